package callfilter.app;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import database.RulesDbHelper;

/** The numbers of one list: the "type" extra is 0 for the black list, 1 for the white list. */
public class RulesActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(android.R.layout.simple_list_item_1);
		StringBuilder numbers = new StringBuilder();
		try (RulesDbHelper rules = new RulesDbHelper(this);
				Cursor cursor = rules.getReadableDatabase().rawQuery("SELECT number FROM rules WHERE type = ?",
						new String[] {String.valueOf(getIntent().getIntExtra("type", 0))})) {
			while (cursor.moveToNext()) {
				numbers.append(cursor.getString(0)).append('\n');
			}
		}
		((TextView) findViewById(android.R.id.text1)).setText(numbers);
	}
}
