package com.google.firebase.messaging;

/**
 * Stand-in for the messaging library, which needs the maker's project keys and Google's servers.
 * a.g() is the app's data collection default; g the auto-init setting, whose c is the app's own
 * choice, null while it has made none.
 */
public class FirebaseMessaging
{
	public final App a;
	public final a_2 g = new a_2(this);

	public FirebaseMessaging(App a)
	{
		this.a = a;
	}

	public interface App
	{
		boolean g();
	}

	public static final class a_2
	{
		public final FirebaseMessaging this$0;
		public Boolean c;

		a_2(FirebaseMessaging this$0)
		{
			this.this$0 = this$0;
		}

		// Reads the manifest's choice into c: this stand-in has none to read
		public synchronized void a() {
		}
	}
}
