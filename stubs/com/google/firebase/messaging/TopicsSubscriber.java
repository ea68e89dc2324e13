package com.google.firebase.messaging;

/** Stand-in for the messaging library's topic sync task. */
public class TopicsSubscriber
{
	public void startTopicsSync() {
		// Only logs here, while Firebase's syncs queued topic changes.
		android.util.Log.d("FirebaseMessaging", "Topic sync started");
	}
}
