package w1;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import callfilter.app.UnsafeSettings;

public final class SettingsLongClickListener implements View.OnLongClickListener
{
	public final Fragment host;

	public SettingsLongClickListener(Fragment host)
	{
		this.host = host;
	}

	@Override
	public final boolean onLongClick(View v) {
		this.host.startActivity(new Intent(this.host.requireContext(), UnsafeSettings.class));
		return true;
	}
}
