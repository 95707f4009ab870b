/*
 * Stores BackgroundRequestTaskBean rows through JsonBeanDao. The static createTable and dropTable
 * give TABLENAME to the shared helpers that DaoMaster runs for every table. getId and setId let
 * the base class read and assign each task's key. DaoSession builds one instance per session.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * BackgroundRequestTaskBean kept whole in the BACKGROUND_REQUEST_TASK_BEAN table.
 */
public class BackgroundRequestTaskBeanDao extends JsonBeanDao<BackgroundRequestTaskBean> {

    public static final String TABLENAME = "BACKGROUND_REQUEST_TASK_BEAN";

    public static class Properties {
        /**
         * The key goes in "_id" at ordinal 0 and the JSON text in "JSON" at ordinal 1; ordinals
         * follow column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public BackgroundRequestTaskBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, BackgroundRequestTaskBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(BackgroundRequestTaskBean entity) {
        // Null while the task has no id yet, because the bean's id field starts unset.
        return entity.getId();
    }

    @Override
    protected void setId(BackgroundRequestTaskBean entity, Long id) {
        entity.setId(id);
    }
}
