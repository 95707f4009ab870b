/*
 * Shows the place passed in its arguments as a title, an address and a coordinates line;
 * newInstance only attaches the given bundle.
 */
package com.evratix.thinksnsplus.modules.chat.location.look

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R

/**
 * The place's title, address and coordinates.
 */
class LookLocationFragment : TSFragment<IBasePresenter>() {

    override fun getBodyLayoutId(): Int = R.layout.fragment_look_location

    override fun setCenterTitle(): String = getString(R.string.look_location)

    override fun initView(rootView: View) {
        super.initView(rootView)
        // With no arguments an empty bundle is used instead, so both texts show "" and both
        // coordinates are 0.0.
        val args = arguments ?: Bundle()
        rootView.findViewById<TextView>(R.id.tv_location_title)!!.text = args.getString("title") ?: ""
        rootView.findViewById<TextView>(R.id.tv_location_address)!!.text = args.getString("address") ?: ""
        rootView.findViewById<TextView>(R.id.tv_location_coordinates)!!.text =
                getString(R.string.location_coordinates, args.getDouble("latitude"), args.getDouble("longitude"))
    }

    companion object {
        fun newInstance(args: Bundle?): LookLocationFragment {
            val fragment = LookLocationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
