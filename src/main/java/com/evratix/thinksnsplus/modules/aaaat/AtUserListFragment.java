/*
 * Shows the users found by the search box and returns the tapped one to the calling screen. Each
 * edit of the box asks the presenter for a new first page, and the presenter reads the words back
 * through getSearchKeyWord. A tap puts the user into the result intent with RESULT_OK and closes
 * the screen. The list also loads as soon as the screen opens.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Users searched by name; tapping one returns it to the writing screen.
 */
public class AtUserListFragment extends TSListFragment<AtUserContract.Presenter, UserInfoBean> implements AtUserContract.View {

    private EditText mEtSearch;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_at_user;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.at_user_title);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mEtSearch = rootView.findViewById(R.id.et_search);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke starts a new first-page request, not a load-more. The presenter
                // drops the request before it, so only the answer for the latest words reaches the
                // list.
                requestNetData(DEFAULT_PAGE_MAX_ID, false);
            }
        });
    }

    @Override
    public String getSearchKeyWord() {
        // Returns null until initView has found the box. The text is trimmed, so a box holding
        // only spaces searches as empty.
        return mEtSearch == null ? null : mEtSearch.getText().toString().trim();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_follow_fans, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(R.id.tv_name, user.getName());
                // A null intro becomes an empty text.
                holder.setText(R.id.tv_user_signature, user.getIntro() == null ? "" : user.getIntro());
                // The row layout's follow button has no use on this screen, so it is hidden.
                holder.setVisible(R.id.tv_follow, false);
                holder.getConvertView().setOnClickListener(v -> choose(user));
            }
        };
    }

    private void choose(UserInfoBean user) {
        Intent result = new Intent();
        // The cast selects the Parcelable overload of putExtra. The caller reads the user back
        // under BUNDLE_AT_USER.
        result.putExtra(AtUserActivity.BUNDLE_AT_USER, (Parcelable) user);
        requireActivity().setResult(Activity.RESULT_OK, result);
        requireActivity().finish();
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }
}
