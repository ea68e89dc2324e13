package callfilter.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import callfilter.app.ui.settings.SettingsFragment;
import callfilter.app.ui.status.StatusFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		BottomNavigationView nav = findViewById(R.id.nav);
		nav.setOnItemSelectedListener(item -> show(item.getItemId() == R.id.settingsTab ? new SettingsFragment() : new StatusFragment()));
		if (savedInstanceState == null) {
			show(new StatusFragment());
		}
	}

	private boolean show(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 61 and 62 are the settings screen's two requests for READ_CONTACTS
		if ((requestCode == 61 || requestCode == 62)
				&& (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
			sendBroadcast(new Intent("CONTACTS_NOT_GRANTED").setPackage(getPackageName()));
		}
	}
}
