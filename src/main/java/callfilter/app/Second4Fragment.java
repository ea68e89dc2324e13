/*
 * Help step fragment built from the shared one-button layout, whose root view is the Button; it is
 * labelled back and its click goes to ActionClickListener action 6.
 */
package callfilter.app;

public class Second4Fragment extends androidx.fragment.app.Fragment
{
	public Second4Fragment()
	{
		super(R.layout.button);
	}

	@Override
	public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
		((android.widget.Button) view).setText(R.string.back);
		view.setOnClickListener(new app.listeners.ActionClickListener(this, 6));
	}
}
