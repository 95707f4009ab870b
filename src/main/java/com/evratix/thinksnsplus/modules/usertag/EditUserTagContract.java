package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;

/**
 * Choosing one's tags from the tag categories.
 */
public interface EditUserTagContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Shows the categories with their tags, the user's marked.
         */
        void showTags(List<TagCategoryBean> categories);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Loads the user's tags, then every category with its tags.
         */
        void requestTags();

        /**
         * Whether the user holds the tag.
         */
        boolean isUserTag(UserTagBean tag);

        /**
         * Gives the user the tag, or takes it away when held.
         */
        void handleTag(UserTagBean tag);
    }
}
