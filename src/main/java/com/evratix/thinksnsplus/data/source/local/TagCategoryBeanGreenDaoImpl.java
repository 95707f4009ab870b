package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.TagCategoryBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The tag categories read from the server, held while a screen shows them; whether the user holds
 * a tag is read from the user tags kept on the device.
 */
public class TagCategoryBeanGreenDaoImpl {

    @Inject
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDaoImpl;

    private final List<TagCategoryBean> mCategories = new ArrayList<>();

    @Inject
    public TagCategoryBeanGreenDaoImpl(Application context) {
    }

    public void saveMultiData(List<TagCategoryBean> data) {
        mCategories.clear();
        mCategories.addAll(data);
    }

    public List<TagCategoryBean> getMultiDataFromCache() {
        return new ArrayList<>(mCategories);
    }

    /**
     * Whether the user holds the tag, as the user tags on the device say.
     */
    public boolean isUserTag(Long tagId) {
        return mUserTagBeanGreenDaoImpl.getSingleDataFromCache(tagId) != null;
    }
}
