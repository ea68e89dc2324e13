/*
 * Settings click handler: action 0 shows an information dialog about data saver whose single OK
 * button has no listener and only closes it; action 1 opens CacheManagement.
 */
package w1;

import android.view.View;

import androidx.fragment.app.Fragment;

import callfilter.app.R;

public record SettingsOnClickListener(Fragment host, int action) implements View.OnClickListener
{
	@Override
	public void onClick(View v) {
		switch (this.action) {

			case 0:
				new android.app.AlertDialog.Builder(v.getContext())
						.setTitle(R.string.data_saver_header)
						.setMessage(R.string.data_saver_helptext)
						.setNegativeButton(android.R.string.ok, null)
						.setIcon(android.R.drawable.ic_dialog_info)
						.show();
				return;

			case 1:
				this.host.startActivity(new android.content.Intent(v.getContext(), callfilter.app.ui.CacheManagement.class));
				return;

		}
	}
}
