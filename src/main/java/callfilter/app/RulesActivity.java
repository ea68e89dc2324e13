/*
 * Lists the numbers stored for one rule type, taken from the type extra with 0 as default, one per
 * line in a plain text view.
 */
package callfilter.app;

import database.RulesDbHelper;

public class RulesActivity extends androidx.appcompat.app.AppCompatActivity
{
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(android.R.layout.simple_list_item_1);
		StringBuilder numbers = new StringBuilder();
		// The helper and the cursor are both closed by try-with-resources; the type is bound as a
		// string argument, and no rows leave the text empty.
		try (RulesDbHelper rules = new RulesDbHelper(this);
				android.database.Cursor cursor = rules.getReadableDatabase().rawQuery("SELECT number FROM rules WHERE type = ?",
						new String[] {String.valueOf(getIntent().getIntExtra("type", 0))})) {
			while (cursor.moveToNext()) {
				numbers.append(cursor.getString(0)).append('\n');
			}
		}
		((android.widget.TextView) findViewById(android.R.id.text1)).setText(numbers);
	}
}
