package app.listeners;

import android.view.View;

import callfilter.app.ui.settings.SettingsFragment;

public final class ActionListener implements View.OnClickListener
{
	public final int action;
	public final Object target;

	public ActionListener(int action, Object target)
	{
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (this.action) {

			case 8:
				SettingsFragment setFragment = (SettingsFragment) this.target;
				setFragment.startActivity(new android.content.Intent(setFragment.getContext(), callfilter.app.CoinActivity.class));
				return;

		}
	}
}
