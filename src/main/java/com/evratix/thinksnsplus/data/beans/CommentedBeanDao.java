/*
 * Handles CommentedBean rows through JsonBeanDao. createTable and dropTable hand TABLENAME to the
 * shared helpers that DaoMaster runs for every table. getId and setId let the base class read and
 * write the comment's key.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * CommentedBean kept whole in the COMMENTED_BEAN table.
 */
public class CommentedBeanDao extends JsonBeanDao<CommentedBean> {

    public static final String TABLENAME = "COMMENTED_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key in column "_id"; ordinal 1 is the text column "JSON".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public CommentedBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, CommentedBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(CommentedBean entity) {
        // Null when the bean has no id yet, because CommentedBean's Long id starts unset.
        return entity.getId();
    }

    @Override
    protected void setId(CommentedBean entity, Long id) {
        entity.setId(id);
    }
}
