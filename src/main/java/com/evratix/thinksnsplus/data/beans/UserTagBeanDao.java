/*
 * Maps UserTagBean onto a two-column table: a primary key and a JSON text column. Table creation
 * and the entity bean are handed to the JsonBeanDao base class. The overrides let it read and
 * write the key.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * UserTagBean kept whole in the USER_TAG_BEAN table.
 */
public class UserTagBeanDao extends JsonBeanDao<UserTagBean> {

    public static final String TABLENAME = "USER_TAG_BEAN";

    public static class Properties {
        /**
         * Column 0 "_id" is the primary key (the true flag).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Column 1 "JSON" holds the entity text.
         */
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public UserTagBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UserTagBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Uses this class's table name so the helper knows which table to build.
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(UserTagBean entity) {
        return entity.getId();
    }

    /**
     * Lets the base class store a key on the entity, such as one the database assigned.
     */
    @Override
    protected void setId(UserTagBean entity, Long id) {
        entity.setId(id);
    }
}
