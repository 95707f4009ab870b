/*
 * Builds the app's OkHttpClient from HttpClientModule, then adds a last interceptor that records
 * each request and answers it with an empty JSON 200, so the headers are read after the app's own
 * interceptors have run. One request goes out before any login and one after
 * AuthRepository.saveAuthBean stores a token. The order matters: the first must carry no
 * Authorization header and the second must carry the saved token.
 */
package com.evratix.thinksnsplus.data.source.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.InfoClient;
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;
import com.evratix.thinksnsplus.data.source.remote.LegalCaseClient;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * Requests carry the login token only while a user is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTokenHeaderTest {

    @Test
    public void theTokenGoesOutOnlyAfterLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HttpClientModule http = new HttpClientModule("http://localhost:8089/");
        // Only provideCacheFile takes the Application; the client is built from the cache it leads
        // to and the interceptor from provideIntercept.
        OkHttpClient appClient = http.provideClient(http.provideCache(http.provideCacheFile(app)), http.provideIntercept());
        // the requests are taken after the app's interceptors and answered here, with no server
        List<Request> sent = new ArrayList<>();
        // newBuilder keeps the existing interceptors and addInterceptor appends this one after
        // them; since it never calls chain.proceed, no connection is made and nothing needs to
        // listen on port 8089.
        OkHttpClient client = appClient.newBuilder().addInterceptor(chain -> {
            sent.add(chain.request());
            // OkHttp's Response.Builder.build needs the request, protocol, code and message set;
            // the body is an empty JSON object.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
        }).build();
        Request request = new Request.Builder().url("http://localhost:8089/api/v2/user").build();

        // close releases the response body; the response itself is not inspected.
        client.newCall(request).execute().close();
        // With no user saved, the header is expected to be absent altogether, which header reports
        // as null.
        assertNull(sent.get(0).header("Authorization"));

        // The Retrofit behind this ServiceManager uses the same appClient; mApplication and
        // mUserInfoBeanGreenDao are assigned before saveAuthBean is called.
        AuthRepository auth = new AuthRepository(serviceManager(http.provideRetrofit(appClient, http.provideBaseUrl(), http.proGsonBuilder())));
        auth.mApplication = app;
        auth.mUserInfoBeanGreenDao = new UserInfoBeanGreenDaoImpl(app);
        AuthBean login = new AuthBean();
        login.setAccess_token("t0k3n");
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(7L);
        login.setUser(user);
        // The saved bean holds token t0k3n and user 7, so the next call on the same client is
        // expected to send Bearer t0k3n.
        auth.saveAuthBean(login);

        client.newCall(request).execute().close();
        assertEquals("Bearer t0k3n", sent.get(1).header("Authorization"));
    }

    /**
     * Creates one Retrofit proxy per client interface, passed in the order of ServiceManager's
     * constructor parameters.
     */
    private static ServiceManager serviceManager(Retrofit retrofit) {
        return new ServiceManager(retrofit.create(CommonClient.class), retrofit.create(PasswordClient.class),
                retrofit.create(UserInfoClient.class), retrofit.create(FollowFansClient.class),
                retrofit.create(DynamicClient.class), retrofit.create(WalletClient.class),
                retrofit.create(EasemobClient.class), retrofit.create(CircleClient.class),
                retrofit.create(ShopClient.class), retrofit.create(KownledgeClient.class),
                retrofit.create(InfoClient.class), retrofit.create(ActivitiesClient.class),
                retrofit.create(LegalCaseClient.class));
    }
}
