/*
 * Click handler for the settings fragment: action 0 opens RulesActivity with type 0, the black
 * list, and action 1 opens HelpPrivacy.
 */
package w1;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

public record SettingsClickListener(Fragment host, int action) implements View.OnClickListener
{
	@Override
	public void onClick(View v) {
		switch (this.action) {

			case 0:
				this.host.startActivity(new Intent(v.getContext(), callfilter.app.RulesActivity.class).putExtra("type", 0));
				return;

			case 1:
				this.host.startActivity(new Intent(v.getContext(), callfilter.app.HelpPrivacy.class));
				return;

		}
	}
}
