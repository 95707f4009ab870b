/*
 * Maps AccountBean onto a table through JsonBeanDao. createTable and dropTable hand TABLENAME to
 * the shared JSON-table helpers that DaoMaster runs for every table. getId and setId let the base
 * class read and assign the bean's key.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * AccountBean kept whole in the ACCOUNT_BEAN table.
 */
public class AccountBeanDao extends JsonBeanDao<AccountBean> {

    public static final String TABLENAME = "ACCOUNT_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key, in the column "_id". Json below is ordinal 1, in the
         * column "JSON".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public AccountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, AccountBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(AccountBean entity) {
        // Null for a bean whose id was never set, since AccountBean starts with no id.
        return entity.getId();
    }

    @Override
    protected void setId(AccountBean entity, Long id) {
        entity.setId(id);
    }
}
