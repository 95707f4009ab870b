/*
 * Gives greenDAO a table for SendDynamicDataBeanV2 made of a Long _id primary key and a JSON text
 * column. createTable and dropTable hand TABLENAME to the inherited JSON-table helpers, and getId
 * and setId expose the bean's id to the superclass.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * SendDynamicDataBeanV2 kept whole in the SEND_DYNAMIC_DATA_BEAN_V2 table.
 */
public class SendDynamicDataBeanV2Dao extends JsonBeanDao<SendDynamicDataBeanV2> {

    /**
     * createTable and dropTable share this table name; changing it points both at a different
     * table and leaves rows in the old one untouched.
     */
    public static final String TABLENAME = "SEND_DYNAMIC_DATA_BEAN_V2";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public SendDynamicDataBeanV2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, SendDynamicDataBeanV2.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(SendDynamicDataBeanV2 entity) {
        return entity.getId();
    }

    @Override
    protected void setId(SendDynamicDataBeanV2 entity, Long id) {
        entity.setId(id);
    }
}
