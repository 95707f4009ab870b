package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.List;

/**
 * Base of the local stores: each keeps one kind of bean in its table of the app's one greenDAO
 * database, keyed by the bean's id.
 */
public abstract class CommonCacheImpl<T> {

    private static final String DB_NAME = "thinksnsplus-db";

    private static Application sApplication;
    private static DaoSession sDaoSession;

    protected final Application mApplication;

    protected CommonCacheImpl(Application application) {
        this.mApplication = application;
    }

    /**
     * The session over the database of the running application, opened on first use and shared
     * by every store. It keeps no identity scope: every read builds its beans from the rows, so a
     * bean one screen changes does not change under another until it is stored.
     */
    protected DaoSession getDaoSession() {
        synchronized (CommonCacheImpl.class) {
            if (sDaoSession == null || sApplication != mApplication) {
                DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mApplication, DB_NAME);
                sDaoSession = new DaoMaster(helper.getWritableDb()).newSession(IdentityScopeType.None);
                sApplication = mApplication;
            }
            return sDaoSession;
        }
    }

    protected abstract AbstractDao<T, Long> getDao();

    /**
     * Stores the bean, replacing the row with the same id.
     */
    public void saveSingleData(T data) {
        getDao().insertOrReplace(data);
    }

    public void saveMultiData(List<T> data) {
        getDao().insertOrReplaceInTx(data);
    }

    /**
     * The bean stored under the id, or null.
     */
    public T getSingleDataFromCache(Long id) {
        return getDao().load(id);
    }

    public List<T> getMultiDataFromCache() {
        return getDao().loadAll();
    }

    public void deleteSingleCache(T data) {
        getDao().delete(data);
    }

    public void clearTable() {
        getDao().deleteAll();
    }
}
