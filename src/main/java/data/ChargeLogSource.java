/*
 * Pairs the charge log's helper with the database it opens. The constructor only builds the helper
 * with the shared file name and version, and the caller assigns database once it has opened it.
 */
package data;

import app.ads.ChargeLogHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The charge history's database: helper opens "batteryCharge.db" at version 1, as
 * PowerConnectionReceiver does. The caller opens it and sets database.
 */
public final class ChargeLogSource {
    public final ChargeLogHelper helper;
    /**
     * Null until the caller assigns it, so it must not be read before that.
     */
    public SQLiteDatabase database;

    public ChargeLogSource(Context context, int kind) {
        this.helper = new ChargeLogHelper(context, "batteryCharge.db", null, 1);
    }
}
