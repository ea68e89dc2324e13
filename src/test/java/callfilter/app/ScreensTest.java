package callfilter.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import callfilter.app.ui.CacheManagement;
import callfilter.app.ui.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
	private static Intent click(Class<? extends Activity> host, int button, Intent start) {
		Activity activity = Robolectric.buildActivity(host, start).setup().get();
		activity.findViewById(button).performClick();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The started screen's class, or the view's address, or a chooser's inner intent's address. */
	private static String target(Intent intent) {
		Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
		return intent.getComponent() != null ? intent.getComponent().getShortClassName()
				: inner != null ? inner.getDataString() + " " + inner.getStringExtra(Intent.EXTRA_SUBJECT)
				: intent.getDataString();
	}

	@Test
	public void buttonsStartTheirIntents() {
		RuntimeEnvironment.getApplication().getSharedPreferences("Security", 0).edit().putString("key", "a b").commit();
		Object[][] table = {
				{HelpPrivacy.class, R.id.privacy, "https://appmaker.example/callfilter/privacy"},
				{HelpPrivacy.class, R.id.rules, "https://appmaker.example/callfilter/rules"},
				{HelpUsActivity.class, R.id.ourApps, "market://search?q=pub:appmaker.example"},
				{HelpUsActivity.class, R.id.subscription, ".SubscriptionManagerActivity"},
				{CoinActivity.class, R.id.ourApps, "market://search?q=pub:appmaker.example"},
				{CoinActivity.class, R.id.mail, "mailto:info@appmaker.example [Android] Coin activation issue"},
				{DbUpdateSetActivity.class, R.id.button, "https://appmaker.example/store/ru?app_id=a b"},
				{UnsafeSettings.class, R.id.button, ".ui.CacheManagement"}};
		for (Object[] row : table) {
			assertEquals(row[2], target(click((Class<? extends Activity>) row[0], (Integer) row[1], null)));
		}
		Intent share = click(HelpUsActivity.class, R.id.share, null);
		assertEquals("text/plain", share.getType());
		assertEquals("https://play.google.com/store/apps/details?id=callfilter.app", share.getStringExtra(Intent.EXTRA_TEXT));

		// With no app for market: links, our apps falls back to the web store
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:appmaker.example"));
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
		assertEquals(web.getDataString(), target(click(HelpUsActivity.class, R.id.ourApps, null)));
	}

	@Test
	public void statusButtonsOpenHelp() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.defaultApp).performClick();
		assertEquals(".HelpDefaultApp10", target(shadowOf(main).getNextStartedActivity()));
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
		try {
			main.findViewById(R.id.defaultApp).performClick();
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
		}
		assertEquals(".HelpDefaultApp79", target(shadowOf(main).getNextStartedActivity()));
		main.findViewById(R.id.dataSaver).performClick();
		assertEquals(main.getString(R.string.data_saver_header), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	private static void step(Activity activity, int expected) {
		NavHostFragment host = (NavHostFragment) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav);
		Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
		shown.requireView().performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(expected, host.getNavController().getCurrentDestination().getId());
	}

	@Test
	public void helpStepsGoForwardAndBack() {
		Activity help79 = Robolectric.setupActivity(HelpDefaultApp79.class);
		step(help79, R.id.Second4Fragment);
		step(help79, R.id.First5Fragment);
		Activity help10 = Robolectric.setupActivity(HelpDefaultApp10.class);
		step(help10, R.id.Second5Fragment);
		step(help10, R.id.First6Fragment);

		help10.findViewById(R.id.agree).performClick();
		assertTrue(help10.getSharedPreferences("agreement", 0).getBoolean("isAgreed", false));
		assertEquals(Activity.RESULT_OK, shadowOf(help10).getResultCode());
		assertEquals("ok", shadowOf(help10).getResultIntent().getStringExtra("result"));
		assertTrue(help10.isFinishing());
	}

	@Test
	public void disableDeadlineTurnsProtectionOffUntilCleared() {
		Activity disable = Robolectric.setupActivity(DisableSecurityActivity.class);
		long before = System.currentTimeMillis();
		disable.findViewById(R.id.button).performClick();
		long deadline = disable.getSharedPreferences("Settings", 0).getLong("disable", 0);
		assertTrue(deadline >= before + 28800000L && deadline <= System.currentTimeMillis() + 28800000L);
		assertTrue(disable.isFinishing());

		SettingsFragment settings = SettingsTest.open();
		assertEquals(settings.getString(R.string.sSettingsTurnOnSec), settings.binding.button26.getText().toString());
		settings.binding.button26.performClick();
		assertEquals(0, disable.getSharedPreferences("Settings", 0).getLong("disable", 0));
		assertEquals(settings.getString(R.string.sSettingsTurnOffSec), settings.binding.button26.getText().toString());
	}

	private static String list(int type) {
		Activity rules = Robolectric.buildActivity(RulesActivity.class, new Intent().putExtra("type", type)).setup().get();
		return rules.<TextView>findViewById(R.id.status).getText().toString();
	}

	@Test
	public void reviewsStoreRulesThatTheListsShow() {
		Intent bad = new Intent().putExtra("phone", "111");
		Intent good = new Intent().putExtra("phone", "222");
		assertEquals("222", click(AskActivity.class, R.id.button, good).getStringExtra("phone"));
		Intent next = click(addReview_question.class, R.id.button, good);
		assertEquals(".addReview_positive", target(next));
		assertEquals("222", next.getStringExtra("phone"));
		assertNull(click(addReview_question.class, R.id.button, null).getStringExtra("phone"));

		for (int button : new int[] {R.id.reason1, R.id.reason5, R.id.reason8}) {
			click(addReview_negative.class, button, bad);
		}
		for (int button : new int[] {R.id.reason3, R.id.reason4}) {
			click(addReview_positive.class, button, good);
		}
		assertEquals("111\n111\n111\n", list(0));
		assertEquals("222\n222\n", list(1));
	}
}
