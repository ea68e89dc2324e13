package n6;

import android.util.Log;

/** Stand-in for the messaging library's topic sync task. */
public class b0_2
{
	public void e() {
		Log.d("FirebaseMessaging", "Topic sync started");
	}
}
