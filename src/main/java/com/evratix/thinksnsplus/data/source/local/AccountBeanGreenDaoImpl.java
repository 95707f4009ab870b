package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AccountBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Keeps the account names that logged in on this device, offered on the login screen.
 */
public class AccountBeanGreenDaoImpl extends CommonCacheImpl<AccountBean> {

    @Inject
    public AccountBeanGreenDaoImpl(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<AccountBean, Long> getDao() {
        return getDaoSession().getAccountBeanDao();
    }

    /**
     * Remembers an account name once; a name kept already stays as it is.
     */
    public void saveAccountName(String accountName) {
        for (AccountBean account : getMultiDataFromCache()) {
            if (accountName.equals(account.getAccountName())) {
                return;
            }
        }
        AccountBean account = new AccountBean();
        account.setAccountName(accountName);
        saveSingleData(account);
    }
}
