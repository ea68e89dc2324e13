/*
 * Main screen: bottom navigation swaps the container between a new SettingsFragment and a new
 * StatusFragment, and a denied contacts permission is passed on to the settings screen as a
 * package-scoped broadcast.
 */
package callfilter.app;

import callfilter.app.ui.status.StatusFragment;

public class MainActivity extends androidx.appcompat.app.AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		com.google.android.material.bottomnavigation.BottomNavigationView nav = findViewById(R.id.nav);
		// Each selection builds a new fragment; any item other than the settings tab shows the
		// status fragment. Returning true marks the item as selected.
		nav.setOnItemSelectedListener(item -> {
			getSupportFragmentManager().beginTransaction().replace(R.id.container, item.getItemId() == R.id.settingsTab
					? new callfilter.app.ui.settings.SettingsFragment() : new StatusFragment()).commit();
			return true;
		});
		// Only on first creation; after recreation the fragment manager restores the fragment that
		// was already shown.
		if (savedInstanceState == null) {
			nav.setSelectedItemId(R.id.statusTab);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 61 and 62 are the settings screen's two requests for READ_CONTACTS
		if ((requestCode == 61 || requestCode == 62)
				&& (grantResults.length == 0 || grantResults[0] != android.content.pm.PackageManager.PERMISSION_GRANTED)) {
			// An empty results array, as when the request is cancelled, counts as denied here.
			sendBroadcast(new android.content.Intent("CONTACTS_NOT_GRANTED").setPackage(getPackageName()));
		}
	}
}
