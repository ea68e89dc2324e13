package callfilter.app;

import callfilter.app.ui.status.StatusFragment;

public class MainActivity extends androidx.appcompat.app.AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		com.google.android.material.bottomnavigation.BottomNavigationView nav = findViewById(R.id.nav);
		nav.setOnItemSelectedListener(item -> show(item.getItemId() == R.id.settingsTab ? new callfilter.app.ui.settings.SettingsFragment() : new StatusFragment()));
		if (savedInstanceState == null) {
			show(new StatusFragment());
		}
	}

	private boolean show(androidx.fragment.app.Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 61 and 62 are the settings screen's two requests for READ_CONTACTS
		if ((requestCode == 61 || requestCode == 62)
				&& (grantResults.length == 0 || grantResults[0] != android.content.pm.PackageManager.PERMISSION_GRANTED)) {
			sendBroadcast(new android.content.Intent("CONTACTS_NOT_GRANTED").setPackage(getPackageName()));
		}
	}
}
