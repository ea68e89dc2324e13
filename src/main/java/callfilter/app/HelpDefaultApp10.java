/*
 * Default-app help screen; the test shows its agree button storing isAgreed, setting the result ok
 * and finishing.
 */
package callfilter.app;

public class HelpDefaultApp10 extends androidx.appcompat.app.AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help10);
		findViewById(R.id.agree).setOnClickListener(new app.listeners.SwitchClickListener(this, 2));
	}
}
