package callfilter.app;

import static android.Manifest.permission.READ_CONTACTS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import callfilter.app.ui.settings.SettingsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	static final SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0);
	}

	static final String started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
	}

	/** The settings fragment as the main screen shows it after its tab is chosen. */
	static final SettingsFragment open() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.<BottomNavigationView>findViewById(R.id.nav).setSelectedItemId(R.id.settingsTab);
		shadowOf(Looper.getMainLooper()).idle();
		return (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	@Test
	public void switchesShowAndStoreValues() {
		settings().edit().putBoolean("notifyIfBlocking", false).putBoolean("showContacts", true).commit();
		SettingsFragment fragment = open();
		assertFalse(fragment.binding.switchNotifyIfBlock.isChecked());
		assertTrue(fragment.binding.blockHidden.isChecked());
		assertTrue(fragment.binding.switchShowContacts.isChecked());
		assertEquals("1.10.4", fragment.binding.textView14.getText().toString());

		fragment.binding.switchNotifyIfBlock.setChecked(true);
		fragment.binding.blockHidden.setChecked(false);
		fragment.binding.switchIgnoreContacts.setChecked(true);
		assertTrue(settings().getBoolean("notifyIfBlocking", false));
		assertFalse(settings().getBoolean("blockHiddenSet", true));
		// Without READ_CONTACTS the switch asks for it and stores nothing
		assertFalse(settings().contains("ignoreContacts"));
		assertEquals(61, shadowOf(fragment.requireActivity()).getLastRequestedPermission().requestCode);

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS);
		fragment.binding.switchIgnoreContacts.setChecked(false);
		fragment.binding.switchIgnoreContacts.setChecked(true);
		assertTrue(settings().getBoolean("ignoreContacts", false));
	}

	@Test
	public void deniedContactsUncheckBothSwitches() {
		settings().edit().putBoolean("ignoreContacts", true).putBoolean("showContacts", true).commit();
		SettingsFragment fragment = open();
		fragment.requireActivity().onRequestPermissionsResult(62, new String[] {READ_CONTACTS},
				new int[] {PackageManager.PERMISSION_DENIED});
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(fragment.binding.switchIgnoreContacts.isChecked());
		assertFalse(fragment.binding.switchShowContacts.isChecked());
		assertFalse(settings().getBoolean("showContacts", true));
	}

	@Test
	public void buttonsOpenTheirScreens() {
		SettingsFragment fragment = open();
		Object[][] table = {
				{fragment.binding.blackListButton, RulesActivity.class},
				{fragment.binding.whiteListButton, RulesActivity.class},
				{fragment.binding.button26, DisableSecurityActivity.class},
				{fragment.binding.button32, BackupActivity.class},
				{fragment.binding.button33, HelpUsActivity.class},
				{fragment.binding.button34, HelpPrivacy.class},
				{fragment.binding.button38, CoinActivity.class},
				{fragment.binding.button39, DbUpdateSetActivity.class},
				{fragment.binding.button40, HelpDefaultApp10.class},
				{fragment.binding.buttonCache, callfilter.app.ui.CacheManagement.class},
				{fragment.binding.buttonManageSubscription, SubscriptionManagerActivity.class}};
		for (Object[] row : table) {
			((View) row[0]).performClick();
			assertEquals(((Class<?>) row[1]).getName(), started());
		}
		fragment.binding.textView14.performLongClick();
		assertEquals(UnsafeSettings.class.getName(), started());
		fragment.binding.button55.performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
