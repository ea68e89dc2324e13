/*
 * Help step fragment built from the shared one-button layout, whose root view is the Button
 * itself; it is labelled next and its click goes to ActionClickListener action 3.
 */
package callfilter.app;

public class First5Fragment extends androidx.fragment.app.Fragment
{
	public First5Fragment()
	{
		super(R.layout.button);
	}

	@Override
	public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
		((android.widget.Button) view).setText(R.string.next);
		view.setOnClickListener(new app.listeners.ActionClickListener(this, 3));
	}
}
