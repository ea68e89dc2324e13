package com.google.firebase.messaging;

/**
 * Stand-in for the messaging library, which needs the maker's project keys and Google's servers.
 * a is the app's data collection default; g its auto-init setting.
 */
public class FirebaseMessaging
{
	public final App a;
	public final a_2 g;

	public FirebaseMessaging(boolean dataCollectionDefault)
	{
		this.a = new App(dataCollectionDefault);
		this.g = new a_2(this);
	}

	public static final class App
	{
		private final boolean dataCollectionDefault;

		App(boolean dataCollectionDefault)
		{
			this.dataCollectionDefault = dataCollectionDefault;
		}

		public boolean g() {
			return this.dataCollectionDefault;
		}
	}

	/** Auto-init: c is the app's own choice, null while it has made none. */
	public static final class a_2
	{
		public final FirebaseMessaging this$0;
		public Boolean c;
		private boolean initialized;

		a_2(FirebaseMessaging this$0)
		{
			this.this$0 = this$0;
		}

		public synchronized void a() {
			this.initialized = true;
		}
	}
}
