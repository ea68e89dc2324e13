package com.google.firebase.crashlytics;

/** Stand-in for the crash reporter, which needs the maker's keys and Google's servers: it logs. */
public final class FirebaseCrashlytics
{
	public static FirebaseCrashlytics getInstance() {
		// A new instance each call, unlike Firebase's single shared one.
		return new FirebaseCrashlytics();
	}

	public void recordException(Throwable throwable) {
		android.util.Log.e("FirebaseCrashlytics", "Recorded exception", throwable);
	}
}
