/*
 * Keeps ChatGroupBean rows through JsonBeanDao. createTable and dropTable forward TABLENAME to the
 * shared JSON-table helpers used by DaoMaster's create and drop lists. The getId and setId
 * overrides give the base class access to the group's key.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * ChatGroupBean kept whole in the CHAT_GROUP_BEAN table.
 */
public class ChatGroupBeanDao extends JsonBeanDao<ChatGroupBean> {

    public static final String TABLENAME = "CHAT_GROUP_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key, mapped to column "_id". Ordinal 1 is the text column
         * "JSON".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public ChatGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ChatGroupBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(ChatGroupBean entity) {
        // Gives null for a group whose id has not been assigned, as the bean's Long id starts
        // empty.
        return entity.getId();
    }

    @Override
    protected void setId(ChatGroupBean entity, Long id) {
        entity.setId(id);
    }
}
