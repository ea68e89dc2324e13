/*
 * Opens the RecentCalls database at version 1 with one calls table of number and time; onUpgrade
 * is empty, so raising the version leaves the schema as it is.
 */
package database;

import android.database.sqlite.SQLiteDatabase;

public final class RecentCallsDbHelper extends android.database.sqlite.SQLiteOpenHelper
{
	public RecentCallsDbHelper(android.content.Context context)
	{
		super(context, "RecentCalls", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE calls (number TEXT, time INTEGER)");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
