/*
 * Describes how greenDAO keeps TopDynamicBean: one Long primary key column _id and one String
 * column JSON. createTable and dropTable forward TABLENAME to the JSON-table helpers, and getId
 * and setId work on the bean's id.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * TopDynamicBean kept whole in the TOP_DYNAMIC_BEAN table.
 */
public class TopDynamicBeanDao extends JsonBeanDao<TopDynamicBean> {

    public static final String TABLENAME = "TOP_DYNAMIC_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Only Id carries the primary-key flag; Json is an ordinary String column at ordinal 1.
         */
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public TopDynamicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, TopDynamicBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(TopDynamicBean entity) {
        return entity.getId();
    }

    @Override
    protected void setId(TopDynamicBean entity, Long id) {
        entity.setId(id);
    }
}
