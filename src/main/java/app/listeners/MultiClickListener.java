/*
 * Dispatches clicks by an integer action code, casting target to the type each branch expects.
 * Codes 0 to 9 open a file chooser for a backup, start a support email, and move between
 * First6Fragment and Second5Fragment. They also open the rules URL or the store page, select
 * review reasons, open the subscription manager, or open a default-app help screen that depends on
 * Android version. Every other code toggles password visibility on a text field.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import callfilter.app.BackupActivity;
import callfilter.app.CoinActivity;
import callfilter.app.First6Fragment;
import callfilter.app.HelpDefaultApp10;
import callfilter.app.HelpDefaultApp79;
import callfilter.app.HelpPrivacy;
import callfilter.app.HelpUsActivity;
import callfilter.app.R;
import callfilter.app.Second5Fragment;
import callfilter.app.SubscriptionManagerActivity;
import callfilter.app.addReview_negative;
import callfilter.app.addReview_positive;
import callfilter.app.ui.settings.SettingsFragment;
import callfilter.app.ui.status.StatusFragment;

import com.google.android.material.textfield.PasswordToggle;

public final class MultiClickListener implements View.OnClickListener
{
	public final int action;
	/**
	 * Cast per branch; a type that doesn't match the action throws ClassCastException on click.
	 */
	public final Object target;

	public MultiClickListener(int action, Object target)
	{
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (this.action) {

			case 0:
				BackupActivity ba = (BackupActivity) this.target;

				Intent intOpen = new Intent().setType("*/*").setAction(Intent.ACTION_GET_CONTENT);
				// 766 is the request code for picking a backup file
				ba.startActivityForResult(Intent.createChooser(intOpen, ba.getString(R.string.textOpenBackupFileTitle)), 766);

				return;

			case 1:
				Context fdContext = (CoinActivity) this.target;
				// ACTION_SENDTO with a mailto URI limits the chooser to email apps; the subject is
				// fixed and the body empty.
				Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@appmaker.example"));
				intent.putExtra(Intent.EXTRA_SUBJECT, "[Android] Coin activation issue");
				intent.putExtra(Intent.EXTRA_TEXT, "");
				fdContext.startActivity(Intent.createChooser(intent, ""));
				return;

			case 2:
				First6Fragment first6Fragment = (First6Fragment) this.target;
				// The action id must exist on the current destination, or navigate throws.
				NavHostFragment.findNavController(first6Fragment).navigate(R.id.action_First6Fragment_to_Second5Fragment, null);
				return;

			case 3:
				HelpPrivacy helpPrivacy = (HelpPrivacy) this.target;
				helpPrivacy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(helpPrivacy.getString(R.string.sHelpRulesUrl))));
				return;

			case 4:
				HelpUsActivity helpUs = (HelpUsActivity) this.target;
				// Without a store app the market URI throws ActivityNotFoundException and the web
				// search URL is opened instead.
				try {
					helpUs.startActivity(
							new Intent(
									Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:appmaker.example")
							)
					);
				} catch (ActivityNotFoundException e) {
					helpUs.startActivity(
							new Intent(
									Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:appmaker.example")
							)
					);
				}
				return;

			case 5:
				Second5Fragment second5Fragment = (Second5Fragment) this.target;
				NavHostFragment.findNavController(second5Fragment).navigate(R.id.action_Second5Fragment_to_First6Fragment, null);
				return;

			case 6:
				addReview_negative negativeReview = (addReview_negative) this.target;
				// Reason numbers are fixed per branch and interpreted by selectReason.
				negativeReview.selectReason(5);
				return;

			case 7:
				addReview_positive positiveReview = (addReview_positive) this.target;
				positiveReview.selectReason(4);
				return;

			case 8:
				SettingsFragment setFragment = (SettingsFragment) this.target;
				// The fragment's context is the Intent's source; it is null if the fragment is
				// detached.
				setFragment.startActivity(new Intent(setFragment.getContext(), SubscriptionManagerActivity.class));
				return;

			case 9:
				StatusFragment stFragment = (StatusFragment) this.target;
				Intent intentHelper;
				// Q is API 29: older systems get HelpDefaultApp79, Q and newer get
				// HelpDefaultApp10.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
					intentHelper = new Intent(stFragment.getContext(), HelpDefaultApp79.class);
				} else {
					intentHelper = new Intent(stFragment.getContext(), HelpDefaultApp10.class);
				}
				stFragment.startActivity(intentHelper);
				return;

			// Switches the field between masked and plain text. The selection end is captured before
			// the switch and restored after it. A negative value (no selection) is not restored.
			default:
				PasswordToggle password = (PasswordToggle) this.target;
				int selection = 0;
				// With no edit text attached, the click does nothing.
				if (password.editText != null) {
					selection = password.editText.getSelectionEnd();

					// A PasswordTransformationMethod means the text is masked, so clearing it
					// shows plain text; any other method is replaced by the mask.
					if (password.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
						password.editText.setTransformationMethod(null);
					} else {
						password.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}
					if (selection >= 0) {
						password.editText.setSelection(selection);
					}
					// Called after the switch so the icon reflects the new masking state.
					password.refreshIconState();
				}
				return;

		}
	}
}
