/*
 * Lets greenDAO store RechargeSuccessBean in a table of two columns, a Long key named _id and a
 * JSON text column. Table setup and removal are delegated to createJsonTable and dropJsonTable,
 * and the key is read and written through the bean's getId and setId.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * RechargeSuccessBean kept whole in the RECHARGE_SUCCESS_BEAN table.
 */
public class RechargeSuccessBeanDao extends JsonBeanDao<RechargeSuccessBean> {

    public static final String TABLENAME = "RECHARGE_SUCCESS_BEAN";

    public static class Properties {
        /**
         * The primary-key flag set to true marks Id as the row key; Json at ordinal 1 is a plain
         * String column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public RechargeSuccessBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, RechargeSuccessBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(RechargeSuccessBean entity) {
        return entity.getId();
    }

    @Override
    protected void setId(RechargeSuccessBean entity, Long id) {
        entity.setId(id);
    }
}
