/*
 * Handles clicks for many screens through one integer action code, casting the stored host to the
 * type each branch expects. Code 0 builds a backup. It writes preference snapshots and database
 * copies into a temporary cache folder, zips them into the app's external files directory, deletes
 * the folder, verifies the archive and offers it for sharing. The other codes open store or help
 * pages, switch between two fragments, pick review reasons or dismiss the alert service. Any other
 * value shows a data-saver info dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;

import callfilter.app.BackupActivity;
import callfilter.app.CoinActivity;
import callfilter.app.DbUpdateSetActivity;
import callfilter.app.First5Fragment;
import callfilter.app.HelpPrivacy;
import callfilter.app.HelpUsActivity;
import callfilter.app.R;
import callfilter.app.Second4Fragment;
import callfilter.app.addReview_negative;
import callfilter.app.addReview_positive;
import callfilter.app.services.AlertService;
import callfilter.app.ui.status.StatusFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import database.RecentCallsDbHelper;
import database.RulesDbHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ActionClickListener implements View.OnClickListener
{
	/**
	 * Selects the branch in onClick: 0 through 9 each have one, and every other value, negatives
	 * included, reaches the default.
	 */
	public final int action;
	/**
	 * Cast in each branch to the type that branch needs; if the code and host type don't match, a
	 * ClassCastException is thrown on click.
	 */
	public final ComponentCallbacks host;

	public ActionClickListener(ComponentCallbacks host, int action)
	{
		this.action = action;
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
		switch (this.action) {

			case 0:
				BackupActivity ba = (BackupActivity) this.host;

				// Open and close both databases before their files are copied
				RulesDbHelper dbHandler = new RulesDbHelper(ba);
				SQLiteDatabase db = dbHandler.getReadableDatabase();
				// The handle is closed at once; only the side effect of opening through the helper
				// is wanted here.
				db.close();

				RecentCallsDbHelper rcdbHandler = new RecentCallsDbHelper(ba);
				SQLiteDatabase rcdb = rcdbHandler.getReadableDatabase();
				rcdb.close();

				// The data directory's path is passed as the subfolder type, so the archive goes
				// under a matching subfolder; the call returns null when external storage is
				// unavailable.
				File environment = ba.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
				String filesDir;

				if (environment != null) {
					filesDir = environment.getAbsolutePath();
				} else {
					filesDir = null;
				}

				// mkdir creates only this last level, which is enough because the cache directory
				// already exists.
				File tmpDir = new File(ba.getCacheDir() + "/backup");
				if (!tmpDir.exists()) {
					tmpDir.mkdir();
				}

				// Cleaning target file
				File f = new File(filesDir + "/CallFilter_backup.gzz");
				// Removing an earlier archive means a failure below leaves no old file at this
				// path.
				BackupActivity.deleteRecursive(f);

				// Saving settings files to the temp folder
				ba.showStatus(ba.getString(R.string.messageSaveSettings));
				// Each preference group named in the second argument goes into its own file; these
				// names reappear as bFiles entries and zip entry names.
				File Settings = new File(tmpDir.getAbsolutePath()+"/", "Settings.zbf");
				ba.savePreferences(Settings, "Settings");
				File Aa = new File(tmpDir.getAbsolutePath()+"/", "Aa.zbf");
				ba.savePreferences(Aa, "agreement");
				File Ma = new File(tmpDir.getAbsolutePath()+"/", "Ma.zbf");
				ba.savePreferences(Ma, "Main");
				File Se = new File(tmpDir.getAbsolutePath()+"/", "Se.zbf");
				ba.savePreferences(Se, "Security");

				// Copying database files to temp folder
				ba.showStatus(ba.getString(R.string.messageSavingDatabases));
				// The database names here must match bFiles[4] and bFiles[5], or that entry is
				// skipped when zipping fails.
				ba.copyDatabase("bwDB", tmpDir.getAbsolutePath()+"/");
				ba.copyDatabase("RecentCalls", tmpDir.getAbsolutePath()+"/");

				// Packing backup directory into archive file
				ba.showStatus(ba.getString(R.string.messagePackingFile));
				// Four preference files, then the two databases. Every path must exist: a
				// FileNotFoundException skips the remaining entries.
				String[] bFiles = new String[6];
				bFiles[0] = tmpDir.getPath() + "/Settings.zbf";
				bFiles[1] = tmpDir.getPath() + "/Aa.zbf";
				bFiles[2] = tmpDir.getPath() + "/Ma.zbf";
				bFiles[3] = tmpDir.getPath() + "/Se.zbf";
				bFiles[4] = tmpDir.getPath() + "/bwDB";
				bFiles[5] = tmpDir.getPath() + "/RecentCalls";
				String filename = filesDir + "/CallFilter_backup.gzz";

				// Try-with-resources closes the zip stream, which writes the archive's central
				// directory; this happens before verifyBackup reads the file.
				try (ZipOutputStream out = new ZipOutputStream(new
							BufferedOutputStream(new FileOutputStream(filename)))) {
					BufferedInputStream origin;
					// One 2048-byte buffer is reused for every entry.
					byte[] data = new byte[2048];

					for(int i = 0; i < bFiles.length; i++) {
						Log.v("Compress", "Adding: " + bFiles[i]);
						FileInputStream fi = new FileInputStream(bFiles[i]);
						origin = new BufferedInputStream(fi, 2048);
						// Keeps only the part after the last slash, e.g. ".../backup/Settings.zbf"
						// gives "Settings.zbf", so the archive is flat.
						String fname = bFiles[i].substring(bFiles[i].lastIndexOf("/") + 1);
						ZipEntry entry = new ZipEntry(fname);
						// putNextEntry closes the previous entry, so entries need no explicit
						// close.
						out.putNextEntry(entry);
						int count;
						while ((count = origin.read(data, 0, 2048)) != -1) {
							out.write(data, 0, count);
						}
						origin.close();
					}
				} catch(Exception e) {
					// The error is recorded and not rethrown; cleanup and verification still run
					// and decide which message is shown.
					FirebaseCrashlytics.getInstance().recordException(e);
				}

				// Clean up backup dir
				BackupActivity.deleteRecursive(tmpDir);

				boolean verified = ba.verifyBackup(filesDir + "/CallFilter_backup.gzz");
				if (verified) {
					String text = ba.getString(R.string.messageBackupCreated);
					Toast.makeText(ba, text, Toast.LENGTH_SHORT).show();
					ba.showStatus(ba.getString(R.string.messageOpenSharingDialog));
					ba.showStatus(text);
				} else {
					ba.showStatus(ba.getString(R.string.messageBackupFailed));
				}

				// Looks up the same directory as filesDir again; on null the path becomes "/"
				// followed by the archive name.
				File environment2 =
						ba.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
				String shrFile = "/";
				if (environment2 != null) {
					shrFile = environment2.getAbsolutePath();
				}
				shrFile += "/CallFilter_backup.gzz";
				File shareFile = new File(shrFile);

				// Only a verified archive is shared.
				if (verified && shareFile.exists()) {

					// The authority is the package name plus ".provider"; it must match a declared
					// FileProvider, or getUriForFile throws IllegalArgumentException.
					Uri uri = FileProvider.getUriForFile(ba, ba.getApplicationContext().
							getPackageName() + ".provider", shareFile);

					Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setType("application/zip");
					shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
					// Lets the app chosen in the chooser read the content URI.
					shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, ba.getString(R.string.textBackupSharingSubject));
					shareIntent.putExtra(Intent.EXTRA_TEXT, ba.getString(R.string.textBackupSharingText));

					ba.startActivity(Intent.createChooser(shareIntent, ba.getString(R.string.textBackupSharingTitle)));

				}

				return;

			case 1:
				CoinActivity cActivity = (CoinActivity) this.host;
				// The market scheme needs a store app; without one ActivityNotFoundException
				// switches to the web URL.
				try {
					Uri uriApp = Uri.parse("market://search?q=pub:appmaker.example");
					cActivity.startActivity(new Intent(Intent.ACTION_VIEW, uriApp));
				} catch (ActivityNotFoundException e) {
					Uri uriBrowser = Uri.parse("https://play.google.com/store/search?q=pub:appmaker.example");
					cActivity.startActivity(new Intent(Intent.ACTION_VIEW, uriBrowser));
				}
				return;

			case 2:
				DbUpdateSetActivity dset = (DbUpdateSetActivity) this.host;
				SharedPreferences sett = dset.getSharedPreferences("Security", Context.MODE_PRIVATE);
				String app_id = "";
				if (sett != null) {
					app_id = sett.getString("key", "");
				}
				// app_id is added to the query as stored, or empty when the "key" preference was
				// never set.
				Uri ruStoreUri = Uri.parse("https://appmaker.example/store/ru?app_id=" + (app_id != null ? app_id : ""));
				Intent rustoreIntent = new Intent(Intent.ACTION_VIEW, ruStoreUri);
				// Started from the clicked view's context, not from the host.
				v.getContext().startActivity(rustoreIntent);
				return;

			case 3:
				First5Fragment f5fragment = (First5Fragment) this.host;
				// The action id must belong to the current navigation destination, or navigate
				// throws.
				NavHostFragment.findNavController(f5fragment).navigate(R.id.action_First5Fragment_to_Second4Fragment, null);
				return;

			case 4:
				HelpPrivacy helpPc = (HelpPrivacy) this.host;
				Uri url = Uri.parse(helpPc.getString(R.string.sHelpPrivacyUrl));
				helpPc.startActivity(new Intent(Intent.ACTION_VIEW, url));
				return;

			case 5:
				HelpUsActivity uh = (HelpUsActivity) this.host;
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				// Shares a plain-text link with no chooser, so the system picks how to present the
				// targets.
				shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=callfilter.app");
				shareIntent.setType("text/plain");
				uh.startActivity(shareIntent);
				return;

			case 6:
				Second4Fragment second4Fragment = (Second4Fragment) this.host;
				NavHostFragment.findNavController(second4Fragment).navigate(R.id.action_Second4Fragment_to_First5Fragment, null);
				return;

			case 7:
				addReview_negative negativeReview = (addReview_negative) this.host;
				// Each review host receives a fixed reason number that its selectReason
				// interprets.
				negativeReview.selectReason(1);
				return;

			case 8:
				addReview_positive positiveReview = (addReview_positive) this.host;
				positiveReview.selectReason(3);
				return;

			case 9:
				AlertService aService = (AlertService) this.host;
				aService.dismiss();
				return;

			default:
				StatusFragment statusFragment = (StatusFragment) this.host;
				new AlertDialog.Builder(statusFragment.getContext())
						.setTitle(statusFragment.getString(R.string.data_saver_header))
						.setMessage(statusFragment.getString(R.string.data_saver_helptext))
						.setNegativeButton(android.R.string.ok, null)
						.setIcon(android.R.drawable.ic_dialog_info)
						.show();
				return;

		}
	}
}
