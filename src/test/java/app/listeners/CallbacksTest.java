package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import callfilter.app.MainActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.t_2;
import com.google.firebase.messaging.FirebaseMessaging;

import n6.b0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest
{
	private final Activity activity = Robolectric.setupActivity(MainActivity.class);
	private int syncs;

	private void autoInit(Boolean choice, boolean dataCollectionDefault, int expectedSyncs) {
		FirebaseMessaging messaging = new FirebaseMessaging(dataCollectionDefault);
		messaging.g.c = choice;
		new CompositeListener(messaging).b(new b0_2() {
			@Override
			public void e() {
				syncs++;
			}
		});
		assertEquals(expectedSyncs, syncs);
	}

	@Test
	public void libraryCallbacksReachTheirTargets() {
		// With accessibility on, the drag handle's click expands its collapsed sheet
		shadowOf(activity.getSystemService(AccessibilityManager.class)).setEnabled(true);
		CoordinatorLayout coordinator = new CoordinatorLayout(activity);
		FrameLayout sheet = new FrameLayout(activity);
		BottomSheetDragHandleView handle = new BottomSheetDragHandleView(activity);
		sheet.addView(handle);
		CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, 500);
		BottomSheetBehavior<FrameLayout> behavior = new BottomSheetBehavior<>();
		behavior.setPeekHeight(100);
		params.setBehavior(behavior);
		coordinator.addView(sheet, params);
		activity.setContentView(coordinator);
		assertTrue(new CompositeListener(handle).a(handle));
		assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());

		autoInit(true, false, 1);
		autoInit(null, true, 2);
		autoInit(false, true, 2);

		n5.c holder = new n5.c();
		n5.a_2 component = new n5.a_2() {};
		new CompositeListener(holder).f(() -> component);
		assertSame(component, holder.b.get());

		SearchBar bar = new SearchBar(activity);
		new CompositeListener(bar).onTouchExplorationStateChanged(true);
		assertTrue(bar.isFocusableInTouchMode());
		new CompositeListener(bar).onTouchExplorationStateChanged(false);
		assertFalse(bar.isFocusableInTouchMode());
	}

	@Test
	public void passwordToggleSwitchesMaskingAndKeepsTheCursor() {
		EditText field = new EditText(activity);
		field.setText("secret");
		field.setTransformationMethod(PasswordTransformationMethod.getInstance());
		field.setSelection(3);
		CheckBox toggle = new CheckBox(activity);
		MultiClickListener listener = new MultiClickListener(99, new t_2(field, toggle));

		listener.onClick(toggle);
		assertNull(field.getTransformationMethod());
		assertEquals(3, field.getSelectionEnd());
		assertTrue(toggle.isChecked());
		listener.onClick(toggle);
		assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
		assertFalse(toggle.isChecked());

		// No field: nothing to switch
		new MultiClickListener(99, new t_2(null, toggle)).onClick(toggle);
		assertFalse(toggle.isChecked());
	}
}
