package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps the searched keywords on the device, one row per keyword and kind of search.
 */
public class SearchHistoryBeanGreenDaoImpl extends CommonCacheImpl<SearchHistoryBean> {

    @Inject
    public SearchHistoryBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<SearchHistoryBean, Long> getDao() {
        return getDaoSession().getSearchHistoryBeanDao();
    }

    /**
     * Stores a searched keyword with the time of the search; a keyword already kept for the same
     * kind of search only gets the new time. An empty keyword is not kept.
     *
     * @param type a SearchModel value
     */
    public void saveHistoryData(String content, int type) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        SearchHistoryBean history = null;
        for (SearchHistoryBean bean : getMultiDataFromCache()) {
            if (bean.getType() == type && content.equals(bean.getContent())) {
                history = bean;
                break;
            }
        }
        if (history == null) {
            history = new SearchHistoryBean();
            history.setContent(content);
            history.setType(type);
        }
        history.setCreate_time(System.currentTimeMillis());
        saveSingleData(history);
    }
}
