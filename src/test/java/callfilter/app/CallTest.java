package callfilter.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.ParcelableCall;
import android.telecom.Phone;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import callfilter.app.services.AlertService;

import com.android.internal.telecom.IInCallAdapter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import util.CallState;

@RunWith(RobolectricTestRunner.class)
public class CallTest
{
	@Test
	public void answerAndHangUpReachTheCall() {
		// The in-call adapter is the phone's side: it records what the app asks of the call
		List<String> sent = new ArrayList<>();
		IInCallAdapter adapter = (IInCallAdapter) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {IInCallAdapter.class}, (proxy, method, args) -> sent.add(method.getName() + Arrays.toString(args)) ? null : null);
		Call call = ReflectionHelpers.callConstructor(Call.class, from(Phone.class, null), from(String.class, "c1"),
				from(InCallAdapter.class, new InCallAdapter(adapter)), from(String.class, "callfilter.app"), from(int.class, 35));
		ParcelableCall details = new ParcelableCall.ParcelableCallBuilder().setId("c1").setHandle(Uri.parse("tel:555"))
				.setChildCallIds(List.of()).setConferenceableCallIds(List.of()).createParcelableCall();
		ReflectionHelpers.callInstanceMethod(call, "internalUpdate", from(ParcelableCall.class, details), from(Map.class, new HashMap<>()));

		CallService service = Robolectric.setupService(CallService.class);
		service.onCallAdded(call);
		assertSame(call, CallState.call);
		Intent started = shadowOf(service).getNextStartedActivity();
		CallActivity activity = Robolectric.buildActivity(CallActivity.class, started).setup().get();
		assertEquals("555", activity.<TextView>findViewById(R.id.number).getText().toString());
		activity.findViewById(R.id.answer).performClick();
		activity.findViewById(R.id.hangUp).performClick();
		assertEquals("[answerCall[c1, 0], disconnectCall[c1]]", sent.toString());

		service.onCallRemoved(call);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(CallState.call);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void alertShowsTheNumberUntilDismissed() {
		AlertService service = Robolectric.buildService(AlertService.class, new Intent().putExtra("phone", "555"))
				.create().startCommand(0, 1).get();
		ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(WindowManager.class));
		View overlay = windows.getViews().get(0);
		assertEquals("555", overlay.<TextView>findViewById(R.id.number).getText().toString());
		overlay.findViewById(R.id.dismiss).performClick();
		assertTrue(windows.getViews().isEmpty());
		assertTrue(shadowOf(service).isStoppedBySelf());
	}
}
