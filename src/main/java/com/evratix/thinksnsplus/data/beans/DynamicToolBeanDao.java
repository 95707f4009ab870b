/*
 * Keeps DynamicToolBean rows in DYNAMIC_TOOL_BEAN through JsonBeanDao, with the bean's id as the
 * _id key and the bean as JSON. The static methods manage the table; the overrides hand the key
 * over.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DynamicToolBean kept whole in the DYNAMIC_TOOL_BEAN table.
 */
public class DynamicToolBeanDao extends JsonBeanDao<DynamicToolBean> {

    public static final String TABLENAME = "DYNAMIC_TOOL_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public DynamicToolBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, DynamicToolBean.class);
    }

    /**
     * When ifNotExists is false, the CREATE TABLE statement fails if DYNAMIC_TOOL_BEAN already
     * exists; dropTable with ifExists false fails the same way on a missing table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(DynamicToolBean entity) {
        return entity.getId();
    }

    @Override
    protected void setId(DynamicToolBean entity, Long id) {
        entity.setId(id);
    }
}
