package w1;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import callfilter.app.ui.settings.SettingsFragment;

public final class SettingsActionListener implements View.OnClickListener
{
	public final int action;
	public final Fragment host;

	public SettingsActionListener(Fragment host, int action)
	{
		this.action = action;
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
		switch (this.action) {

			case 0:
				this.host.startActivity(new Intent(v.getContext(), callfilter.app.DbUpdateSetActivity.class));
				return;

			case 1:
				SettingsFragment settingsFragment = (SettingsFragment) this.host;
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
