/*
 * Lets greenDAO keep an ImageBean column as JSON text. Gson writes it on save and parses it back
 * on load.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.Gson;
import com.evratix.baseproject.base.ImageBean;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores an image in a table column as JSON text.
 */
public class ImageBeanConvert implements PropertyConverter<ImageBean, String> {

    /**
     * One Gson instance per converter, reused for both directions.
     */
    private final Gson gson = new Gson();

    @Override
    public ImageBean convertToEntityProperty(String databaseValue) {
        return gson.fromJson(databaseValue, ImageBean.class);
    }

    @Override
    public String convertToDatabaseValue(ImageBean entityProperty) {
        return gson.toJson(entityProperty);
    }
}
