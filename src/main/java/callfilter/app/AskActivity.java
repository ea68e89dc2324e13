package callfilter.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SwitchClickListener;

public class AskActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.button);
		Button button = findViewById(R.id.button);
		button.setText(R.string.review);
		button.setOnClickListener(new SwitchClickListener(this, 0));
	}

	public void openScreen(AppCompatActivity screen) {
		startActivity(new Intent(this, screen.getClass()).putExtra("phone", getIntent().getStringExtra("phone")));
	}
}
