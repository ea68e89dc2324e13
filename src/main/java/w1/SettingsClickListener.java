package w1;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class SettingsClickListener implements View.OnClickListener
{
	public final int action;
	public final Fragment host;

	public SettingsClickListener(Fragment host, int action)
	{
		this.action = action;
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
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
