package com.google.firebase.crashlytics;

/** Stand-in for the crash reporter, which needs the maker's project keys and Google's servers: it logs. */

public final class FirebaseCrashlytics
{
	private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

	public static FirebaseCrashlytics getInstance() {
		return INSTANCE;
	}

	public void recordException(Throwable throwable) {
		android.util.Log.e("FirebaseCrashlytics", "Recorded exception", throwable);
	}
}
