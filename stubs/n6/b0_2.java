package n6;

/** Stand-in for the messaging library's topic sync task. */
public class b0_2
{
	public void e() {
		android.util.Log.d("FirebaseMessaging", "Topic sync started");
	}
}
