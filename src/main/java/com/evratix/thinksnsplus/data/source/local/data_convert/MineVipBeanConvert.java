/*
 * Lets greenDAO keep a MineVipBean column as JSON text. Gson writes it on save and parses it back
 * on load.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a member card in a table column as JSON text.
 */
public class MineVipBeanConvert implements PropertyConverter<MineVipBean, String> {

    /**
     * One Gson instance per converter, reused for both directions.
     */
    private final Gson gson = new Gson();

    @Override
    public MineVipBean convertToEntityProperty(String databaseValue) {
        return gson.fromJson(databaseValue, MineVipBean.class);
    }

    @Override
    public String convertToDatabaseValue(MineVipBean entityProperty) {
        return gson.toJson(entityProperty);
    }
}
