/*
 * Saves FeedTypeBean into FEED_TYPE_BEAN through JsonBeanDao, as an _id key plus the bean's JSON.
 * The class names the table and columns and passes the id to and from the base class.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * FeedTypeBean kept whole in the FEED_TYPE_BEAN table.
 */
public class FeedTypeBeanDao extends JsonBeanDao<FeedTypeBean> {

    public static final String TABLENAME = "FEED_TYPE_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public FeedTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, FeedTypeBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(FeedTypeBean entity) {
        return entity.getId();
    }

    /**
     * Called with the _id column on every read, so the value in the _id column replaces any id in
     * the stored JSON.
     */
    @Override
    protected void setId(FeedTypeBean entity, Long id) {
        entity.setId(id);
    }
}
