/*
 * Binds a list of image paths to thumbnails that the user can select, loading each one with Glide.
 * Each selected thumbnail is marked with its place in imageSelected. A tap adds the path to or
 * removes it from imageSelected, a list the caller passes in and shares by reference. It then
 * rebinds every row and reports the new selection count through OnItemFileListener. If a path
 * appears twice in itemPictures, both entries share one selection state.
 */
package com.evvoria.scaner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evvoria.scaner.R
import com.evvoria.scaner.callback.OnItemFileListener

class ItemChoosePictureAdapter(
    var context: Context,
    var itemPictures: ArrayList<String>,
    var imageSelected: ArrayList<String>,
    var onItemFileListener: OnItemFileListener
) : RecyclerView.Adapter<ItemChoosePictureAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_item_choose_image, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView
        val imageItem = itemPictures[position]
        Glide.with(context).load(imageItem).into(itemView.findViewById<ImageView>(R.id.imgPicture))
        // Position in the selection order, shown as a 1-based badge
        val index = imageSelected.indexOf(imageItem)
        if (index == -1) {
            itemView.findViewById<TextView>(R.id.txtIndexImage)
                .setBackgroundResource(R.drawable.ic_image_uncheck)
            // Clearing the text keeps a recycled view from showing a number left over from an
            // earlier row.
            itemView.findViewById<TextView>(R.id.txtIndexImage).text =
                ""
        } else {
            itemView.findViewById<TextView>(R.id.txtIndexImage)
                .setBackgroundResource(R.drawable.ic_image_checked)
            // For example, with imageSelected ["a", "c"], the row for "c" has index 1 and shows
            // "2".
            itemView.findViewById<TextView>(R.id.txtIndexImage).text =
                (index +1).toString()
        }
        // The index is captured at bind time. It stays accurate only because every tap is followed
        // by a full rebind below.
        itemView.setOnClickListener {
            if (index == -1) {
                imageSelected.add(imageItem)
            } else {
                // Removing a path shifts every later selection down by one: removing "a" from
                // ["a", "c"] makes "c" show "1".
                imageSelected.remove(imageItem)
            }
            // A full refresh is needed because one removal changes the badge number on other rows,
            // not just on this one.
            notifyDataSetChanged()
            // The listener receives the count after the change, for example 0 once the last
            // selection is removed.
            onItemFileListener.onItemFileClick(imageSelected.size)

        }
    }

    override fun getItemCount(): Int {
        return itemPictures.size
    }
}
