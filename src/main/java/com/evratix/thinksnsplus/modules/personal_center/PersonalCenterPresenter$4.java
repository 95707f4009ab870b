package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

class PersonalCenterPresenter$4 extends BaseSubscribeForV2<UserInfoBean> {
    public final /* synthetic */ PersonalCenterPresenter this$0;
    public final /* synthetic */ boolean val$all;
    public final /* synthetic */ Object val$userId;

    public PersonalCenterPresenter$4(PersonalCenterPresenter this$0, boolean all, Object userId) {
        this.this$0 = this$0;
        this.val$all = all;
        this.val$userId = userId;
    }

    @Override
    public void onNext(UserInfoBean userInfoBean) {
        // User info is handed on before the id check, so a bean with a null or zero id still
        // reaches the presenter before loadAllError is called.
        PersonalCenterPresenter.accessOnUserInfo(this.this$0, userInfoBean, this.val$all);
        if (userInfoBean.getUser_id() == null || userInfoBean.getUser_id().longValue() == 0L) {
            ((PersonalCenterContract.View)PersonalCenterPresenter.accessRootViewForInvalidUser(this.this$0)).loadAllError();
        } else {
            // Tags are fetched first and stored on the bean before the circle request starts. The
            // combined result is delivered on the main thread.
            PersonalCenterPresenter.accessTagRepository(this.this$0).getUserTags(userInfoBean.getUser_id()).flatMap(list -> loadCircleList(userInfoBean, this.val$userId, this.val$all, list)).observeOn(AndroidSchedulers.mainThread()).subscribe(new PersonalCenterPresenter$4$1(this, userInfoBean));
        }
    }

    private Observable loadCircleList(UserInfoBean userInfoBean, Object userId, boolean all, List list) {
        userInfoBean.setTags(list);
        // userId must be a Long, or the cast throws ClassCastException. It is the id given by the
        // caller, not the id from the loaded bean.
        return this.this$0.mBaseTopicRepository.getCircleListBeanByUserId((Long)userId, "desc", 3, 0L, all ? "all" : "passed");
    }

    /**
     * Both failure paths end in loadAllError, so server failures and thrown errors leave the view
     * in the same state.
     */
    @Override
    public void onFailure(String message, int code) {
        ((PersonalCenterContract.View)PersonalCenterPresenter.accessRootViewForFailure(this.this$0)).loadAllError();
    }

    @Override
    public void onError(Throwable throwable) {
        ((PersonalCenterContract.View)PersonalCenterPresenter.accessRootViewForError(this.this$0)).loadAllError();
    }
}
