/*
 * Runs the knowledge form in two modes, chosen by the knowledge in the arguments: null creates a
 * knowledge, anything else edits it. In create mode, initData asks the presenter for categories,
 * and setCategories fills both the spinner and a parallel list. In edit mode, the inputs are
 * prefilled and the category spinner is hidden. Saving checks the title, builds the request and,
 * for a new knowledge, adds the chosen category, then hands everything to the presenter. onSaved
 * shows a toast and closes the activity.
 */
package com.evratix.thinksnsplus.modules.kownledge.create

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ToastUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.PublishKownledgeRequestBean
import kotlinx.android.synthetic.main.fragment_create_kownledge.*

/**
 * Title, introduction, price in points and, for a new knowledge, its category; the title bar's
 * right button saves.
 */
class CreateKownledgeFragment : TSFragment<CreateKownledgeContract.Presenter>(), CreateKownledgeContract.View {

    companion object {
        const val BUNDLE_KOWNLEDGE = "bundle_kownledge"

        fun newInstance(kownledge: KownledgeBean?): CreateKownledgeFragment {
            val fragment = CreateKownledgeFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KOWNLEDGE, kownledge)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Kept in the same order as the spinner entries, so selectedItemPosition indexes this list
    // directly.
    private val categories = arrayListOf<KownCategorysBean>()

    /**
     * The knowledge being edited; null when creating one.
     */
    private val editing: KownledgeBean?
        get() = arguments?.getParcelable(BUNDLE_KOWNLEDGE)

    override fun getBodyLayoutId(): Int = R.layout.fragment_create_kownledge

    override fun setCenterTitle(): String =
            getString(if (editing == null) R.string.kownledge_create_title else R.string.kownledge_edit_title)

    override fun setRightTitle(): String = getString(R.string.kownledge_create_save)

    override fun initView(rootView: View) {
        super.initView(rootView)
        val kownledge = editing ?: return
        et_kownledge_title.setText(kownledge.title)
        et_kownledge_intro.setText(kownledge.intro)
        // The score is shown as decimal text, which setRightClick parses back.
        et_kownledge_score.setText(kownledge.score.toString())
        // An edit keeps the knowledge's category.
        sp_kownledge_category.visibility = View.GONE
    }

    override fun initData() {
        // Categories are loaded only for a new knowledge, since the spinner is hidden when
        // editing.
        if (editing == null) {
            mPresenter?.getCategories()
        }
    }

    override fun setCategories(categories: List<KownCategorysBean>) {
        // The list is replaced, not appended to, so spinner positions keep matching the
        // categories.
        this.categories.clear()
        this.categories.addAll(categories)
        sp_kownledge_category.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, categories.map { it.name })
    }

    override fun setRightClick() {
        val title = et_kownledge_title.text.toString().trim()
        if (title.isEmpty()) {
            showSnackErrorMessage(getString(R.string.kownledge_create_title_empty))
            return
        }
        val request = PublishKownledgeRequestBean(title = title,
                intro = et_kownledge_intro.text.toString().trim(),
                score = et_kownledge_score.text.toString().toLongOrNull() ?: 0L)
        if (editing == null) {
            val position = sp_kownledge_category.selectedItemPosition
            // This catches an empty spinner (position -1) or a position past the loaded list, such
            // as a save before the categories arrive.
            if (position < 0 || position >= categories.size) {
                showSnackErrorMessage(getString(R.string.kownledge_create_category_empty))
                return
            }
            // An edit sends no category, which matches the hidden spinner.
            request.category_id = categories[position].id
        }
        mPresenter.save(editing, request)
    }

    override fun onSaved(kownledge: KownledgeBean) {
        ToastUtils.showToast(mActivity, getString(R.string.kownledge_create_saved))
        mActivity.finish()
    }
}
