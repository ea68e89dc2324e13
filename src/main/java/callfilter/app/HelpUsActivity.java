/*
 * Help screen whose share, our apps and subscription buttons are each handed to a click listener
 * with this activity and the action code that picks its reaction.
 */
package callfilter.app;

public class HelpUsActivity extends androidx.appcompat.app.AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_us);
		findViewById(R.id.share).setOnClickListener(new app.listeners.ActionClickListener(this, 5));
		findViewById(R.id.ourApps).setOnClickListener(new app.listeners.MultiClickListener(4, this));
		findViewById(R.id.subscription).setOnClickListener(new app.listeners.SwitchClickListener(this, 3));
	}
}
