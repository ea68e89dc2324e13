package com.google.firebase.messaging;

/** Stand-in for Firebase messaging, which needs the maker's keys and Google's servers. */
public class FirebaseMessaging
{
	public final App app;
	public final AutoInit autoInit = new AutoInit(this);

	public FirebaseMessaging(App app)
	{
		this.app = app;
	}

	public interface App
	{
		boolean isDataCollectionDefaultEnabled();
	}

	/** autoInitEnabled is the app's own choice, null while it has made none. */
	public static final class AutoInit
	{
		public final FirebaseMessaging messaging;
		public Boolean autoInitEnabled;

		AutoInit(FirebaseMessaging messaging)
		{
			this.messaging = messaging;
		}

		/**
		 * Does nothing here, while Firebase's reads the stored auto-init setting.
		 */
		public synchronized void initialize() {
		}
	}
}
