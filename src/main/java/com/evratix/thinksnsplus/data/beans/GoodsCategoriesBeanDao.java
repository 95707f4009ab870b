/*
 * Persists GoodsCategoriesBean, taken from the shop package, in GOODS_CATEGORIES_BEAN through
 * JsonBeanDao. Each row is the bean's id under _id plus the bean serialized as JSON. getId and
 * setId are the only bean members this class touches.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * GoodsCategoriesBean kept whole in the GOODS_CATEGORIES_BEAN table.
 */
public class GoodsCategoriesBeanDao extends JsonBeanDao<GoodsCategoriesBean> {

    /**
     * TABLENAME must stay public static, because greenDAO's DaoConfig finds it by name through
     * reflection; so does the Properties class below.
     */
    public static final String TABLENAME = "GOODS_CATEGORIES_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
    }

    public GoodsCategoriesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, GoodsCategoriesBean.class);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createJsonTable(db, ifNotExists, TABLENAME);
    }

    public static void dropTable(Database db, boolean ifExists) {
        dropJsonTable(db, ifExists, TABLENAME);
    }

    @Override
    protected Long getId(GoodsCategoriesBean entity) {
        return entity.getId();
    }

    @Override
    protected void setId(GoodsCategoriesBean entity, Long id) {
        entity.setId(id);
    }
}
