/*
 * Stores a white-list rule for the number in the phone extra, with the reason the user picks, and
 * then closes.
 */
package callfilter.app;

import database.RulesDbHelper;

public class addReview_positive extends androidx.appcompat.app.AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_positive);
		findViewById(R.id.reason3).setOnClickListener(new app.listeners.ActionClickListener(this, 8));
		findViewById(R.id.reason4).setOnClickListener(new app.listeners.MultiClickListener(7, this));
	}

	/**
	 * Type 1 is the white list; each call appends a row without checking for duplicates, and the
	 * helper is closed before finish.
	 */
	public void selectReason(int reason) {
		try (RulesDbHelper rules = new RulesDbHelper(this)) {
			rules.addRule(getIntent().getStringExtra("phone"), 1, reason);
		}
		finish();
	}
}
