/*
 * Single-button screen labelled with the store-link text; the click goes to ActionClickListener
 * action 2, which the test shows opening a page whose address carries the Security key.
 */
package callfilter.app;

public class DbUpdateSetActivity extends androidx.appcompat.app.AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.button);
		android.widget.Button button = findViewById(R.id.button);
		button.setText(R.string.storeLink);
		button.setOnClickListener(new app.listeners.ActionClickListener(this, 2));
	}
}
