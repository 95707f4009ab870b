/*
 * Builds the tag-editing page. initData asks the presenter for tags, and the presenter later calls
 * showTags with the category list: once when it arrives and again after each accepted tap.
 * showTags rebuilds every row from scratch and asks the presenter, tag by tag, whether the user
 * holds it. The highlighting and the summary line therefore come from the presenter's answers, not
 * from state kept in the view. A tap only hands the tag back to the presenter, which decides
 * whether to add or remove it.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The tag categories, each with its tags; tapping a tag gives it to the user or takes it away.
 */
public class EditUserTagFragment extends TSFragment<EditUserTagContract.Presenter> implements EditUserTagContract.View {

    /**
     * Summary line listing the names of the tags the user holds.
     */
    private TextView mTvChosenTags;
    /**
     * Emptied and refilled by showTags with one title followed by one FlowLayout per category.
     */
    private LinearLayout mLlCategories;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_edit_user_tag;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.user_info_tags);
    }

    @Override
    protected void initView(View rootView) {
        mTvChosenTags = rootView.findViewById(R.id.tv_chosen_tags);
        mLlCategories = rootView.findViewById(R.id.ll_tag_categories);
    }

    @Override
    protected void initData() {
        // Only starts the load; nothing is drawn until the presenter calls showTags.
        mPresenter.requestTags();
    }

    @Override
    public void showTags(List<TagCategoryBean> categories) {
        // Needed because showTags runs again after each tap; without it every redraw would append
        // a second copy of all categories.
        mLlCategories.removeAllViews();
        // Collected while rows are built, so names appear in category order and then tag order.
        List<String> chosen = new ArrayList<>();
        for (TagCategoryBean category : categories) {
            TextView title = new TextView(getContext());
            title.setText(category.getName());
            title.setTextColor(getColor(R.color.important_for_content));
            mLlCategories.addView(title);
            FlowLayout tags = new FlowLayout(getContext());
            for (UserTagBean tag : category.getTags()) {
                // Asked once per tag, and that single answer drives the summary, the selected
                // state and the background colour.
                boolean mine = mPresenter.isUserTag(tag);
                if (mine) {
                    chosen.add(tag.getName());
                }
                // Inflated against the FlowLayout for its layout params but not attached; it is
                // added explicitly further down.
                TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_user_tag, tags, false);
                item.setText(tag.getName());
                item.setSelected(mine);
                item.setBackgroundColor(ContextCompat.getColor(requireContext(), mine ? R.color.colorAccent : R.color.user_tag_normal));
                // The row is not toggled here; it changes only when the presenter redraws after
                // the server accepts the change.
                item.setOnClickListener(v -> mPresenter.handleTag(tag));
                tags.addView(item);
            }
            mLlCategories.addView(tags);
        }
        // For example, chosen ["A", "B"] gives "A, B" inside user_tag_mine; an empty list puts the
        // user_tag_none text there instead.
        mTvChosenTags.setText(getString(R.string.user_tag_mine,
                chosen.isEmpty() ? getString(R.string.user_tag_none) : TextUtils.join(", ", chosen)));
    }
}
