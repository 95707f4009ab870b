/*
 * Ties QATopicListBean to a greenDAO table with one Long key column and one JSON text column. The
 * table is created and dropped through the shared JSON-table helpers, and the overridden getId and
 * setId let the superclass reach the bean's key.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * QATopicListBean kept whole in the Q_A_TOPIC_LIST_BEAN table.
 */
public class QATopicListBeanDao extends JsonBeanDao<QATopicListBean> {

    public static final String TABLENAME = "Q_A_TOPIC_LIST_BEAN";

    public static class Properties {
        /**
         * An ordinal is the column's position: 0 is the Long primary key stored as _id, and 1 is
         * the non-key String column JSON.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public QATopicListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, QATopicListBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(QATopicListBean entity) {
        return entity.getId();
    }

    @Override
    protected void setId(QATopicListBean entity, Long id) {
        entity.setId(id);
    }
}
