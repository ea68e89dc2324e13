/*
 * Backs up and restores the app's preference files and databases through a zip archive. ENTRIES
 * lists the archive entry names: the first four match by index the preference files in
 * PREFERENCES, each stored as a serialized map, and the rest are database files copied byte for
 * byte. The create and open buttons hand this activity to click listeners, which call the public
 * helpers here. A picked file comes back through onActivityResult, which reports success only when
 * every expected entry was read.
 */
package callfilter.app;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class BackupActivity extends androidx.appcompat.app.AppCompatActivity
{
	/**
	 * An index below PREFERENCES.length marks a preference entry; from there on the name is both
	 * the entry name and the database file name.
	 */
	private static final String[] ENTRIES = {"Settings.zbf", "Aa.zbf", "Ma.zbf", "Se.zbf", "bwDB", "RecentCalls"};
	private static final String[] PREFERENCES = {"Settings", "agreement", "Main", "Security"};

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_backup);
		findViewById(R.id.create).setOnClickListener(new app.listeners.ActionClickListener(this, 0));
		findViewById(R.id.open).setOnClickListener(new app.listeners.MultiClickListener(0, this));
	}

	public void showStatus(String text) {
		((android.widget.TextView) findViewById(R.id.status)).append(text + "\n");
	}

	/**
	 * Wraps getAll in a HashMap so the written object is a serializable map; an IOException is
	 * only recorded with Crashlytics and is not passed to the caller.
	 */
	public void savePreferences(File file, String name) {
		try (ObjectOutputStream out = new ObjectOutputStream(new java.io.FileOutputStream(file))) {
			out.writeObject(new java.util.HashMap<>(getSharedPreferences(name, MODE_PRIVATE).getAll()));
		} catch (IOException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	/**
	 * Copies the named database into dir under the same name and replaces any existing file;
	 * failures are only recorded.
	 */
	public void copyDatabase(String name, String dir) {
		try {
			Files.copy(getDatabasePath(name).toPath(), new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	/**
	 * True only if every name in ENTRIES is present; a file that cannot be opened as a zip also
	 * gives false.
	 */
	public boolean verifyBackup(String path) {
		try (ZipFile zip = new ZipFile(path)) {
			for (String entry : ENTRIES) {
				if (zip.getEntry(entry) == null) {
					return false;
				}
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Children go first because File.delete fails on a directory that is not empty; a plain file
	 * has null children and is deleted at once.
	 */
	public static void deleteRecursive(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteRecursive(child);
			}
		}
		file.delete();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request 766 that carries a document Uri is handled; a
		// cancelled pick changes nothing.
		if (requestCode != 766 || resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		// An entry is restored as it is read; a file that is no archive holds none
		int restored = 0;
		try (ZipInputStream zip = new ZipInputStream(getContentResolver().openInputStream(data.getData()))) {
			// The loop increments restored only after an entry finishes, so a break or an
			// exception leaves the count short of ENTRIES.length.
			for (java.util.zip.ZipEntry entry; (entry = zip.getNextEntry()) != null; restored++) {
				int i = java.util.Arrays.asList(ENTRIES).indexOf(entry.getName());
				if (i < 0) {
					// A name not in ENTRIES stops the restore; entries already written stay
					// written, and the status reports failure.
					break;
				} else if (i >= PREFERENCES.length) {
					// ZipInputStream stops each read at the end of the current entry, so only that
					// entry's bytes replace the database file.
					Files.copy(zip, getDatabasePath(ENTRIES[i]).toPath(), StandardCopyOption.REPLACE_EXISTING);
				} else {
					// The ObjectInputStream is left open, since closing it would also close the
					// shared zip stream that the loop still reads.
					restorePreferences(PREFERENCES[i], (Map<?, ?>) new java.io.ObjectInputStream(zip).readObject());
				}
			}
		} catch (IOException | ClassNotFoundException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		// Example: an archive holding all six entries in any order gives restored 6 and the
		// success message; a break after two entries gives 2 and the failure message.
		showStatus(getString(restored == ENTRIES.length ? R.string.messageRestored : R.string.messageRestoreFailed));
	}

	@SuppressWarnings("unchecked")
	private void restorePreferences(String name, Map<?, ?> values) {
		// clear first, so keys that are absent from the backup are removed when the edit is
		// committed.
		android.content.SharedPreferences.Editor editor = getSharedPreferences(name, MODE_PRIVATE).edit().clear();
		for (Map.Entry<?, ?> entry : values.entrySet()) {
			String key = (String) entry.getKey();
			Object value = entry.getValue();
			// Each value type maps to its SharedPreferences put method; any other value is taken
			// to be a string set.
			if (value instanceof Boolean b)
				editor.putBoolean(key, b);
			else if (value instanceof Integer n)
				editor.putInt(key, n);
			else if (value instanceof Long n)
				editor.putLong(key, n);
			else if (value instanceof Float n)
				editor.putFloat(key, n);
			else if (value instanceof String s)
				editor.putString(key, s);
			else
				editor.putStringSet(key, (java.util.Set<String>) value);
		}
		// commit writes synchronously, so the restored values are in place before the status line
		// is shown.
		editor.commit();
	}
}
