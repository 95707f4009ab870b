/*
 * Checks the server's rules for chat groups and for requests to join them, using repositories the
 * test builds by hand rather than from the app component. Before each call, as switches the
 * signed-in user, and refusals are checked by their HTTP status. The group ids and users come from
 * the seed.
 */
package com.evratix.thinksnsplus.modules.home.message;

import static com.evratix.thinksnsplus.testing.ApiServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.ChatGroupRequestBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageReviewRepository;
import com.evratix.thinksnsplus.testing.ApiServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import rx.Observable;

/**
 * The server's rules for chat groups and the requests to join them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupRulesTest {

    @ClassRule
    public static final ApiServerRule SERVER = new ApiServerRule();

    /**
     * The seed's password for each user is the name followed by "-pass".
     */
    private static void as(String name) throws Exception {
        AppApplication.AppComponentHolder.getAppComponent().getAuthRepository().saveAuthBean(SERVER.login(name, name + "-pass"));
    }

    /**
     * Builds a new repository on each call. The generated injector takes providers for the upload
     * repository, the user-info DAO and the group DAO, in that order, and fills the fields the
     * repository would otherwise get by injection.
     */
    private static ChatInfoRepository groups() {
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        ChatInfoRepository repository = new ChatInfoRepository(app.serviceManager());
        ChatInfoRepository_MembersInjector.create(() -> new UpLoadRepository(app.serviceManager()),
                () -> new UserInfoBeanGreenDaoImpl(app.Application()),
                () -> new ChatGroupBeanGreenDaoImpl(app.Application())).injectMembers(repository);
        return repository;
    }

    private static MessageReviewRepository reviews() {
        return new MessageReviewRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
    }

    /**
     * Passes only when the request fails with the given status; await is expected to report a
     * failure as an AssertionError whose cause is the HttpException.
     */
    private static void assertRefused(int status, Observable<?> request) throws Exception {
        try {
            await(request);
            fail("the server accepted it");
        } catch (AssertionError e) {
            assertEquals(status, ((HttpException) e.getCause()).code());
        }
    }

    @Test
    public void onlyTheOwnerRenamesOnlyMembersSeeAGroupAndTheOwnerLeavingHandsItOn() throws Exception {
        as("alice");
        // Alice gets 403 when renaming group 22, which bob owns, and 403 when viewing group 23,
        // which she is not in. An unknown group id gives 404.
        assertRefused(403, groups().renameGroup(22L, "Mine now"));
        assertRefused(403, groups().getGroupInfo(23L));
        assertRefused(404, groups().getGroupInfo(99L));
        as("bob");
        // Even the owner gets 422 for a name that is only blanks.
        assertRefused(422, groups().renameGroup(22L, "  "));
        assertEquals("Tea lovers", await(groups().getGroupInfo(22L)).getName());

        // the owner leaving hands the group to the next member
        await(groups().leaveGroup(22L));
        as("alice");
        ChatGroupBean group = await(groups().getGroupInfo(22L));
        assertEquals(1L, group.getOwner_id());
        assertEquals(1, group.getMembers().size());
    }

    @Test
    public void aRequestIsReviewedOnceByTheGroupsOwner() throws Exception {
        as("alice");
        // Request 22 may only be reviewed by the owner of its group, so alice gets 403. Bob
        // refuses it, and a second review gets 422, because a request is reviewed once.
        assertRefused(403, reviews().reviewRequest(22L, true));
        as("bob");
        ChatGroupRequestBean refused = await(reviews().reviewRequest(22L, false));
        assertEquals(ChatGroupRequestBean.STATUS_REFUSED, refused.getStatus());
        assertRefused(422, reviews().reviewRequest(22L, true));
        // The refused user, carol, is not among group 23's members afterwards.
        for (UserInfoBean member : await(groups().getGroupInfo(23L)).getMembers()) {
            assertFalse("a refused user stays out", "carol".equals(member.getName()));
        }
    }
}
