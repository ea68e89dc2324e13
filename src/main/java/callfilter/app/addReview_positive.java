package callfilter.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener;
import app.listeners.MultiClickListener;

import database.RulesDbHelper;

public class addReview_positive extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_positive);
		findViewById(R.id.reason3).setOnClickListener(new ActionClickListener(this, 8));
		findViewById(R.id.reason4).setOnClickListener(new MultiClickListener(7, this));
	}

	public void selectReason(int reason) {
		try (RulesDbHelper rules = new RulesDbHelper(this)) {
			rules.addRule(getIntent().getStringExtra("phone"), 1, reason);
		}
		finish();
	}
}
