/*
 * Maps DigedBean to the DIGED_BEAN table through JsonBeanDao, which keeps each bean as JSON text
 * under an _id key. This class supplies only three things: the table name, the column properties,
 * and the id accessors that the base class calls when it binds, reads and finishes an insert.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DigedBean kept whole in the DIGED_BEAN table.
 */
public class DigedBeanDao extends JsonBeanDao<DigedBean> {

    public static final String TABLENAME = "DIGED_BEAN";

    public static class Properties {
        /**
         * Ordinals 0 and 1 follow the column order that createJsonTable builds, _id first and JSON
         * second.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public DigedBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DigedBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(DigedBean entity) {
        return entity.getId();
    }

    @Override
    protected void setId(DigedBean entity, Long id) {
        entity.setId(id);
    }
}
