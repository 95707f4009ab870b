package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A hand-written greenDAO mapping for beans kept whole: each table has the bean's id as _id and
 * the bean itself as JSON text. Every subclass names its TABLENAME and a Properties class with
 * the two columns, as greenDAO's DaoConfig reads both by reflection.
 */
public abstract class JsonBeanDao<T> extends AbstractDao<T, Long> {

    private static final Gson GSON = new Gson();

    private final Class<T> mBeanClass;

    protected JsonBeanDao(DaoConfig config, AbstractDaoSession daoSession, Class<T> beanClass) {
        super(config, daoSession);
        this.mBeanClass = beanClass;
    }

    protected static void createJsonTable(Database db, boolean ifNotExists, String tablename) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + tablename + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"JSON\" TEXT NOT NULL );"); // 1: the bean
    }

    protected static void dropJsonTable(Database db, boolean ifExists, String tablename) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + tablename + "\"");
    }

    protected abstract Long getId(T entity);

    protected abstract void setId(T entity, Long id);

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        stmt.clearBindings();
        Long id = getId(entity);
        if (id != null) {
            // A null id leaves _id NULL, so SQLite assigns the next rowid on insert.
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, GSON.toJson(entity));
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        stmt.clearBindings();
        Long id = getId(entity);
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, GSON.toJson(entity));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        T entity = GSON.fromJson(cursor.getString(offset + 1), mBeanClass);
        // The _id column is the truth for the key, also for a row stored before it had one.
        setId(entity, readKey(cursor, offset));
        return entity;
    }

    /**
     * Refreshes an entity in place: every field of the stored bean is copied onto it.
     */
    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        T stored = readEntity(cursor, offset);
        for (Class<?> type = mBeanClass; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(entity, field.get(stored));
                } catch (IllegalAccessException e) {
                    throw new DaoException("Could not refresh " + field, e);
                }
            }
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        setId(entity, rowId);
        return rowId;
    }

    @Override
    public Long getKey(T entity) {
        return entity != null ? getId(entity) : null;
    }

    @Override
    public boolean hasKey(T entity) {
        return getId(entity) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
