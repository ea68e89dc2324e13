/*
 * Settings click handler: action 0 opens HelpUsActivity, and action 1 opens RulesActivity with
 * type 1, the white list.
 */
package w1;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

public record SettingsTapListener(Fragment host, int action) implements View.OnClickListener
{
	@Override
	public void onClick(View v) {
		switch (this.action) {

			case 0:
				this.host.startActivity(new Intent(v.getContext(), callfilter.app.HelpUsActivity.class));
				return;

			case 1:
				this.host.startActivity(new Intent(v.getContext(), callfilter.app.RulesActivity.class).putExtra("type", 1));
				return;

		}
	}
}
