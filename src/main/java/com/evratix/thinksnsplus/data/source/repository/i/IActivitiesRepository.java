package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean;
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinRequestBean;
import com.evratix.thinksnsplus.data.beans.activities.CaseJoinResBean;
import com.evratix.thinksnsplus.data.beans.activities.CaseXieyiBean;
import com.evratix.thinksnsplus.data.beans.activities.PublishActivityRequestBean;

import java.util.List;

import rx.Observable;

/**
 * Activities and legal cases share this shape: a list with categories, one item, publishing,
 * interest and joining.
 */
public interface IActivitiesRepository {

    Observable<List<ActivitiesBean>> getActivities(String keyword, Integer recommended, Integer categoryId, String area,
                                                   int offset, Integer limit, Integer page, String orderBy, Integer userId);

    Observable<List<ActivitiesCategoryBean>> getActivitiesCategories(String keyword, int offset, Integer limit);

    Observable<ActivitiesCategoryBean> getActivitiesCategory(long id);

    Observable<ActivitiesBean> createActivity(PublishActivityRequestBean publishActivityRequestBean);

    /**
     * Publishes and files (立案) in one step.
     */
    Observable<ActivitiesBean> createActivityWithLijian(PublishActivityRequestBean publishActivityRequestBean);

    Observable<ActivitiesBean> editActivity(long id, PublishActivityRequestBean publishActivityRequestBean);

    Observable<Object> deleteActivity(long id);

    Observable<ActivitiesBean> getActivity(long id);

    Observable<Object> intrestActivity(long id);

    Observable<Object> wantJoinActivity(long id);

    /**
     * Joins with the payment the bean names; the answer carries what the payment needs.
     */
    Observable<CaseJoinResBean> wantJoinActivity(CaseJoinRequestBean bean);

    /**
     * The agreement shown before publishing or joining.
     */
    Observable<CaseXieyiBean> getConfigs();
}
