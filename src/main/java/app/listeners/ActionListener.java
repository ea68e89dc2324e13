/*
 * Click handler record whose action code picks what happens: code 8 casts target to
 * SettingsFragment and opens CoinActivity from it, and any other code does nothing.
 */
package app.listeners;

import android.view.View;

import callfilter.app.ui.settings.SettingsFragment;

public record ActionListener(int action, Object target) implements View.OnClickListener
{
	@Override
	public void onClick(View v) {
		switch (this.action) {

			case 8:
				SettingsFragment setFragment = (SettingsFragment) this.target;
				setFragment.startActivity(new android.content.Intent(setFragment.getContext(), callfilter.app.CoinActivity.class));
				return;

		}
	}
}
