/*
 * Shows a list of photos full screen in a ViewPager, opening at the index passed in, and can let
 * the user drop the photo on screen. The full list and the selected list both come from the
 * intent. Removing a photo takes it out of the pager's list and drops every selected entry with
 * the same path. It then refreshes the pager and sets the remaining selected list as the result.
 * Removing the last photo closes the screen.
 */
package com.evratix.thinksnsplus.modules.photopicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import me.iwf.photopicker.entity.Photo

/**
 * The chosen pictures full screen, one a page, starting at the tapped one. Where the caller passes a
 * maximum, the shown picture can be removed from the chosen ones.
 */
class PhotoViewActivity : AppCompatActivity() {

    private lateinit var photos: ArrayList<Photo>
    private lateinit var selected: ArrayList<Photo>
    private lateinit var pager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_view)
        @Suppress("DEPRECATION")
        photos = intent.getSerializableExtra(EXTRA_ALL_PHOTOS) as? ArrayList<Photo> ?: ArrayList()
        @Suppress("DEPRECATION")
        selected = intent.getSerializableExtra(EXTRA_SELECTED_PHOTOS) as? ArrayList<Photo> ?: ArrayList()
        pager = findViewById(R.id.vp_photos)!!
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = photos.size

            // Each page's key is the ImageView that instantiateItem returns, so plain identity is
            // the match.
            override fun isViewFromObject(view: View, any: Any): Boolean = view === any

            // Marks every page stale on notifyDataSetChanged, so after a removal the pager
            // rebuilds its pages instead of keeping the removed photo on screen.
            override fun getItemPosition(any: Any): Int = POSITION_NONE

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                Glide.with(image).load(photos[position].path).into(image)
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
        pager.currentItem = intent.getIntExtra(EXTRA_POSITION, 0)
        val remove = findViewById<TextView>(R.id.tv_photo_remove)!!
        // maxCount defaults to 0, so the remove button appears only when the caller passed a
        // positive maximum.
        remove.visibility = if (intent.getIntExtra(EXTRA_MAX_COUNT, 0) > 0) View.VISIBLE else View.GONE
        remove.setOnClickListener { removeCurrent() }
    }

    private fun removeCurrent() {
        if (photos.isEmpty()) {
            return
        }
        // With photos [a, b, c] and page 1 shown, b is removed and c moves into index 1 after the
        // refresh.
        val photo = photos.removeAt(pager.currentItem)
        // Matches by path rather than by object, and removes every selected entry with that path.
        selected.removeAll { it.path == photo.path }
        pager.adapter?.notifyDataSetChanged()
        // The result is set again on each removal, so the caller gets the current selected list
        // however the screen is left.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SELECTED_PHOTOS, selected))
        if (photos.isEmpty()) {
            finish()
        }
    }

    companion object {
        const val EXTRA_ALL_PHOTOS = "all_photos"
        const val EXTRA_SELECTED_PHOTOS = "selected_photos"
        const val EXTRA_POSITION = "position"
        const val EXTRA_MAX_COUNT = "max_count"
        const val REQUEST_PHOTO_VIEW = 1001

        /**
         * Shows allPhotos from position; with maxCount above 0 the pictures can be removed, and the
         * ones left of selectedPhotos come back as the result (EXTRA_SELECTED_PHOTOS).
         */
        @JvmStatic
        fun startToPhotoView(activity: Activity, allPhotos: ArrayList<Photo>, selectedPhotos: ArrayList<Photo>,
                             rects: ArrayList<AnimationRectBean>, maxCount: Int, position: Int) {
            val intent = Intent(activity, PhotoViewActivity::class.java)
            intent.putExtra(EXTRA_ALL_PHOTOS, allPhotos)
            intent.putExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos)
            intent.putExtra(EXTRA_POSITION, position)
            intent.putExtra(EXTRA_MAX_COUNT, maxCount)
            activity.startActivityForResult(intent, REQUEST_PHOTO_VIEW)
        }
    }
}
