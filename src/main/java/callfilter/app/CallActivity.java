/*
 * Call screen that shows the number of the call held in CallState.call, wires answer and hang-up
 * buttons, and finishes itself when CallService broadcasts that the call was removed.
 */
package callfilter.app;

import android.content.BroadcastReceiver;

import androidx.core.content.ContextCompat;

public class CallActivity extends androidx.appcompat.app.AppCompatActivity
{
	private final BroadcastReceiver callRemoved = new BroadcastReceiver() {
		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			finish();
		}
	};

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call);
		((android.widget.TextView) findViewById(R.id.number)).setText(util.CallState.call.getDetails().getHandle().getSchemeSpecificPart());
		findViewById(R.id.answer).setOnClickListener(new app.listeners.AnswerCallClickListener());
		findViewById(R.id.hangUp).setOnClickListener(new app.listeners.HangUpClickListener());
		// Not exported, so it only receives the package-scoped CALL_REMOVED broadcast that this
		// app sends.
		ContextCompat.registerReceiver(this, callRemoved, new android.content.IntentFilter("CALL_REMOVED"), ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate so the receiver does not outlive the activity.
		unregisterReceiver(callRemoved);
		super.onDestroy();
	}
}
