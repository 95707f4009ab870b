/*
 * Backs the tag page with two server calls that requestTags chains. The user's own tags are
 * fetched and written to the local user-tag table first, then the full category list is fetched,
 * stored in the category table and passed to the view. handleTag works out the direction from
 * isUserTag, sends it to the server, and only on success updates the user-tag table and redraws
 * from the cached categories. Failures from either path reach the view as a snackbar message after
 * the base handling runs.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the tag categories and the user's tags, and gives or takes a tag through the server; the
 * user's tags are kept on the device.
 */
public class EditUserTagPresenter extends AppBasePresenter<EditUserTagContract.View> implements EditUserTagContract.Presenter {

    @Inject
    SystemRepository mSystemRepository;

    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    TagCategoryBeanGreenDaoImpl mTagCategoryBeanGreenDao;

    @Inject
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    @Inject
    public EditUserTagPresenter(EditUserTagContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestTags() {
        // User tags are stored before the category list is requested, so the local table is filled
        // before the view starts calling isUserTag while drawing.
        addSubscription(mUserInfoRepository.getCurrentUserTags()
                .flatMap(userTags -> {
                    // The table is emptied first, so tags the server no longer returns do not stay
                    // on the device.
                    mUserTagBeanGreenDao.clearTable();
                    mUserTagBeanGreenDao.saveMultiData(userTags);
                    return mUserInfoRepository.getAllTags();
                })
                .subscribe(new BaseSubscribeForV2<List<TagCategoryBean>>() {
                    @Override
                    protected void onSuccess(List<TagCategoryBean> data) {
                        // Cached so that handleTag can redraw later without fetching the
                        // categories again.
                        mTagCategoryBeanGreenDao.saveMultiData(data);
                        mRootView.showTags(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public boolean isUserTag(UserTagBean tag) {
        // Answered by the category DAO from the tag's id, so the result reflects what is stored
        // locally rather than a fresh server check.
        return mTagCategoryBeanGreenDao.isUserTag(tag.getId());
    }

    @Override
    public void handleTag(UserTagBean tag) {
        // Captured before the request and reused in the success handler. For example, a tag not
        // held gives add = true: the server is asked to add it, and it is then saved locally.
        boolean add = !isUserTag(tag);
        addSubscription(mUserInfoRepository.handleUserTag(tag.getId(), add)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (add) {
                            mUserTagBeanGreenDao.saveSingleData(tag);
                        } else {
                            mUserTagBeanGreenDao.deleteSingleCache(tag);
                        }
                        // Redraws from the cached categories, not the server; the view rebuilds
                        // every row and asks isUserTag again.
                        mRootView.showTags(mTagCategoryBeanGreenDao.getMultiDataFromCache());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // On failure no local table changes, so the page keeps showing the
                        // previous state.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
