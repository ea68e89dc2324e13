package callfilter.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener;
import app.listeners.MultiClickListener;

public class HelpPrivacy extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_privacy);
		findViewById(R.id.privacy).setOnClickListener(new ActionClickListener(this, 4));
		findViewById(R.id.rules).setOnClickListener(new MultiClickListener(3, this));
	}
}
