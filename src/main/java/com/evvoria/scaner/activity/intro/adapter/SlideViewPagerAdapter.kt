package com.evvoria.scaner.activity.intro.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.intro.model.Intro
import java.io.IOException

/**
 * One page per Intro: its text, and its picture read from the app's assets at Intro.link (for
 * example "intro/intro1.webp"). The loading spinner shows until the picture is set.
 */
class SlideViewPagerAdapter(
    var context: Context,
    var intros: ArrayList<Intro>
) : PagerAdapter() {

    override fun getCount(): Int {
        return intros.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_item_slide, container, false)
        val intro = intros[position]
        view.findViewById<TextView>(R.id.tv_content).text = intro.content
        val spinKitLoading = view.findViewById<View>(R.id.spinKitLoading)
        spinKitLoading.visibility = View.VISIBLE
        try {
            context.assets.open(intro.link).use { input ->
                view.findViewById<ImageView>(R.id.iv_slide).setImageBitmap(BitmapFactory.decodeStream(input))
            }
        } catch (e: IOException) {
            // A missing picture leaves the page with its text only.
            e.printStackTrace()
        }
        spinKitLoading.visibility = View.GONE
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
