package w1;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import callfilter.app.BackupActivity;
import callfilter.app.HelpDefaultApp10;
import callfilter.app.HelpDefaultApp79;

public final class SettingsPressListener implements View.OnClickListener
{
	public final int action;
	public final Fragment host;

	public SettingsPressListener(Fragment host, int action)
	{
		this.action = action;
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
		switch (this.action) {

			case 0:
				Class<?> help = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? HelpDefaultApp79.class : HelpDefaultApp10.class;
				this.host.startActivity(new Intent(v.getContext(), help));
				return;

			case 1:
				this.host.startActivity(new Intent(v.getContext(), BackupActivity.class));
				return;

		}
	}
}
