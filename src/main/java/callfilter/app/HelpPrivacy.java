/*
 * Privacy help screen whose privacy and rules buttons are each handed to a click listener with
 * this activity and an action code.
 */
package callfilter.app;

public class HelpPrivacy extends androidx.appcompat.app.AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_privacy);
		findViewById(R.id.privacy).setOnClickListener(new app.listeners.ActionClickListener(this, 4));
		findViewById(R.id.rules).setOnClickListener(new app.listeners.MultiClickListener(3, this));
	}
}
