/*
 * Settings click handler: action 0 opens the default-app help that suits the device,
 * HelpDefaultApp79 below Android 10 and HelpDefaultApp10 from then on; action 1 opens
 * BackupActivity.
 */
package w1;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

public record SettingsPressListener(Fragment host, int action) implements View.OnClickListener
{
	@Override
	public void onClick(View v) {
		switch (this.action) {

			case 0:
				Class<?> help = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? callfilter.app.HelpDefaultApp79.class : callfilter.app.HelpDefaultApp10.class;
				this.host.startActivity(new Intent(v.getContext(), help));
				return;

			case 1:
				this.host.startActivity(new Intent(v.getContext(), callfilter.app.BackupActivity.class));
				return;

		}
	}
}
