/*
 * Click handler for the settings fragment: action 0 opens DbUpdateSetActivity, and action 1 either
 * clears an active protection pause or opens the screen that sets one.
 */
package w1;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import callfilter.app.ui.settings.SettingsFragment;

public record SettingsActionListener(Fragment host, int action) implements View.OnClickListener
{
	@Override
	public void onClick(View v) {
		switch (this.action) {

			case 0:
				this.host.startActivity(new Intent(v.getContext(), callfilter.app.DbUpdateSetActivity.class));
				return;

			case 1:
				SettingsFragment settingsFragment = (SettingsFragment) this.host;
				// While a deadline is active, a click removes the disable key and relabels
				// button26 at once; otherwise DisableSecurityActivity is opened to store a new
				// deadline.
				if (settingsFragment.isTemporarilyDisabled()) {
					v.getContext().getSharedPreferences("Settings", android.content.Context.MODE_PRIVATE).edit().remove("disable").apply();
					settingsFragment.binding.button26().setText(callfilter.app.R.string.sSettingsTurnOffSec);
				} else {
					settingsFragment.startActivity(new Intent(v.getContext(), callfilter.app.DisableSecurityActivity.class));
				}
				return;

		}
	}
}
