package callfilter.app;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SwitchClickListener;

public class DisableSecurityActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.button);
		Button button = findViewById(R.id.button);
		button.setText(R.string.disable);
		button.setOnClickListener(new SwitchClickListener(this, 1));
	}

	public void disableFor(long ms) {
		getSharedPreferences("Settings", MODE_PRIVATE).edit().putLong("disable", System.currentTimeMillis() + ms).apply();
		finish();
	}
}
