/*
 * Single-button screen whose click handler receives this activity and calls disableFor to pause
 * protection.
 */
package callfilter.app;

public class DisableSecurityActivity extends androidx.appcompat.app.AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.button);
		android.widget.Button button = findViewById(R.id.button);
		button.setText(R.string.disable);
		button.setOnClickListener(new app.listeners.SwitchClickListener(this, 1));
	}

	/**
	 * Stores an absolute deadline rather than a duration: at time T with ms 1000 the Settings long
	 * disable becomes T+1000, and then the screen closes.
	 */
	public void disableFor(long ms) {
		getSharedPreferences("Settings", MODE_PRIVATE).edit().putLong("disable", System.currentTimeMillis() + ms).apply();
		finish();
	}
}
