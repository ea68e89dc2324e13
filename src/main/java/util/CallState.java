package util;

import android.telecom.Call;

public final class CallState
{
	public static Call call;
}
