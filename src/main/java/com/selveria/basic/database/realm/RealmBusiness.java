package com.selveria.basic.database.realm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selveria.basic.application.FollowMeApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Local store of plain model objects, such as the chart markers: one table per model class, named
 * after the class, with one text column per field. Rows are found by the values of their fields.
 * The class keeps the name of the store the markers were kept in before; this one is SQLite through
 * Android's own API.
 */
public class RealmBusiness extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "local_models.db";

    private static RealmBusiness instance;

    private final Gson gson = new Gson();

    private RealmBusiness(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    public static synchronized RealmBusiness getInstance() {
        if (instance == null) {
            instance = new RealmBusiness(FollowMeApp.instance);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each model's table is created on its first use.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Finds, off the main thread, the stored objects of the type whose fields equal the given
     * values (a null value matches an empty field); the observer gets them on the main thread.
     */
    public <T> void queryByFields(Map<String, String> fields, Class<T> type, Observer<List<T>> observer) {
        Observable.fromCallable(() -> query(fields, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private synchronized <T> List<T> query(Map<String, String> fields, Class<T> type) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = getWritableDatabase().query(table(type), null, where(fields), args(fields), null, null, null)) {
            while (cursor.moveToNext()) {
                // Stored as text; Gson turns each value back into its field's type.
                JsonObject json = new JsonObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    if (!cursor.isNull(i)) {
                        json.addProperty(cursor.getColumnName(i), cursor.getString(i));
                    }
                }
                result.add(gson.fromJson(json, type));
            }
        }
        return result;
    }

    /**
     * Deletes the stored objects of the type whose fields equal the given values.
     */
    public synchronized <T> void deleteByFields(Map<String, String> fields, Class<T> type) {
        getWritableDatabase().delete(table(type), where(fields), args(fields));
    }

    /**
     * Stores the objects, all or none.
     */
    public synchronized <T> void insertAll(List<T> items) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (T item : items) {
                ContentValues values = new ContentValues();
                for (Field field : columns(item.getClass())) {
                    Object value = field.get(item);
                    values.put(field.getName(), value == null ? null : String.valueOf(value));
                }
                if (db.insert(table(item.getClass()), null, values) == -1) {
                    // One row failed: leave without marking the transaction successful, so none is kept.
                    return;
                }
            }
            db.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }

    /** The table of the type, created when missing. */
    private String table(Class<?> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(type.getSimpleName()).append(" (");
        List<Field> columns = columns(type);
        for (int i = 0; i < columns.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(columns.get(i).getName()).append(" TEXT");
        }
        getWritableDatabase().execSQL(sql.append(")").toString());
        return type.getSimpleName();
    }

    /** The stored fields of the type and its superclasses: all but the static and transient ones. */
    private static List<Field> columns(Class<?> type) {
        List<Field> columns = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    columns.add(field);
                }
            }
        }
        return columns;
    }

    private static String where(Map<String, String> fields) {
        StringBuilder where = new StringBuilder();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            where.append(where.length() == 0 ? "" : " AND ").append(entry.getKey())
                    .append(entry.getValue() == null ? " IS NULL" : " = ?");
        }
        return where.length() == 0 ? null : where.toString();
    }

    private static String[] args(Map<String, String> fields) {
        List<String> args = new ArrayList<>();
        for (String value : fields.values()) {
            if (value != null) {
                args.add(value);
            }
        }
        return args.toArray(new String[0]);
    }
}
