/*
 * Disconnects the call held in CallState.call when the view is clicked.
 */
package app.listeners;

import android.telecom.Call;
import android.view.View;

import util.CallState;

public final class HangUpClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View v) {
		Call call = CallState.call;
		assert call != null;
		call.disconnect();
	}
}
