/*
 * Keeps HotExcluedIdBean rows in HOT_EXCLUED_ID_BEAN through JsonBeanDao. The id becomes the _id
 * key, and the bean also goes into the JSON column.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * HotExcluedIdBean kept whole in the HOT_EXCLUED_ID_BEAN table.
 */
public class HotExcluedIdBeanDao extends JsonBeanDao<HotExcluedIdBean> {

    public static final String TABLENAME = "HOT_EXCLUED_ID_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Because the bean has no field besides id, the JSON holds only the id again; on read, the
         * _id column still decides the key.
         */
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public HotExcluedIdBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, HotExcluedIdBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(HotExcluedIdBean entity) {
        return entity.getId();
    }

    @Override
    protected void setId(HotExcluedIdBean entity, Long id) {
        entity.setId(id);
    }
}
