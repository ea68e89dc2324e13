package callfilter.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.SubscriptionServer;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest
{
	private static String status(android.app.Activity activity) {
		return activity.<TextView>findViewById(R.id.status).getText().toString();
	}

	@Test
	public void checkAsksTheServer() throws Exception {
		SubscriptionManagerActivity activity = Robolectric.setupActivity(SubscriptionManagerActivity.class);
		SharedPreferences settings = activity.getSharedPreferences("Settings", 0);
		try (SubscriptionServer server = new SubscriptionServer()) {
			settings.edit().putString("server", server.url()).putString("token", "t").putString("order", "o 1").commit();
			activity.findViewById(R.id.check).performClick();
			assertEquals("No premium", ShadowToast.getTextOfLatestToast().toString());
			assertEquals("No premium", status(activity));

			server.markPaid("o 1");
			activity.findViewById(R.id.check).performClick();
			assertEquals("Premium is active", ShadowToast.getTextOfLatestToast().toString());
			assertEquals("Premium is active", status(activity));
		}
		activity.findViewById(R.id.check).performClick();
		assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
		assertTrue(settings.getBoolean("isSubscribed", false));
	}

	@Test
	public void pullToRefreshShowsTheStoredState() {
		CoinActivity activity = Robolectric.setupActivity(CoinActivity.class);
		activity.getSharedPreferences("Settings", 0).edit().putBoolean("isSubscribed", true).commit();
		SwipeRefreshLayout swipe = activity.binding.swipeRefresh;
		swipe.setRefreshing(true);
		// What the layout runs when the user pulls
		ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
		assertEquals("Premium is active", status(activity));
		assertFalse(swipe.isRefreshing());
	}
}
