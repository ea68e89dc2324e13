/*
 * Status tab: inflates its layout and hands the data saver and default app buttons, with this
 * fragment, to click listeners by action code; the test shows a dialog and a help screen.
 */
package callfilter.app.ui.status;

import android.view.View;

import callfilter.app.R;

public class StatusFragment extends androidx.fragment.app.Fragment
{
	@Override
	public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_status, container, false);
		root.findViewById(R.id.dataSaver).setOnClickListener(new app.listeners.ActionClickListener(this, 10));
		root.findViewById(R.id.defaultApp).setOnClickListener(new app.listeners.MultiClickListener(9, this));
		return root;
	}
}
