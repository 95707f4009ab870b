/*
 * Saves a user through one UserInfoBeanGreenDaoImpl and reads it back through fresh instances on
 * the same Application, so the test passes only if the record reaches the database rather than
 * staying in the saving instance.
 */
package com.evratix.thinksnsplus.data.source.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserInfoBeanGreenDaoImplTest {

    @Test
    public void storesAUserAndReadsItBackByItsId() {
        Application app = RuntimeEnvironment.getApplication();
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(42L);
        user.setName("Li Lei");
        new UserInfoBeanGreenDaoImpl(app).saveSingleData(user);

        // a second store reads it back from the database, as each screen has its own store
        UserInfoBean stored = new UserInfoBeanGreenDaoImpl(app).getSingleDataFromCache(42L);
        assertEquals("Li Lei", stored.getName());
        // Id 43 was never saved, so the lookup must give null, not the only stored user.
        assertNull(new UserInfoBeanGreenDaoImpl(app).getSingleDataFromCache(43L));
    }
}
