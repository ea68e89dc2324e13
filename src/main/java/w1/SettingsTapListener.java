package w1;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class SettingsTapListener implements View.OnClickListener
{
	public final int action;
	public final Fragment host;

	public SettingsTapListener(Fragment host, int action)
	{
		this.action = action;
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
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
