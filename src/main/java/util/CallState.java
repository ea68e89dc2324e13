/*
 * Process-wide slot for the current call, which CallService sets and clears.
 */
package util;

public final class CallState
{
	public static android.telecom.Call call;
}
