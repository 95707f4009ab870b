/*
 * Stores DynamicCommentBean in DYNAMIC_COMMENT_BEAN as an id plus JSON text, using JsonBeanDao.
 * The static createTable and dropTable let schema code build or remove the table. getId and setId
 * pass the key between the bean and the base class.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DynamicCommentBean kept whole in the DYNAMIC_COMMENT_BEAN table.
 */
public class DynamicCommentBeanDao extends JsonBeanDao<DynamicCommentBean> {

    public static final String TABLENAME = "DYNAMIC_COMMENT_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public DynamicCommentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DynamicCommentBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    /**
     * A null id here leaves _id unbound on insert, and setId then receives the rowid that SQLite
     * picked.
     */
    @Override
    protected Long getId(DynamicCommentBean entity) {
        return entity.getId();
    }

    @Override
    protected void setId(DynamicCommentBean entity, Long id) {
        entity.setId(id);
    }
}
