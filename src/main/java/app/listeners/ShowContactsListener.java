package app.listeners;

import android.widget.CompoundButton;

import callfilter.app.ui.settings.SettingsFragment;

public final class ShowContactsListener implements CompoundButton.OnCheckedChangeListener
{
	public final int action;
	public final Object target;

	public ShowContactsListener(int action, Object target)
	{
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		((SettingsFragment) this.target).setShowContacts(isChecked);
	}
}
