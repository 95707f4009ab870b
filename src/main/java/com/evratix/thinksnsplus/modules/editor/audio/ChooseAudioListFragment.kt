/*
 * Lists audio files by name in a RecyclerView and returns the tapped file's absolute path as the
 * activity result. initData asks the presenter for the files, which come back through showAudios.
 * mAudios is the adapter's own list, so it is refilled in place, and an empty-state label shows
 * when no file is found.
 */
package com.evratix.thinksnsplus.modules.editor.audio

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.io.File

/**
 * The audio files by name; a tapped one goes back to the editor.
 */
class ChooseAudioListFragment : TSFragment<ChooseAudioListContract.Presenter>(), ChooseAudioListContract.View {

    /**
     * Shared with the adapter; positions in the click listener index straight into it.
     */
    private val mAudios = arrayListOf<File>()

    private var mAdapter: CommonAdapter<File>? = null

    override fun getBodyLayoutId(): Int = R.layout.fragment_choose_audio_list

    override fun setCenterTitle(): String = getString(R.string.editor_choose_audio)

    override fun initView(rootView: View) {
        super.initView(rootView)
        val adapter = object : CommonAdapter<File>(mActivity, R.layout.item_choose_audio, mAudios) {
            override fun convert(holder: ViewHolder, file: File, position: Int) {
                holder.setText(R.id.tv_audio_name, file.name)
            }
        }
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                val data = Intent()
                // The editor uploads the file from this absolute path.
                data.putExtra(ChooseAudioListActivity.BUNDLE_AUDIO_PATH, mAudios[position].absolutePath)
                mActivity.setResult(Activity.RESULT_OK, data)
                mActivity.finish()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean = false
        })
        mAdapter = adapter
        val list = rootView.findViewById<RecyclerView>(R.id.rv_audio_list)!!
        list.layoutManager = LinearLayoutManager(mActivity)
        list.adapter = adapter
    }

    override fun initData() {
        mPresenter.loadAudios()
    }

    override fun showAudios(audios: List<File>) {
        mAudios.clear()
        mAudios.addAll(audios)
        // The list is refilled in place, so the adapter only needs telling that its data changed.
        mAdapter?.notifyDataSetChanged()
        // requireView throws once the view is gone, so this must run while the view exists; the
        // label shows only for an empty result.
        requireView().findViewById<TextView>(R.id.tv_audio_empty)!!.visibility = if (audios.isEmpty()) View.VISIBLE else View.GONE
    }
}
