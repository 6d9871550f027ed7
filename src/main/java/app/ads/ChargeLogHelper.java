/*
 * Defines the SQLite schema for one charge_log table, with an auto-increment id, text columns for
 * plug-in, charging start and charging end times, integer start and end battery percentages and an
 * integer charge type.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ChargeLogHelper extends SQLiteOpenHelper {
    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Runs only when the database file is first created; AUTOINCREMENT keeps SQLite from
        // reusing ids of deleted rows.
        database.execSQL("CREATE TABLE charge_log (id INTEGER PRIMARY KEY AUTOINCREMENT, plug_in_time TEXT, charging_start_time TEXT, charging_end_time TEXT, battery_start_percent INTEGER, battery_end_percent INTEGER, charge_type INTEGER);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any upgrade drops the table with every logged row and recreates it empty with the same
        // statement as onCreate; the old and new version numbers are not consulted.
        database.execSQL("DROP TABLE IF EXISTS charge_log");
        database.execSQL("CREATE TABLE charge_log (id INTEGER PRIMARY KEY AUTOINCREMENT, plug_in_time TEXT, charging_start_time TEXT, charging_end_time TEXT, battery_start_percent INTEGER, battery_end_percent INTEGER, charge_type INTEGER);");
    }

    /**
     * Arguments go straight to SQLiteOpenHelper, which opens or creates the database only on the
     * first getReadableDatabase or getWritableDatabase call.
     */
    public ChargeLogHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }
}
