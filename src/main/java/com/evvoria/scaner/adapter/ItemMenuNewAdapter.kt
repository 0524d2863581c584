/*
 * Shows a grid or list of menu entries, each with an icon tinted in AdsManager.colorPrimary, a
 * title and a premium badge. The badge appears for premium entries while the user has not
 * upgraded. A tap reports both the type given at construction and the position. One
 * OnItemMenuToolsListener can therefore serve several instances of this adapter and tell them
 * apart by type.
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
import com.evvoria.scaner.model.ItemMenu

class ItemMenuNewAdapter(
    var context: Context,
    var itemMenus: ArrayList<ItemMenu>,
    var onItemMenuListener: OnItemMenuToolsListener,
    var type: Int
) : RecyclerView.Adapter<ItemMenuNewAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.layout_item_menu_new, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView

        val ItemMenu = itemMenus[position]
        itemView.findViewById<ImageView>(R.id.imgIconMenu).setImageResource(ItemMenu.idIconMenu)
        // The tint is read at each bind, so a changed colorPrimary shows once rows are rebound.
        itemView.findViewById<ImageView>(R.id.imgIconMenu).setColorFilter(AdsManager.colorPrimary)
        itemView.findViewById<TextView>(R.id.txtTitleMenu).text = ItemMenu.titleMenu

        // Billing state is checked on every bind. After an upgrade the badges disappear once the
        // list is rebound.
        if (ItemMenu.isPremium && !BillingClientSetup.isUpgraded(context)) {
            itemView.findViewById<ImageView>(R.id.btnPremium).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.btnPremium).visibility = View.GONE
        }

        itemView.setOnClickListener {
            onItemMenuListener.onItemMenuClick(type, position)
        }
    }

    override fun getItemCount(): Int {
        return itemMenus.size
    }

    /**
     * Callback for taps: type identifies the adapter instance and pos is the index into itemMenus.
     */
    interface OnItemMenuToolsListener {
        fun onItemMenuClick(type: Int, pos: Int)
    }
}
