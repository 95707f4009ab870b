/*
 * Checks the server's rules for dynamics by calling DynamicClient directly, with no screens
 * involved. Each test sets the signed-in user in the app's auth repository before its calls,
 * because every client request goes out under that shared, app-wide login. Refusals are checked by
 * the HTTP status the server returns.
 */
package com.evratix.thinksnsplus.modules.dynamic;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import retrofit2.HttpException;
import rx.Observable;

/**
 * The server rules the dynamics jobs rest on: which dynamics a list holds, and who may change what.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicRulesTest {

    /**
     * A single server serves every test in the class, and the counts and ids asserted below come
     * from its seed.
     */
    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * Looks the client up on each call instead of keeping it, so it always comes from the current
     * app component.
     */
    private static DynamicClient client() {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getDynamicClient();
    }

    /**
     * Saving the auth bean that the server's login returns makes later client calls go out as bob.
     */
    private static void loginAsBob() throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login("bob", "bob-pass"));
    }

    /**
     * Passes only when the request fails with the given status. The catch relies on await
     * reporting a failed request as an AssertionError whose cause is retrofit's HttpException, and
     * compares that exception's code.
     */
    private static void assertStatus(int status, Observable<?> request) throws Exception {
        try {
            await(request);
            fail("the request was accepted");
        } catch (AssertionError e) {
            assertEquals(status, ((HttpException) e.getCause()).code());
        }
    }

    @Test
    public void listsHoldTheirTypeAndSource() throws Exception {
        // The type filter alone lets exactly one seeded dynamic through, which is the video.
        List<DynamicDetailBean> videos = await(client().getDynamicList("video", null, null, 50));
        assertEquals(1, videos.size());
        assertEquals("My first video.", videos.get(0).getFeed_content());
        // The second argument narrows the list by source: with 1 there is one goods comment, and
        // with 2 there are none, so type and source are both applied.
        List<DynamicDetailBean> goodsComments = await(client().getDynamicList("goods_comment", 1L, null, 50));
        assertEquals(1, goodsComments.size());
        assertEquals(0, await(client().getDynamicList("goods_comment", 2L, null, 50)).size());
    }

    @Test
    public void writesNeedALoginAndTheAuthor() throws Exception {
        // With the auth cleared the like goes out anonymously, so the server answers 401 before
        // any other check.
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().clearAuthBean();
        assertStatus(401, client().likeDynamic(17L));
        loginAsBob();
        // Once bob is signed in, delete and stick-top on dynamic 17 are refused with 403, because
        // the seed does not make him its author.
        assertStatus(403, client().deleteDynamic(17L));
        assertStatus(403, client().stickTop(17L, 1, 10));
        // An id the server does not know gives 404 even for a signed-in user.
        assertStatus(404, client().likeDynamic(999L));
    }

    @Test
    public void aReplyGoesToSomeoneWhoCommented() throws Exception {
        loginAsBob();
        // Both comments are refused with 422: the first replies to user 1 on dynamic 17, where the
        // seed gives that user no comment, and the second has blank text and no reply target.
        assertStatus(422, client().sendComment(17L, "Hello", 1L));
        assertStatus(422, client().sendComment(17L, " ", null));
    }
}
