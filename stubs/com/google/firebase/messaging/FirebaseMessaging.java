package com.google.firebase.messaging;

/**
 * Stand-in for Firebase messaging, which needs the maker's keys and Google's servers. a.g() is the
 * data collection default; g.c the app's own auto-init choice, null while it has made none.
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

		public synchronized void a() {
		}
	}
}
