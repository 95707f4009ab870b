/*
 * Connects SearchHistoryBean to a greenDAO table of one Long _id key and one JSON text column. The
 * static createTable and dropTable forward to the shared helpers with TABLENAME, and the getId and
 * setId overrides work on the bean's id.
 */
package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * SearchHistoryBean kept whole in the SEARCH_HISTORY_BEAN table.
 */
public class SearchHistoryBeanDao extends JsonBeanDao<SearchHistoryBean> {

    public static final String TABLENAME = "SEARCH_HISTORY_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public SearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, SearchHistoryBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(SearchHistoryBean entity) {
        return entity.getId();
    }

    @Override
    protected void setId(SearchHistoryBean entity, Long id) {
        // Stores the given key in the bean's id field with no check, so a null id simply clears
        // it.
        entity.setId(id);
    }
}
