package callfilter.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SwitchClickListener;

public class HelpDefaultApp10 extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help10);
		findViewById(R.id.agree).setOnClickListener(new SwitchClickListener(this, 2));
	}
}
