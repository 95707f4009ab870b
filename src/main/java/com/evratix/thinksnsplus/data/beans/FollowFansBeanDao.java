/*
 * Stores FollowFansBean in FOLLOW_FANS_BEAN through JsonBeanDao: the id goes to _id and the rest
 * of the bean becomes JSON. Table creation, dropping and key handling are delegated to the base
 * class.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * FollowFansBean kept whole in the FOLLOW_FANS_BEAN table.
 */
public class FollowFansBeanDao extends JsonBeanDao<FollowFansBean> {

    public static final String TABLENAME = "FOLLOW_FANS_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    /**
     * The bean class is passed so that the base class can tell Gson which type to build from the
     * JSON column.
     */
    public FollowFansBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, FollowFansBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(FollowFansBean entity) {
        return entity.getId();
    }

    @Override
    protected void setId(FollowFansBean entity, Long id) {
        entity.setId(id);
    }
}
