/*
 * Stores a black-list rule for the number in the phone extra, with the reason the user picks, and
 * then closes.
 */
package callfilter.app;

import database.RulesDbHelper;

public class addReview_negative extends androidx.appcompat.app.AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_negative);
		findViewById(R.id.reason1).setOnClickListener(new app.listeners.ActionClickListener(this, 7));
		findViewById(R.id.reason5).setOnClickListener(new app.listeners.MultiClickListener(6, this));
		findViewById(R.id.reason8).setOnClickListener(new app.listeners.SwitchClickListener(this, 6));
	}

	/**
	 * Type 0 is the black list. Each call inserts a new row with no duplicate check, so three
	 * picks for 111 give three rows. The helper is closed before finish.
	 */
	public void selectReason(int reason) {
		try (RulesDbHelper rules = new RulesDbHelper(this)) {
			rules.addRule(getIntent().getStringExtra("phone"), 0, reason);
		}
		finish();
	}
}
