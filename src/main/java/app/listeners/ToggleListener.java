/*
 * Passes each switch change to the SettingsFragment held in target as its notify-if-blocking
 * choice; this handler never reads action.
 */
package app.listeners;

import android.widget.CompoundButton;

public record ToggleListener(int action, Object target) implements CompoundButton.OnCheckedChangeListener
{
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		((callfilter.app.ui.settings.SettingsFragment) this.target).setNotifyIfBlocking(isChecked);
	}
}
