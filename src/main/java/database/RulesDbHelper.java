package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Black (type 0) and white (type 1) list rules, each a number with the reason it was given. */
public final class RulesDbHelper extends SQLiteOpenHelper
{
	public RulesDbHelper(Context context)
	{
		super(context, "bwDB", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE rules (number TEXT, type INTEGER, reason INTEGER)");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public final void addRule(String number, int type, int reason) {
		ContentValues values = new ContentValues();
		values.put("number", number);
		values.put("type", type);
		values.put("reason", reason);
		getWritableDatabase().insert("rules", null, values);
	}
}
