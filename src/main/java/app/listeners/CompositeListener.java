package app.listeners;

import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.CoinActivityBinding;

import callfilter.app.CoinActivity;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.google.firebase.messaging.FirebaseMessaging;

import n6.b0_2;

/**
 * One class serves several callback interfaces. Each method casts target to the type it expects,
 * so an instance works only for the callback matching its target.
 */
public final class CompositeListener implements
		SwipeRefreshLayout.OnRefreshListener,
		k0.j_2,
		k0.d_2,
		h6.a_2.a_3,
		v3.e_2
{
	public final Object target;

	public CompositeListener(Object target)
	{
		this.target = target;
	}

	@Override
	public final boolean a(View v) {
		BottomSheetDragHandleView bsdhv = (BottomSheetDragHandleView) this.target;
		return bsdhv.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
	}

	@Override
	public final void b(Object task) {
		FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
		b0_2 tasker = (b0_2) task;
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
		((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
	}

	@Override
	public final void f(h6.b_2 task) {
		n5.c holder = (n5.c) this.target;
		// Level 3 is Log.DEBUG.
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
		}
		n5.a_2 component = (n5.a_2) task.get();
		holder.b.set(component);
	}

	@Override
	public final void onTouchExplorationStateChanged(boolean value) {
		SearchBar sb = (SearchBar) this.target;
		// Keeps the search bar focusable in touch mode only while touch exploration is on.
		sb.setFocusableInTouchMode(value);
	}

}
