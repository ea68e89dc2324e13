package callfilter.app;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener;

public class DbUpdateSetActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.button);
		Button button = findViewById(R.id.button);
		button.setText(R.string.storeLink);
		button.setOnClickListener(new ActionClickListener(this, 2));
	}
}
