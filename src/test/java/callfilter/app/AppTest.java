/*
 * Robolectric tests that drive the app's screens end to end. Each test opens activities through
 * the helpers below, clicks views and checks started intents, stored preferences, database rows,
 * dialogs, toasts and window views. The started-activity queue is shared, so each click that
 * starts a screen must be read off with next or started before the next click.
 */
package callfilter.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.mockito.Mockito.*;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.telecom.Call;
import android.view.*;
import android.widget.*;

import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.*;

import callfilter.app.services.AlertService;
import callfilter.app.ui.settings.SettingsFragment;

import com.google.android.material.bottomsheet.*;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.PasswordToggle;
import com.google.firebase.crashlytics.*;
import com.google.firebase.messaging.*;

import java.io.*;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import server.SubscriptionServer;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/**
	 * setup runs the activity through create, start and resume, so the listeners set in onCreate
	 * are in place when a test clicks.
	 */
	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Opens a new screen with the given phone extra, which may be null, and returns one of its
	 * views by id.
	 */
	private static View view(Class<? extends Activity> screen, String phone, int id) {
		return open(screen, new Intent().putExtra("phone", phone)).findViewById(id);
	}

	/**
	 * Reads the same preference files the app writes, through the test application.
	 */
	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/**
	 * Removes the started intent from the queue, so a second call returns the next one or null.
	 */
	private static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	// The started screen's class, else the address it (or a chooser's) views, else its text
	private static String started() {
		Intent intent = next();
		// A chooser wraps the real intent in EXTRA_INTENT, so the address or text is read from the
		// inner one while the component is still taken from the outer one.
		Intent shown = intent.hasExtra(Intent.EXTRA_INTENT) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
		return intent.getComponent() != null ? intent.getComponent().getShortClassName()
				: shown.getData() != null ? shown.getDataString() : shown.getStringExtra(Intent.EXTRA_TEXT);
	}

	private static SettingsFragment settings() {
		MainActivity main = open(MainActivity.class, null);
		// Settings, status, settings builds the settings fragment twice, which
		// settingsShowAndStoreSwitches needs for its single-receiver check; idling the looper lets
		// each fragment transaction commit.
		for (int tab : new int[] {R.id.settingsTab, R.id.statusTab, R.id.settingsTab}) {
			main.findViewById(tab).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		return (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	// The start: MainActivity, or the activity named by -Dscreen, drawn to target/shot.png
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void start() throws Exception {
		// Defaults to MainActivity; if the named class is not an Activity, asSubclass throws.
		View v = open(Class.forName(System.getProperty("screen", MainActivity.class.getName())).asSubclass(Activity.class), null)
				.getWindow().getDecorView();
		// The bitmap matches the decor view's laid-out size, and native graphics mode makes draw
		// produce real pixels for the PNG.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		assertTrue(b.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/shot.png")));
	}

	@Test
	public void settingsShowAndStoreSwitches() {
		// commit is synchronous, so the fragment reads these values when it is built.
		prefs("Settings").edit().putBoolean("notifyIfBlocking", false).putBoolean("showContacts", true).commit();
		SettingsFragment fragment = settings();
		p1.FragmentSettingsBinding b = fragment.binding;
		assertFalse(b.switchNotifyIfBlock().isChecked());
		// blockHidden was never stored, so its checked state comes from the fragment's default.
		assertTrue(b.blockHidden().isChecked() && b.switchShowContacts().isChecked());
		b.switchNotifyIfBlock().setChecked(true);
		b.blockHidden().setChecked(false);
		b.switchIgnoreContacts().setChecked(true);
		// ignoreContacts is absent even though its switch was turned on, because READ_CONTACTS has
		// not been granted yet.
		assertEquals("{notifyIfBlocking=true, blockHiddenSet=false, showContacts=true}", prefs("Settings").getAll().toString());

		// Denied, both go off; granted, they are stored
		fragment.requireActivity().onRequestPermissionsResult(61, new String[0], new int[0]);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(b.switchIgnoreContacts().isChecked() || b.switchShowContacts().isChecked());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
		b.switchIgnoreContacts().setChecked(true);
		assertTrue(prefs("Settings").getBoolean("ignoreContacts", false));
		// Shown twice, the screen keeps one receiver, for this app alone
		assertEquals(java.util.List.of(Context.RECEIVER_NOT_EXPORTED),
				shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().map(r -> r.flags).toList());
	}

	@Test
	public void buttonsStartTheirScreens() {
		// The key contains a space, and the DbUpdateSetActivity row expects it to appear in the
		// address as stored.
		prefs("Security").edit().putString("key", "k 1").commit();
		p1.FragmentSettingsBinding settings = settings().binding;
		String store = "https://play.google.com/store/", site = "https://appmaker.example/";
		// The status tab's default-app button, clicked again later with an older SDK_INT.
		View help = view(MainActivity.class, null, R.id.defaultApp);
		// Each row pairs a view with what its click should start, as started reports it: a short
		// class name, an address, or shared text. Rows run in order, and each click is checked
		// before the next one.
		Object[][] table = {
				{settings.blackListButton(), ".RulesActivity"},
				{settings.whiteListButton(), ".RulesActivity"},
				{settings.button26(), ".DisableSecurityActivity"},
				{settings.button32(), ".BackupActivity"},
				{settings.button33(), ".HelpUsActivity"},
				{settings.button34(), ".HelpPrivacy"},
				{settings.button38(), ".CoinActivity"},
				{settings.button39(), ".DbUpdateSetActivity"},
				{settings.button40(), ".HelpDefaultApp10"},
				{settings.buttonCache(), ".ui.CacheManagement"},
				{settings.buttonManageSubscription(), ".SubscriptionManagerActivity"},
				{help, ".HelpDefaultApp10"},
				{view(HelpPrivacy.class, null, R.id.privacy), site + "callfilter/privacy"},
				{view(HelpPrivacy.class, null, R.id.rules), site + "callfilter/rules"},
				{view(HelpUsActivity.class, null, R.id.share), store + "apps/details?id=callfilter.app"},
				{view(HelpUsActivity.class, null, R.id.subscription), ".SubscriptionManagerActivity"},
				{view(CoinActivity.class, null, R.id.ourApps), "market://search?q=pub:appmaker.example"},
				{view(CoinActivity.class, null, R.id.mail), "mailto:info@appmaker.example"},
				{view(DbUpdateSetActivity.class, null, R.id.button), site + "store/ru?app_id=k 1"},
				{view(UnsafeSettings.class, null, R.id.button), ".ui.CacheManagement"},
				{view(AskActivity.class, "222", R.id.button), ".addReview_positive"}};
		for (Object[] row : table) {
			((View) row[0]).performClick();
			assertEquals(row[1], started());
		}
		settings.textView14().performLongClick();
		assertEquals(".UnsafeSettings", started());
		// SDK_INT is lowered to 28 only for the click, then set back to 35, so the help button
		// picks HelpDefaultApp79.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
		help.performClick();
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
		assertEquals(".HelpDefaultApp79", started());
		// Both data saver buttons must show the same dialog; reset clears the latest dialog so the
		// second check cannot see the first one.
		for (View dataSaver : new View[] {view(MainActivity.class, null, R.id.dataSaver), settings.button55()}) {
			dataSaver.performClick();
			assertEquals("Data saver", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
			ShadowAlertDialog.reset();
		}

		// With no app for market: links, our apps falls back to the web store
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// Only this web search intent is made resolvable, so the fallback is the only start that
		// can succeed.
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(store + "search?q=pub:appmaker.example"));
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
		view(HelpUsActivity.class, null, R.id.ourApps).performClick();
		assertEquals(web.getData(), next().getData());
	}

	/**
	 * Clicks the root view of the current nav destination, idles so that navigation completes,
	 * then checks the new destination id.
	 */
	private static void step(androidx.fragment.app.FragmentActivity help, int expected) {
		NavHostFragment host = (NavHostFragment) help.getSupportFragmentManager().findFragmentById(R.id.nav);
		host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(expected, host.getNavController().getCurrentDestination().getId());
	}

	@Test
	public void helpStepsAndAgreement() {
		HelpDefaultApp79 help79 = open(HelpDefaultApp79.class, null);
		step(help79, R.id.Second4Fragment);
		step(help79, R.id.First5Fragment);
		HelpDefaultApp10 help10 = open(HelpDefaultApp10.class, null);
		step(help10, R.id.Second5Fragment);
		step(help10, R.id.First6Fragment);
		help10.findViewById(R.id.agree).performClick();
		// One agree click must store the agreement and finish the screen, and its result must
		// carry ok.
		assertTrue(prefs("agreement").getBoolean("isAgreed", false) && help10.isFinishing());
		assertEquals("ok", shadowOf(help10).getResultIntent().getStringExtra("result"));
	}

	@Test
	public void disableDeadlineHoldsUntilCleared() {
		long now = System.currentTimeMillis();
		view(DisableSecurityActivity.class, null, R.id.button).performClick();
		// Expects a deadline 28800000 ms after now, allowing 5000 ms for the time the click takes.
		assertEquals(now + 28800000L, prefs("Settings").getLong("disable", 0), 5000);
		Button button26 = settings().binding.button26();
		// While the deadline is in the future, button26 offers to turn protection back on, and
		// clicking it removes the deadline.
		assertEquals("Turn protection back on", text(button26));
		button26.performClick();
		assertFalse(prefs("Settings").contains("disable"));
	}

	/**
	 * Opens RulesActivity for one type and returns its text, one number per line.
	 */
	private static String list(int type) {
		return text(open(RulesActivity.class, new Intent().putExtra("type", type)).findViewById(android.R.id.text1));
	}

	@Test
	public void reviewsStoreRulesThatTheListsShow() {
		view(addReview_question.class, "222", R.id.button).performClick();
		// The question screen must pass on the phone extra it was opened with.
		assertEquals("222", next().getStringExtra("phone"));
		// Three negative reasons add three type 0 rows for 111, and the two positive ones add two
		// type 1 rows for 222.
		for (int id : new int[] {R.id.reason1, R.id.reason5, R.id.reason8}) {
			view(addReview_negative.class, "111", id).performClick();
		}
		view(addReview_positive.class, "222", R.id.reason3).performClick();
		view(addReview_positive.class, "222", R.id.reason4).performClick();
		assertEquals("111\n111\n111\n", list(0));
		assertEquals("222\n222\n", list(1));
	}

	/**
	 * Simulates a file pick: the open click starts a picker for result, and feeding the file's Uri
	 * back reaches onActivityResult.
	 */
	private static void restore(BackupActivity backup, File file) {
		backup.findViewById(R.id.open).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(backup).getNextStartedActivityForResult();
		shadowOf(backup).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
	}

	@Test
	public void backupRestoresWhatItSaved() throws Exception {
		BackupActivity backup = open(BackupActivity.class, null);
		TextView status = backup.findViewById(R.id.status);
		prefs("Security").edit().putString("key", "k1").commit();
		backup.findViewById(R.id.create).performClick();
		assertTrue(text(status).endsWith("Backup created\n"));
		// The share goes through a chooser, and its stream Uri comes from the app's file provider.
		Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://callfilter.app.provider/"));

		// Changes made after the backup, a black-list rule and a new key, which the good restore
		// must undo.
		view(addReview_negative.class, "111", R.id.reason1).performClick();
		prefs("Security").edit().putString("key", "k2").commit();
		// A preference XML is not a zip archive, so nothing is restored, the key stays k2 and the
		// failure message is shown.
		restore(backup, new File(backup.getCacheDir().getParent(), "shared_prefs/Security.xml"));
		assertEquals("k2", prefs("Security").getString("key", null));
		assertTrue(text(status).endsWith("Not a backup\n"));
		// The archive made above brings back k1 and the rules table without the later row.
		restore(backup, new File(backup.getExternalFilesDir("/data"), "CallFilter_backup.gzz"));
		assertEquals("k1", prefs("Security").getString("key", null));
		assertEquals("", list(0));
	}

	// The answer comes off the UI thread
	private static String ask(View check) throws InterruptedException {
		// The toast count must not change during the click itself, which shows the request runs
		// off the UI thread; the loop then polls, idling the main looper so the posted toast can
		// appear.
		int shown = ShadowToast.shownToastCount();
		check.performClick();
		assertEquals(shown, ShadowToast.shownToastCount());
		while (ShadowToast.shownToastCount() == shown) {
			Thread.sleep(9);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast().toString();
	}

	@Test
	public void subscriptionCheckAndCoinRefresh() throws Exception {
		CoinActivity coin = open(CoinActivity.class, null);
		View check = open(SubscriptionManagerActivity.class, null).findViewById(R.id.check);
		try (SubscriptionServer server = new SubscriptionServer()) {
			// The server preference points ServerClient at the test server, and o 1 is the order
			// that markPaid marks later.
			prefs("Settings").edit().putString("server", server.url()).putString("order", "o 1").commit();
			assertEquals("No premium", ask(check));
			server.markPaid("o 1");
			assertEquals("Premium is active", ask(check));
		}
		// The server is closed at the end of the try block, so this request fails to connect.
		assertEquals("No connection", ask(check));
		// The failed check leaves the earlier paid flag in place.
		assertTrue(prefs("Settings").getBoolean("isSubscribed", false));

		SwipeRefreshLayout swipe = coin.binding.swipeRefresh;
		swipe.setRefreshing(true);
		// Calls the registered refresh listener directly, as a swipe would; the status must then
		// show premium and refreshing must stop.
		ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
		assertEquals("Premium is active", text(coin.findViewById(R.id.status)));
		assertFalse(swipe.isRefreshing());
	}

	@Test
	public void callIsAnsweredAndHungUpAndAlertDismissed() {
		// Deep stubs allow getDetails().getHandle() to be stubbed as one chain.
		Call call = mock(Call.class, RETURNS_DEEP_STUBS);
		when(call.getDetails().getHandle()).thenReturn(Uri.parse("tel:555"));
		CallService service = Robolectric.setupService(CallService.class);
		service.onCallAdded(call);
		// The intent that onCallAdded started opens the call screen, with CallState.call already
		// set.
		CallActivity screen = open(CallActivity.class, next());
		assertEquals("555", text(screen.findViewById(R.id.number)));
		screen.findViewById(R.id.answer).performClick();
		screen.findViewById(R.id.hangUp).performClick();
		// The two buttons must answer with video state 0 and disconnect the stored call.
		verify(call).answer(0);
		verify(call).disconnect();
		// Removal broadcasts CALL_REMOVED, and idling delivers it so that the screen finishes.
		service.onCallRemoved(call);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());

		AlertService alert = Robolectric.buildService(AlertService.class, new Intent().putExtra("phone", "555")).create().startCommand(0, 1).get();
		ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(alert.getSystemService(WindowManager.class));
		// The last window view added is taken to be the overlay.
		View overlay = windows.getViews().get(windows.getViews().size() - 1);
		assertEquals("555", text(overlay.findViewById(R.id.number)));
		overlay.findViewById(R.id.dismiss).performClick();
		// The dismiss click must remove the overlay window and stop the service itself.
		assertTrue(!windows.getViews().contains(overlay) && shadowOf(alert).isStoppedBySelf());
	}

	@Test
	public void libraryCallbacksReachTheirTargets() {
		Activity activity = open(MainActivity.class, null);
		shadowOf(activity.getSystemService(android.view.accessibility.AccessibilityManager.class)).setEnabled(true);
		BottomSheetDialog sheet = new BottomSheetDialog(activity);
		BottomSheetDragHandleView handle = new BottomSheetDragHandleView(activity);
		sheet.setContentView(handle);
		sheet.show();
		shadowOf(Looper.getMainLooper()).idle();
		// Performing the wrapped handle's action must succeed and expand the sheet that is shown.
		assertTrue(new CompositeListener(handle).perform(handle, null));
		assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getBehavior().getState());

		// Auto-init: the app's own choice, else the data collection default
		TopicsSubscriber sync = mock(TopicsSubscriber.class);
		// For null the supplier returns true, standing in for the data collection default, so true
		// and null each start a topic sync and false does not, which gives two calls.
		for (Boolean choice : new Boolean[] {true, null, false}) {
			FirebaseMessaging messaging = new FirebaseMessaging(() -> choice == null);
			messaging.autoInit.autoInitEnabled = choice;
			new CompositeListener(messaging).onSuccess(sync);
		}
		verify(sync, times(2)).startTopicsSync();

		NativeComponentHolder holder = new NativeComponentHolder();
		NativeComponent component = new NativeComponent() {};
		// The provider's component must end up in holder.available.
		new CompositeListener(holder).handle(() -> component);
		assertSame(component, holder.available.get());

		SearchBar bar = new SearchBar(activity);
		// With touch exploration off, the bar must not be focusable in touch mode.
		new CompositeListener(bar).onTouchExplorationStateChanged(false);
		assertFalse(bar.isFocusableInTouchMode());

		EditText field = new EditText(activity);
		field.setText("secret");
		field.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
		field.setSelection(3);
		CheckBox toggle = new CheckBox(activity);
		// Action 99 on a PasswordToggle must reveal the text by removing the transformation, keep
		// the cursor at 3 and check the toggle.
		new MultiClickListener(99, new PasswordToggle(field, toggle)).onClick(toggle);
		assertNull(field.getTransformationMethod());
		assertEquals(3, field.getSelectionEnd());
		assertTrue(toggle.isChecked());
	}
}
