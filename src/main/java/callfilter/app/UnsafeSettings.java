package callfilter.app;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SwitchClickListener;

public class UnsafeSettings extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.button);
		Button button = findViewById(R.id.button);
		button.setText(R.string.cache);
		button.setOnClickListener(new SwitchClickListener(this, 5));
	}
}
