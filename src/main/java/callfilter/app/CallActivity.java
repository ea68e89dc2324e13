package callfilter.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.listeners.AnswerCallClickListener;
import app.listeners.HangUpClickListener;

import util.CallState;

public class CallActivity extends AppCompatActivity
{
	// CallService sends CALL_REMOVED when the call is gone
	private final BroadcastReceiver callRemoved = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call);
		((TextView) findViewById(R.id.number)).setText(CallState.call.getDetails().getHandle().getSchemeSpecificPart());
		findViewById(R.id.answer).setOnClickListener(new AnswerCallClickListener());
		findViewById(R.id.hangUp).setOnClickListener(new HangUpClickListener());
		ContextCompat.registerReceiver(this, callRemoved, new IntentFilter("CALL_REMOVED"), ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(callRemoved);
		super.onDestroy();
	}
}
