/*
 * Persists DynamicDetailBean in DYNAMIC_DETAIL_BEAN through JsonBeanDao. The whole bean,
 * parcel-only fields included, is written by Gson into the JSON column, and it is rebuilt from
 * that column on read.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DynamicDetailBean kept whole in the DYNAMIC_DETAIL_BEAN table.
 */
public class DynamicDetailBeanDao extends JsonBeanDao<DynamicDetailBean> {

    public static final String TABLENAME = "DYNAMIC_DETAIL_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The key is the only real column; fields such as feed_mark or user_id live inside the
         * JSON, so they cannot be filtered as table columns.
         */
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public DynamicDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DynamicDetailBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(DynamicDetailBean entity) {
        return entity.getId();
    }

    @Override
    protected void setId(DynamicDetailBean entity, Long id) {
        entity.setId(id);
    }
}
