/*
 * Implements five unrelated callback interfaces over one shared target, and each callback casts
 * target to the type it needs. So an instance serves only the callback that matches what target
 * holds. Swipe refresh reloads a CoinActivity and stops its spinner, and the accessibility command
 * clicks a bottom-sheet drag handle. A topics subscriber starts syncing only when messaging
 * auto-init is enabled. The deferred handler hands the native crash component to its holder, and
 * touch-exploration changes toggle a search bar's touch focus.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.CoinActivityBinding;

import callfilter.app.CoinActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.crashlytics.NativeComponent;
import com.google.firebase.crashlytics.NativeComponentHolder;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

public final class CompositeListener implements
		SwipeRefreshLayout.OnRefreshListener,
		AccessibilityViewCommand,
		AccessibilityManagerCompat.TouchExplorationStateChangeListener,
		Deferred.DeferredHandler<NativeComponent>,
		OnSuccessListener<TopicsSubscriber>
{
	/**
	 * Any type mismatch surfaces as ClassCastException only when the corresponding callback fires.
	 */
	public final Object target;

	public CompositeListener(Object target)
	{
		this.target = target;
	}

	@Override
	public final boolean perform(View v, CommandArguments arguments) {
		BottomSheetDragHandleView bsdhv = (BottomSheetDragHandleView) this.target;
		// Returns whether the drag handle handled the click action.
		return bsdhv.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
	}

	@Override
	public final void onSuccess(TopicsSubscriber subscriber) {
		FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
		FirebaseMessaging.AutoInit autoInit = firebaseMessaging.autoInit;
		boolean enabled;

		// initialize and the read of autoInitEnabled happen under the same lock on autoInit.
		synchronized (autoInit) {
			autoInit.initialize();
			Boolean choice = autoInit.autoInitEnabled;
			// A non-null choice decides the result. The fallback is consulted only when it is null.
			enabled = choice != null ? choice : autoInit.messaging.app.isDataCollectionDefaultEnabled();
		}
		// When auto-init is off, the subscriber is left untouched and no sync starts.
		if (enabled) {
			subscriber.startTopicsSync();
		}
	}

	@Override
	public final void onRefresh() {
		CoinActivity coinActivity = (CoinActivity) this.target;
		// refresh runs to completion first, then the spinner is cleared on the same thread.
		coinActivity.refresh();
		CoinActivityBinding binding = coinActivity.binding;
		binding.swipeRefresh.setRefreshing(false);
	}

	@Override
	public final void handle(Provider<NativeComponent> provider) {
		NativeComponentHolder holder = (NativeComponentHolder) this.target;
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
		}
		// handle runs once the deferred component exists, so get returns it here.
		NativeComponent component = provider.get();
		holder.available.set(component);
	}

	@Override
	public final void onTouchExplorationStateChanged(boolean enabled) {
		SearchBar sb = (SearchBar) this.target;
		// The bar takes focus in touch mode only while touch exploration is on.
		sb.setFocusableInTouchMode(enabled);
	}

}
