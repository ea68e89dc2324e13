package w1;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class SettingsLongClickListener implements View.OnLongClickListener
{
	public final Fragment host;

	public SettingsLongClickListener(Fragment host)
	{
		this.host = host;
	}

	@Override
	public final boolean onLongClick(View v) {
		this.host.startActivity(new android.content.Intent(this.host.requireContext(), callfilter.app.UnsafeSettings.class));
		return true;
	}
}
