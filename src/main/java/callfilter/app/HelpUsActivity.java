package callfilter.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener;
import app.listeners.MultiClickListener;
import app.listeners.SwitchClickListener;

public class HelpUsActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_us);
		findViewById(R.id.share).setOnClickListener(new ActionClickListener(this, 5));
		findViewById(R.id.ourApps).setOnClickListener(new MultiClickListener(4, this));
		findViewById(R.id.subscription).setOnClickListener(new SwitchClickListener(this, 3));
	}
}
