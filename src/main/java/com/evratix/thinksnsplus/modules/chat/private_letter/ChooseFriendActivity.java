/*
 * Hosts the friend-picking list and passes it the letter to share. A caller starts the screen
 * through startChooseFriend, which puts the letter in the intent under BUNDLE_LETTER. getFragment
 * copies that extra into the fragment's arguments, where the fragment reads it when a friend is
 * tapped. componentInject builds the presenter by hand around the container fragment.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * Share a dynamic (as a letter) with a friend.
 */
public class ChooseFriendActivity extends TSActivity<ChooseFriendPresenter, ChooseFriendFragment> {

    /**
     * Key of the letter in both the starting intent and the fragment's arguments; the fragment
     * reads it back under this same key.
     */
    public static final String BUNDLE_LETTER = "letter";

    public static void startChooseFriend(Context context, Letter letter) {
        Intent intent = new Intent(context, ChooseFriendActivity.class);
        // The cast picks the Parcelable overload of putExtra; a null letter is stored as null and
        // later means no message is sent.
        intent.putExtra(BUNDLE_LETTER, (Parcelable) letter);
        context.startActivity(intent);
    }

    @Override
    protected ChooseFriendFragment getFragment() {
        ChooseFriendFragment fragment = new ChooseFriendFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_LETTER, getIntent().getParcelableExtra(BUNDLE_LETTER));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void componentInject() {
        // The presenter graph of this screen, as a generated component would build it.
        AppComponent appComponent = AppApplication.AppComponentHolder.getAppComponent();
        // The container fragment is the presenter's view; the injections that follow fill in the
        // fields the constructor leaves unset, and the last one hands the presenter to the
        // activity.
        ChooseFriendPresenter presenter = ChooseFriendPresenter_Factory.newInstance(mContanierFragment);
        BasePresenter_MembersInjector.injectApplication(presenter, appComponent.Application());
        BasePresenter_MembersInjector.injectSetup(presenter);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(presenter, new BaseDynamicRepository(appComponent.serviceManager()));
        BaseActivity_MembersInjector.injectPresenter(this, presenter);
    }
}
