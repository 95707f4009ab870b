/*
 * Ties every JSON-backed DAO of the app into one greenDAO schema. The static createAllTables and
 * dropAllTables walk the same 23 DAOs. The constructor registers those DAO classes so that
 * newSession can build a DaoSession from the shared config map. OpenHelper runs createAllTables
 * when the database file is first created. DevOpenHelper handles any version change by dropping
 * every table and recreating it, which discards all stored rows.
 */
package com.evratix.thinksnsplus.data.beans;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version {@value #SCHEMA_VERSION}): knows all DAOs of the app's one
 * database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers and to the base class. Raising it makes the platform call
     * onUpgrade on databases created at a lower version.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A table left out of this list is not created on a fresh install. Each DAO registered in
        // the constructor also needs a line here and in dropAllTables.
        UserInfoBeanDao.createTable(db, ifNotExists);
        AllAdverListBeanDao.createTable(db, ifNotExists);
        RealAdvertListBeanDao.createTable(db, ifNotExists);
        BackgroundRequestTaskBeanDao.createTable(db, ifNotExists);
        ChatGroupBeanDao.createTable(db, ifNotExists);
        CircleListBeanDao.createTable(db, ifNotExists);
        CommentedBeanDao.createTable(db, ifNotExists);
        DigedBeanDao.createTable(db, ifNotExists);
        FollowFansBeanDao.createTable(db, ifNotExists);
        DynamicCommentBeanDao.createTable(db, ifNotExists);
        DynamicDetailBeanDao.createTable(db, ifNotExists);
        DynamicToolBeanDao.createTable(db, ifNotExists);
        FeedTypeBeanDao.createTable(db, ifNotExists);
        HotExcluedIdBeanDao.createTable(db, ifNotExists);
        RechargeSuccessBeanDao.createTable(db, ifNotExists);
        SendDynamicDataBeanV2Dao.createTable(db, ifNotExists);
        SystemConversationBeanDao.createTable(db, ifNotExists);
        TopDynamicBeanDao.createTable(db, ifNotExists);
        UserTagBeanDao.createTable(db, ifNotExists);
        GoodsCategoriesBeanDao.createTable(db, ifNotExists);
        QATopicListBeanDao.createTable(db, ifNotExists);
        SearchHistoryBeanDao.createTable(db, ifNotExists);
        AccountBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Covers the same 23 tables as createAllTables, so an upgrade through DevOpenHelper leaves
        // none of them behind.
        UserInfoBeanDao.dropTable(db, ifExists);
        AllAdverListBeanDao.dropTable(db, ifExists);
        RealAdvertListBeanDao.dropTable(db, ifExists);
        BackgroundRequestTaskBeanDao.dropTable(db, ifExists);
        ChatGroupBeanDao.dropTable(db, ifExists);
        CircleListBeanDao.dropTable(db, ifExists);
        CommentedBeanDao.dropTable(db, ifExists);
        DigedBeanDao.dropTable(db, ifExists);
        FollowFansBeanDao.dropTable(db, ifExists);
        DynamicCommentBeanDao.dropTable(db, ifExists);
        DynamicDetailBeanDao.dropTable(db, ifExists);
        DynamicToolBeanDao.dropTable(db, ifExists);
        FeedTypeBeanDao.dropTable(db, ifExists);
        HotExcluedIdBeanDao.dropTable(db, ifExists);
        RechargeSuccessBeanDao.dropTable(db, ifExists);
        SendDynamicDataBeanV2Dao.dropTable(db, ifExists);
        SystemConversationBeanDao.dropTable(db, ifExists);
        TopDynamicBeanDao.dropTable(db, ifExists);
        UserTagBeanDao.dropTable(db, ifExists);
        GoodsCategoriesBeanDao.dropTable(db, ifExists);
        QATopicListBeanDao.dropTable(db, ifExists);
        SearchHistoryBeanDao.dropTable(db, ifExists);
        AccountBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the writable database runs onCreate or onUpgrade as needed. With DevOpenHelper,
        // any upgrade wipes the stored data.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database interface, so both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class records db and the schema version. Each registerDaoClass adds a DaoConfig
        // entry to daoConfigMap, which DaoSession reads and copies later.
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserInfoBeanDao.class);
        registerDaoClass(AllAdverListBeanDao.class);
        registerDaoClass(RealAdvertListBeanDao.class);
        registerDaoClass(BackgroundRequestTaskBeanDao.class);
        registerDaoClass(ChatGroupBeanDao.class);
        registerDaoClass(CircleListBeanDao.class);
        registerDaoClass(CommentedBeanDao.class);
        registerDaoClass(DigedBeanDao.class);
        registerDaoClass(FollowFansBeanDao.class);
        registerDaoClass(DynamicCommentBeanDao.class);
        registerDaoClass(DynamicDetailBeanDao.class);
        registerDaoClass(DynamicToolBeanDao.class);
        registerDaoClass(FeedTypeBeanDao.class);
        registerDaoClass(HotExcluedIdBeanDao.class);
        registerDaoClass(RechargeSuccessBeanDao.class);
        registerDaoClass(SendDynamicDataBeanV2Dao.class);
        registerDaoClass(SystemConversationBeanDao.class);
        registerDaoClass(TopDynamicBeanDao.class);
        registerDaoClass(UserTagBeanDao.class);
        registerDaoClass(GoodsCategoriesBeanDao.class);
        registerDaoClass(QATopicListBeanDao.class);
        registerDaoClass(SearchHistoryBeanDao.class);
        registerDaoClass(AccountBeanDao.class);
    }

    public DaoSession newSession() {
        // Session scope makes each DAO hand back the same object for the same key within this
        // session, until the session's clear() is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the cache; IdentityScopeType.None keeps no cache, so each load
        // builds new objects.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION is passed so the platform can compare it with the version stored in
            // the database file.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate runs only when the database file is first
            // created.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists is true because a database from an older schema may lack some of these
            // tables.
            dropAllTables(db, true);
            // Recreates the tables right after dropping them, so the database is usable again,
            // though every row is gone.
            onCreate(db);
        }
    }
}
