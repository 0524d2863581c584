package com.evvoria.scaner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvoria.scaner.R
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.model.Country

/**
 * Lists the languages with their flags; the checked one shows a checked radio button. The rows
 * use layout_item_language_new when the screen uses its new style (AdsManager.isShowLanguageNew),
 * otherwise layout_item_language. A tap on a row or its button reports the position, and the
 * listener moves the check.
 */
class LanguageAdapter(
    var context: Context,
    var countries: ArrayList<Country>,
    var onItemLanguageListener: OnItemLanguageListener
) : RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutId = if (AdsManager.isShowLanguageNew) {
            R.layout.layout_item_language_new
        } else {
            R.layout.layout_item_language
        }
        return MyViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView
        val country = countries[position]
        itemView.findViewById<ImageView>(R.id.img_icon_flag).setImageResource(country.iconFlag)
        itemView.findViewById<TextView>(R.id.txt_name_country).text = country.nameCountry
        itemView.findViewById<RadioButton>(R.id.rb_check).isChecked = country.isCheck

        itemView.setOnClickListener {
            onItemLanguageListener.onItemLanguageClick(position)
        }
        // The button's own tap would check it without the listener, so it reports the row too.
        itemView.findViewById<RadioButton>(R.id.rb_check).setOnClickListener {
            onItemLanguageListener.onItemLanguageClick(position)
        }
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    interface OnItemLanguageListener {
        fun onItemLanguageClick(position: Int)
    }
}
