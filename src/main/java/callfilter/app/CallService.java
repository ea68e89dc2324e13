/*
 * Links telecom calls to the UI: an added call is stored in CallState.call before CallActivity
 * starts, and removal clears it and broadcasts CALL_REMOVED within this package.
 */
package callfilter.app;

import android.content.Intent;
import android.telecom.Call;

import util.CallState;

public class CallService extends android.telecom.InCallService
{
	@Override
	public void onCallAdded(Call call) {
		CallState.call = call;
		// A service has no activity task of its own, so the new-task flag is needed to start a
		// screen from it.
		startActivity(new Intent(this, CallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	@Override
	public void onCallRemoved(Call call) {
		CallState.call = null;
		sendBroadcast(new Intent("CALL_REMOVED").setPackage(getPackageName()));
	}
}
