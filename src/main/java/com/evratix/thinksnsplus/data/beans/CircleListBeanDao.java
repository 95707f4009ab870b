/*
 * Saves CircleListBean rows through JsonBeanDao. The static createTable and dropTable pass
 * TABLENAME to the helpers that DaoMaster invokes for each table. The getId and setId overrides
 * tie the base class to the circle's Long id.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * CircleListBean kept whole in the CIRCLE_LIST_BEAN table.
 */
public class CircleListBeanDao extends JsonBeanDao<CircleListBean> {

    public static final String TABLENAME = "CIRCLE_LIST_BEAN";

    public static class Properties {
        /**
         * The primary key is ordinal 0, in column "_id". The Json text is ordinal 1, in column
         * "JSON".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public CircleListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, CircleListBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(CircleListBean entity) {
        // Returns null for a circle whose id was never assigned, since the field begins unset.
        return entity.getId();
    }

    @Override
    protected void setId(CircleListBean entity, Long id) {
        entity.setId(id);
    }
}
