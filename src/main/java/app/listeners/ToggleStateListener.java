package app.listeners;

import android.widget.CompoundButton;

public final class ToggleStateListener implements CompoundButton.OnCheckedChangeListener
{
	public final int action;
	public final Object target;

	public ToggleStateListener(int action, Object target)
	{
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		((callfilter.app.ui.settings.SettingsFragment) this.target).setBlockHidden(isChecked);
	}
}
