package callrecord.wd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database, creating it on first use.
 */
public class DBAdapter {

	private final SQLiteOpenHelper helper;

	public DBAdapter(Context context) {
		helper = new SQLiteOpenHelper(context, "callrecord.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	public DBAdapter open() {
		helper.getWritableDatabase();
		return this;
	}

	public void close() {
		helper.close();
	}
}
