/*
 * SQLite helper for the bwDB file, whose one rules table is created on first open; addRule appends
 * rows and nothing here removes them.
 */
package database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Black (type 0) and white (type 1) list rules, each a number with the reason it was given. */
public final class RulesDbHelper extends android.database.sqlite.SQLiteOpenHelper
{
	public RulesDbHelper(android.content.Context context)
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

	/**
	 * getWritableDatabase runs onCreate the first time it is used, so this works on a fresh
	 * install. Duplicate numbers each get their own row, and RulesActivity lists every one of
	 * them.
	 */
	public final void addRule(String number, int type, int reason) {
		ContentValues values = new ContentValues();
		values.put("number", number);
		values.put("type", type);
		values.put("reason", reason);
		getWritableDatabase().insert("rules", null, values);
	}
}
