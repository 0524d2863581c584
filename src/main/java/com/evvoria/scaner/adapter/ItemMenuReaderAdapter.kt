/*
 * Shows menu entries for the reader screen using layout_item_menu_reader. Each entry gets an icon
 * tinted in AdsManager.colorPrimary, its title, and a premium badge when the entry is premium and
 * the user has not upgraded. A tap reports only the row position to OnItemMenuListener, so the
 * receiver maps that index back into its own itemMenus list.
 */
package com.evvoria.scaner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.premium.BillingClientSetup
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.callback.OnItemMenuListener
import com.evvoria.scaner.model.ItemMenu

class ItemMenuReaderAdapter(
    var context: Context,
    var itemMenus: ArrayList<ItemMenu>,
    var onItemMenuListener: OnItemMenuListener
) : RecyclerView.Adapter<ItemMenuReaderAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.layout_item_menu_reader, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView

        val ItemMenu = itemMenus[position]
        itemView.findViewById<ImageView>(R.id.imgIconMenu).setImageResource(ItemMenu.idIconMenu)
        // Tints the icon with the shared primary color, so all icons match whatever
        // AdsManager.colorPrimary currently holds.
        itemView.findViewById<ImageView>(R.id.imgIconMenu).setColorFilter(AdsManager.colorPrimary)
        itemView.findViewById<TextView>(R.id.txtTitleMenu).text = ItemMenu.titleMenu

        // Both branches set the badge visibility, so a recycled holder never keeps a badge from
        // another entry. The upgrade check runs at every bind.
        if (ItemMenu.isPremium && !BillingClientSetup.isUpgraded(context)) {
            itemView.findViewById<ImageView>(R.id.imgPremium).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.imgPremium).visibility = View.GONE
        }

        itemView.setOnClickListener {
            // Passes only the bind-time position. The receiver must index the same list to find
            // which entry was tapped.
            onItemMenuListener.onItemMenuClick(position)
        }
    }

    override fun getItemCount(): Int {
        return itemMenus.size
    }
}
