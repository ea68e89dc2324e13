package callfilter.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import database.RulesDbHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BackupTest
{
	private final BackupActivity activity = Robolectric.setupActivity(BackupActivity.class);

	private int rules() {
		try (RulesDbHelper helper = new RulesDbHelper(activity)) {
			return helper.getReadableDatabase().query("rules", null, null, null, null, null, null).getCount();
		}
	}

	private void restore(Uri uri) {
		activity.findViewById(R.id.open).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(766, pick.requestCode);
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
	}

	@Test
	public void createShareAndRestore() throws Exception {
		SharedPreferences security = activity.getSharedPreferences("Security", 0);
		security.edit().putString("key", "k1").commit();
		try (RulesDbHelper helper = new RulesDbHelper(activity)) {
			helper.addRule("111", 0, 1);
		}
		activity.findViewById(R.id.create).performClick();

		File archive = new File(activity.getExternalFilesDir("/data"), "CallFilter_backup.gzz");
		ArrayList<String> entries = new ArrayList<>();
		try (ZipFile zip = new ZipFile(archive)) {
			Collections.list(zip.entries()).forEach(e -> entries.add(e.getName()));
		}
		assertEquals("[Settings.zbf, Aa.zbf, Ma.zbf, Se.zbf, bwDB, RecentCalls]", entries.toString());
		assertTrue(activity.<android.widget.TextView>findViewById(R.id.status).getText().toString().endsWith(activity.getString(R.string.messageBackupCreated) + "\n"));
		assertTrue(!new File(activity.getCacheDir(), "backup").exists());
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("application/zip", share.getType());
		assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://callfilter.app.provider/"));

		security.edit().putString("key", "k2").commit();
		try (RulesDbHelper helper = new RulesDbHelper(activity)) {
			helper.addRule("222", 0, 1);
		}
		restore(Uri.fromFile(archive));
		assertEquals("k1", security.getString("key", null));
		assertEquals(1, rules());
		assertTrue(activity.<android.widget.TextView>findViewById(R.id.status).getText().toString().endsWith(activity.getString(R.string.messageRestored) + "\n"));
	}

	@Test
	public void notAnArchiveChangesNothing() throws Exception {
		activity.getSharedPreferences("Security", 0).edit().putString("key", "k1").commit();
		File file = new File(activity.getCacheDir(), "notes.txt");
		Files.writeString(file.toPath(), "not a backup");
		restore(Uri.fromFile(file));
		assertEquals("k1", activity.getSharedPreferences("Security", 0).getString("key", null));
		assertTrue(activity.<android.widget.TextView>findViewById(R.id.status).getText().toString().contains(activity.getString(R.string.messageRestoreFailed)));
	}
}
