/*
 * Shows a grid of images by path, loaded with Glide, each with a checkbox. Every item starts
 * checked. Unchecking a box adds its path to mPathUnChecked, and checking it again removes the
 * path. Each change is reported to onPictureListener. When addAll receives a batch of exactly one
 * path, every item bound after that gets the height mSize.
 */
package com.evvoria.scaner.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvoria.scaner.R
import com.evvoria.scaner.ads.AdsManager

class ItemPictureAdapter(var context: Context, var paths: ArrayList<String>, var onPictureListener: OnPictureListener) : RecyclerView.Adapter<ItemPictureAdapter.MyViewHolder>() {

    /**
     * Item height in pixels, used only once resizing is switched on. A value of zero or less keeps
     * the height from the inflated layout.
     */
    private var mSize = 100
    private var mIsResize = false
    /**
     * A path is shown unchecked only while it is in this list, so paths added later start out
     * checked.
     */
    private val mPathUnChecked = ArrayList<String>()

    interface OnPictureListener {
        fun onCheckedListener(isCheck: Boolean, path: String)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    fun setSize(size: Int) {
        mSize = size
    }

    fun addAll(itemImages: ArrayList<String>) {
        paths.addAll(itemImages)
        // This flag is never reset. For example, adding 3 paths and then 1 path resizes all 4
        // items on their next bind.
        if (itemImages.size == 1) mIsResize = true
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_item_image_into_pdf,parent,false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView
        val path = paths[position]

        Glide.with(context).load(path).into(itemView.findViewById<ImageView>(R.id.imgPicture))
        val indexPath = mPathUnChecked.indexOf(path)
        // Detach the listener of a recycled view so restoring the state doesn't toggle its previous path
        itemView.findViewById<CheckBox>(R.id.btnShare).setOnCheckedChangeListener(null)
        // indexOf returns -1 when the path was never unchecked, so the box shows as checked.
        itemView.findViewById<CheckBox>(R.id.btnShare).setChecked(indexPath == -1)
        if (mIsResize && mSize > 0) {
            itemView.layoutParams.height = mSize
        }

        itemView.findViewById<CheckBox>(R.id.btnShare).buttonTintList = ColorStateList.valueOf(AdsManager.colorPrimary)

        // The lambda captures this bind's path, so a toggle always updates the path the view
        // currently shows.
        itemView.findViewById<CheckBox>(R.id.btnShare).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mPathUnChecked.remove(path)
            } else {
                mPathUnChecked.add(path)
            }
            onPictureListener.onCheckedListener(isChecked, path)
        }
    }

    override fun getItemCount(): Int {
        return paths.size
    }
}
