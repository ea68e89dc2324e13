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
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

import n6.b0_2;

/**
 * One class serves several callback interfaces. Each method casts target to the type it expects,
 * so an instance works only for the callback matching its target.
 */
public final class CompositeListener implements
		SwipeRefreshLayout.OnRefreshListener,
		AccessibilityViewCommand,
		AccessibilityManagerCompat.TouchExplorationStateChangeListener,
		Deferred.DeferredHandler<n5.a_2>,
		OnSuccessListener<b0_2>
{
	public final Object target;

	public CompositeListener(Object target)
	{
		this.target = target;
	}

	@Override
	public final boolean perform(View v, CommandArguments arguments) {
		BottomSheetDragHandleView bsdhv = (BottomSheetDragHandleView) this.target;
		return bsdhv.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
	}

	@Override
	public final void onSuccess(b0_2 tasker) {
		FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
		FirebaseMessaging.a_2 autoInit = firebaseMessaging.g;
		boolean z;

		synchronized (autoInit) {
			autoInit.a();
			Boolean bool = autoInit.c;
			// A non-null c decides the result. The fallback is consulted only when c is null.
			z = bool != null ? bool : autoInit.this$0.a.g();
		}
		if (z) {
			tasker.e();
		}
	}

	@Override
	public final void onRefresh() {
		CoinActivity value = (CoinActivity) this.target;
		value.refresh();
		CoinActivityBinding binding = value.binding;
		binding.swipeRefresh.setRefreshing(false);
	}

	@Override
	public final void handle(Provider<n5.a_2> task) {
		n5.c holder = (n5.c) this.target;
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
		}
		n5.a_2 component = task.get();
		holder.b.set(component);
	}

	@Override
	public final void onTouchExplorationStateChanged(boolean value) {
		SearchBar sb = (SearchBar) this.target;
		// Keeps the search bar focusable in touch mode only while touch exploration is on.
		sb.setFocusableInTouchMode(value);
	}

}
