/*
 * Lists invited users inside a bottom sheet. onViewCreated finds the sheet, makes it hideable,
 * attaches any callback set earlier, expands it and loads the list. setBottomSheetCallback can be
 * called before or after the view exists: the callback is stored and also applied to the behaviour
 * if one is present. Each load cancels the previous subscription, and onDestroyView cancels the
 * last one, so at most one request is live.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.google.android.material.bottomsheet.BottomSheetBehavior
import rx.Subscription

/**
 * The users the current user invited, in a bottom sheet over its host; the host follows the
 * sheet through the callback it sets.
 */
class InvitedUsersFragment : Fragment() {

    companion object {
        /**
         * Passed with 0 to getInvitedUsers; only that single request is made, with no further
         * paging.
         */
        private const val LIMIT = 50

        /**
         * The bundle may be null, in which case the fragment has no arguments.
         */
        fun newInstance(bundle: Bundle?): InvitedUsersFragment {
            val fragment = InvitedUsersFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Kept so that a callback set before onViewCreated is still applied there.
     */
    private var callback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Stays null until onViewCreated, so calls that go through it do nothing before then.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    private var subscription: Subscription? = null
    private lateinit var title: TextView
    private lateinit var list: LinearLayout

    fun setBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        this.callback = callback
        behavior?.setBottomSheetCallback(callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_invited_users, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title = view.findViewById<View>(R.id.tv_invited_users_title) as TextView
        list = view.findViewById<View>(R.id.ll_invited_users) as LinearLayout
        // The !! throws if the layout has no sheet view with this id.
        val sheet: View = view.findViewById<View>(R.id.ll_invited_users_sheet)!!
        behavior = BottomSheetBehavior.from<View>(sheet).also {
            it.isHideable = true
            callback?.let { c -> it.setBottomSheetCallback(c) }
        }
        showBottomSheet()
        load()
    }

    private fun load() {
        // Cancels any earlier request, so its late response cannot overwrite the newer one.
        subscription?.unsubscribe()
        subscription = AppApplication.AppComponentHolder.getAppComponent().getUserInfoRepository()
                .getInvitedUsers(0, LIMIT)
                .subscribe({ users ->
                    title.text = getString(R.string.invited_users_count, users.size)
                    // Old rows are removed so that reloading does not duplicate names.
                    list.removeAllViews()
                    for (user in users) {
                        val row = TextView(requireContext())
                        row.text = user.name
                        list.addView(row)
                    }
                }, { title.text = getString(R.string.invited_users_error) })
    }

    fun showBottomSheet() {
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** The sheet went down to its peek: nothing more to load. */
    fun onBottomSheetCollapsed() {
    }

    /** The sheet is fully open: the list is read again. */
    fun onBottomSheetExpanded() {
        // title and list are only assigned in onViewCreated, so loading before the view exists, or
        // after it is destroyed, is skipped.
        if (view != null) {
            load()
        }
    }

    override fun onDestroyView() {
        // Stops the pending request so its result cannot touch views that are gone.
        subscription?.unsubscribe()
        super.onDestroyView()
    }
}
