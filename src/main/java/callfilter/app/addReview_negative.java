package callfilter.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener;
import app.listeners.MultiClickListener;
import app.listeners.SwitchClickListener;

import database.RulesDbHelper;

public class addReview_negative extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_negative);
		findViewById(R.id.reason1).setOnClickListener(new ActionClickListener(this, 7));
		findViewById(R.id.reason5).setOnClickListener(new MultiClickListener(6, this));
		findViewById(R.id.reason8).setOnClickListener(new SwitchClickListener(this, 6));
	}

	public void selectReason(int reason) {
		try (RulesDbHelper rules = new RulesDbHelper(this)) {
			rules.addRule(getIntent().getStringExtra("phone"), 0, reason);
		}
		finish();
	}
}
