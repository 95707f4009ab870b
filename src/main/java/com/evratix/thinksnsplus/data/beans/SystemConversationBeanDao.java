/*
 * Declares the greenDAO mapping for SystemConversationBean: a Long key in column _id and the bean
 * as text in column JSON. Table creation and removal go through the shared helpers, and key access
 * goes through the getId and setId overrides.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * SystemConversationBean kept whole in the SYSTEM_CONVERSATION_BEAN table.
 */
public class SystemConversationBeanDao extends JsonBeanDao<SystemConversationBean> {

    public static final String TABLENAME = "SYSTEM_CONVERSATION_BEAN";

    public static class Properties {
        /**
         * The column name _id differs from the property name id; queries on the column use _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public SystemConversationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, SystemConversationBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(SystemConversationBean entity) {
        // Returns the id field unchanged, which is null while it has never been set.
        return entity.getId();
    }

    @Override
    protected void setId(SystemConversationBean entity, Long id) {
        entity.setId(id);
    }
}
