/*
 * Default-app help screen that only sets its layout; its steps come from that layout.
 */
package callfilter.app;

public class HelpDefaultApp79 extends androidx.appcompat.app.AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help79);
	}
}
