/*
 * Charging-history screen. On create it opens the charge_log table through ChargeLogSource, copies
 * every row into ChargingHistoryItem objects newest id first, closes the helper, and hands the
 * list to a UsageAdapter shown in a ListView. All reading happens once in onCreate, so new log
 * rows appear only when the screen is created again. Two back views and system back route through
 * listener objects, and a banner ad loads for non-premium users without ad removal.
 */
package com.project.batteryinfo;

import insets.InsetsListener;

import data.ChargeLogSource;

import app.ads.ChargingHistoryItem;
import app.ads.ClickAction;
import app.ads.AdManager;
import app.ads.HistoryClickListener;
import app.ads.UsageAdapter;

import viewcompat.ViewInsets;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import display.EdgeLayout;

import compat.BaseActivity;

import java.util.ArrayList;

public class MainHistory_charging extends BaseActivity {

    public ListView historyList;
    public UsageAdapter adapter;
    public ArrayList<ChargingHistoryItem> chargeRecords;
    public final ChargeLogSource databaseHelper = new ChargeLogSource(this, 3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeLayout.enable(this);
        setContentView(R.layout.activity_history_charging);
        View main = findViewById(R.id.main);
        ViewInsets.setListener(main, new InsetsListener(10));


        historyList = findViewById(R.id.usageHistoryList);
        chargeRecords = new ArrayList<>();

        // The database is opened through the helper and stored in ChargeLogSource's database
        // field, then queried directly here.
        databaseHelper.database = databaseHelper.helper.getWritableDatabase();
        ArrayList<ChargingHistoryItem> records = new ArrayList<>();
        SQLiteDatabase db = databaseHelper.database;
        // Null column and selection arguments return every column and row. "id DESC" puts the
        // highest id first, for example ids 7, 6, 5.
        Cursor cursor = db.query("charge_log", null, null, null, null, null, "id DESC");

        // moveToFirst returns false on an empty table, so the loop is skipped and the list stays
        // empty. getColumnIndexOrThrow throws IllegalArgumentException if a named column is
        // missing.
        if (cursor != null && cursor.moveToFirst()) { // Move cursor to the first row
            do {
                ChargingHistoryItem item = new ChargingHistoryItem();
                item.plugInTime = cursor.getString(cursor.getColumnIndexOrThrow("plug_in_time"));
                item.chargingStartTime = cursor.getString(cursor.getColumnIndexOrThrow("charging_start_time"));
                item.chargingEndTime = cursor.getString(cursor.getColumnIndexOrThrow("charging_end_time"));
                item.batteryStartPercent = cursor.getInt(cursor.getColumnIndexOrThrow("battery_start_percent"));
                item.batteryEndPercent = cursor.getInt(cursor.getColumnIndexOrThrow("battery_end_percent"));
                item.chargeType = cursor.getInt(cursor.getColumnIndexOrThrow("charge_type"));
                records.add(item);
            } while (cursor.moveToNext());
        }
        // Closed after the loop, since every value has already been copied into items.
        if (cursor != null) {
            cursor.close();
        }

        chargeRecords = records;

        // The adapter holds only the copied items, not the cursor or database, so the helper can
        // close before the list is shown.
        databaseHelper.helper.close();

        // The adapter's context and items are set directly before setAdapter; notifyDataSetChanged
        // then tells the list to draw them.
        adapter = new UsageAdapter(1);
        adapter.context = this;
        adapter.items = chargeRecords;
        historyList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        findViewById(R.id.back_btn).setOnClickListener(new HistoryClickListener(this, 0));

        backDispatcher().addCallback(this, new ClickAction(this, 7));


        findViewById(R.id.back).setOnClickListener(new HistoryClickListener(this, 1));

        SharedPreferences mPref;
        mPref = getSharedPreferences("Save_log_com_tops_battery_info_viewer", Context.MODE_PRIVATE);
        int isPremium = mPref.getInt("Premium", 0);
        boolean isSwitchOn = mPref.getBoolean("isRemoveAd", false);

        // Premium 0 with isRemoveAd false loads the banner. isRemoveAd true only logs, and other
        // Premium values skip both.
        if (isPremium == 0)
            if (!(isSwitchOn)) {
                AdManager.initialize(this);

                AdManager.loadBannerAd(this);

            } else {
                Log.d("RemoveAds", "Remove ads On");

            }
    }
}
