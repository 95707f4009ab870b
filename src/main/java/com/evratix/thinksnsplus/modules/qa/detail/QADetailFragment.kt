/*
 * Shows one question's title, text, author and favorite state, and lets the user favorite it,
 * delete it or open the ask screen to edit it. The question id comes from the arguments set by
 * newInstance. initData asks the presenter to load the question, and the presenter's showQA call
 * stores the bean in qa and fills the views. The buttons act only once qa is set, so taps before
 * the first load do nothing. An edit that returns RESULT_OK reloads the question, and a delete
 * ends in onDeleted, which closes the host activity.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity
import com.evratix.thinksnsplus.modules.qa.create.CreateQAFragment

class QADetailFragment : TSFragment<QADetailContract.Presenter>(), QADetailContract.View {

    companion object {
        private const val REQUEST_EDIT = 1161

        fun newInstance(id: Int): QADetailFragment {
            val fragment = QADetailFragment()
            val bundle = Bundle()
            bundle.putInt(QADetailActivity.BUNDLE_QA_ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var qa: QABean? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_qa_detail

    override fun setCenterTitle(): String = getString(R.string.qa_detail_title)

    override fun initView(rootView: View) {
        // The listeners read the qa field when tapped, so they always act on the latest bean given
        // to showQA.
        rootView.findViewById<View>(R.id.tv_qa_favorite)!!.setOnClickListener { qa?.let { mPresenter.handleFavorite(it) } }
        rootView.findViewById<View>(R.id.tv_qa_delete)!!.setOnClickListener { qa?.let { mPresenter.deleteQA(it) } }
        rootView.findViewById<View>(R.id.tv_qa_edit)!!.setOnClickListener {
            // The request code lets onActivityResult tell this edit's result apart from others.
            qa?.let { startActivityForResult(Intent(mActivity, CreateQAActivity::class.java).putExtra(CreateQAFragment.bundleQaKey, it as Parcelable), REQUEST_EDIT) }
        }
    }

    override fun initData() {
        mPresenter.getQA()
    }

    /**
     * With no arguments the id is 0, and getInt also returns 0 when the key is absent.
     */
    override fun getQAId(): Int = arguments?.getInt(QADetailActivity.BUNDLE_QA_ID) ?: 0

    override fun showQA(qa: QABean) {
        // The bean is kept before the view check, so the buttons work from the next tap even when
        // there is no view to fill now.
        this.qa = qa
        val root = view ?: return
        root.findViewById<TextView>(R.id.tv_qa_title)!!.text = qa.title
        root.findViewById<TextView>(R.id.tv_qa_content)!!.text = qa.content
        root.findViewById<TextView>(R.id.tv_qa_author)!!.text = qa.author?.name
        val favorite = root.findViewById<TextView>(R.id.tv_qa_favorite)!!
        // The text and the selected state both follow isFavorited, so the button reads and looks
        // the same.
        favorite.setText(if (qa.isFavorited) R.string.qa_favorited else R.string.qa_favorite)
        favorite.isSelected = qa.isFavorited
        // Only the author may edit or delete the question.
        val me = AppApplication.getCurrentLoginAuth()?.user?.user_id
        // The null check hides both buttons from a user who is not logged in, even when the
        // author's id is null too.
        val mine = if (me != null && me == qa.author?.user_id) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.tv_qa_delete)!!.visibility = mine
        root.findViewById<View>(R.id.tv_qa_edit)!!.visibility = mine
    }

    /**
     * The question was changed on the ask screen: it is read again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled edits and other request codes change nothing.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            mPresenter.getQA()
        }
    }

    override fun onDeleted() {
        mActivity.finish()
    }
}
