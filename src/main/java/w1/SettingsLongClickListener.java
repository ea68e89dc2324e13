/*
 * Long-press handler that opens UnsafeSettings from the host fragment's context; returning true
 * consumes the press, so no click follows it.
 */
package w1;

import android.view.View;

import androidx.fragment.app.Fragment;

public record SettingsLongClickListener(Fragment host) implements View.OnLongClickListener
{
	@Override
	public final boolean onLongClick(View v) {
		this.host.startActivity(new android.content.Intent(this.host.requireContext(), callfilter.app.UnsafeSettings.class));
		return true;
	}
}
