package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

class PersonalCenterPresenter$4$1 extends BaseSubscribeForV2<List<CircleListBean>> {
    public final /* synthetic */ PersonalCenterPresenter$4 this$1;
    public final /* synthetic */ UserInfoBean val$bean;

    public PersonalCenterPresenter$4$1(PersonalCenterPresenter$4 this$1, UserInfoBean userInfoBean) {
        this.this$1 = this$1;
        this.val$bean = userInfoBean;
    }

    /**
     * The emitted circle list is not read here; its arrival only means the tags and circles
     * request has completed.
     */
    @Override
    public void onNext(List<CircleListBean> list) {
        PersonalCenterPresenter.accessOnCirclesLoaded(this.this$1.this$0);
        ((PersonalCenterContract.View)PersonalCenterPresenter.accessRootViewForHeader(this.this$1.this$0)).setHeaderInfo(this.val$bean);
        PersonalCenterPresenter.accessApplyAllFlag(this.this$1.this$0, this.this$1.val$all);
        // The id is non-null and non-zero here, because this subscriber is only created for such a
        // bean. Paging starts from DEFAULT_PAGE_MAX_ID.
        this.this$1.this$0.requestNetData(TSListFragment.DEFAULT_PAGE_MAX_ID, false, this.val$bean.getUser_id().longValue());
        PersonalCenterPresenter.accessLoadForUser(this.this$1.this$0, this.val$bean.getUser_id());
    }
}
