package util;

import android.telecom.Call;

/** The call that CallService holds while it is on this phone. */
public final class CallState
{
	public static Call call;
}
