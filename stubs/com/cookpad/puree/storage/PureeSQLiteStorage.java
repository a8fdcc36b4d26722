// Stand-in for Puree's SQLite storage (Puree is not served here): logs wait in an SQLite table
// until their output has sent them.
package com.cookpad.puree.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PureeSQLiteStorage extends SQLiteOpenHelper implements PureeStorage {
    private final AtomicBoolean locked = new AtomicBoolean();

    public PureeSQLiteStorage(Context context) {
        super(context, "puree.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE logs (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, log TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void insert(String type, JsonObject log) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("log", log.toString());
        getWritableDatabase().insert("logs", null, values);
    }

    @Override
    public Records select(String type, int count) {
        List<Long> ids = new ArrayList<>();
        JsonArray logs = new JsonArray();
        try (Cursor cursor = getReadableDatabase().query("logs", new String[] {"id", "log"}, "type = ?",
                new String[] {type}, null, null, "id", String.valueOf(count))) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
                logs.add(new JsonParser().parse(cursor.getString(1)));
            }
        }
        return new Records(ids, logs);
    }

    @Override
    public void delete(Records records) {
        if (records.isEmpty()) return;
        String[] args = new String[records.ids.size()];
        for (int i = 0; i < args.length; i++) args[i] = String.valueOf(records.ids.get(i));
        String[] marks = new String[args.length];
        Arrays.fill(marks, "?");
        getWritableDatabase().delete("logs", "id IN (" + String.join(",", marks) + ")", args);
    }

    @Override
    public boolean lock() {
        return locked.compareAndSet(false, true);
    }

    @Override
    public void unlock() {
        locked.set(false);
    }
}
