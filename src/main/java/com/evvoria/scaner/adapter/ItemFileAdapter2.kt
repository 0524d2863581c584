/*
 * Shows a list of ItemFile2 entries, each with its name and a line joining the modified date and a
 * formatted size, and turns the first row into a native ad slot unless the user has upgraded.
 * Every row uses the same layout, which holds both the file fields and the ad template. Row 0
 * decides from the billing state whether the template is shown. The ad is requested on the first
 * bind of that row and cached in mNativeAd, so later binds reuse it without a new request. Taps on
 * a row's card go to OnItemFileListener with the row's position.
 */
package com.evvoria.scaner.adapter

import android.content.Context
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.evvoria.scaner.R
import com.evvoria.scaner.activity.premium.BillingClientSetup
import com.evvoria.scaner.ads.AdsManager
import com.evvoria.scaner.ads.NativeTemplateStyle
import com.evvoria.scaner.ads.TemplateView
import com.evvoria.scaner.callback.OnItemFileListener
import com.evvoria.scaner.model.ItemFile2
import com.evvoria.scaner.utils.Utils
import java.util.Date

class ItemFileAdapter2(
    var context: Context,
    var mFiles: ArrayList<ItemFile2>,
    var onItemFileListener: OnItemFileListener
) : RecyclerView.Adapter<ItemFileAdapter2.MyViewHolder>() {

    /**
     * Ad shared across binds of row 0. It stays null until a load succeeds, so after a failed load
     * the next bind of row 0 starts a new request.
     */
    private var mNativeAd: NativeAd? = null


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The default implementation returns 0 for every position, so all holders are interchangeable
     * and the ad row is told apart only by its position in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.layout_item_file1, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView


        val itemFile2 = mFiles[position]

        itemView.findViewById<TextView>(R.id.txtNameFile).text = itemFile2.fileName


        // Turns the epoch milliseconds from lastModified into a day-month-year string separated by
        // dashes.
        val formattedDate =
            DateFormat.format("dd-MM-yyyy", Date(itemFile2.lastModified))

        Log.d("ItemFileAdapter2", formattedDate.toString())

        val fileSize = itemFile2.fileSize


        itemView.findViewById<TextView>(R.id.txtTimeSize).text =
            "$formattedDate • ${Utils.getSizeFile(fileSize)}"

        // Only position 0 can carry an ad. The else branch hides the template explicitly because
        // this holder may have been recycled from row 0 with the template still visible.
        if (position == 0) {
            // Upgraded users never see the template, and no ad request is made for them.
            if (BillingClientSetup.isUpgraded(itemView.context)) {
                itemView.findViewById<TemplateView>(R.id.my_template).visibility =
                    View.GONE
            } else {
                itemView.findViewById<TemplateView>(R.id.my_template)
                    .setCallToActionViewBackground(
                        AdsManager.colorPrimary
                    )

                itemView.findViewById<TemplateView>(R.id.my_template)
                    .setVisibility(View.VISIBLE)

                // The first bind starts a load, while later binds fall through to the cached ad
                // below.
                if (mNativeAd == null) {
                    val builder = AdLoader.Builder(
                        itemView.context,
                        itemView.context.getString(R.string.ads_native_list_file_id)
                    )
                    // Runs when the ad arrives. It caches the ad, then styles and fills the
                    // template of the itemView captured when the request was made.
                    builder.forNativeAd { nativeAd ->
                        mNativeAd = nativeAd

                        val style = NativeTemplateStyle.Builder().build()

                        itemView.findViewById<TemplateView>(R.id.my_template)
                            .setStyles(style)
                        itemView.findViewById<TemplateView>(R.id.my_template)
                            .setNativeAd(nativeAd)
                    }
                    val adLoader = builder.withAdListener(object : AdListener() {
                        // On failure the slot collapses and mNativeAd stays null.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            itemView.findViewById<TemplateView>(R.id.my_template)
                                .setVisibility(View.GONE)
                        }
                    })
                        .withNativeAdOptions(NativeAdOptions.Builder().build())
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    // Reuse path: the same cached ad is applied again with a default style.
                    val style = NativeTemplateStyle.Builder().build()
                    itemView.findViewById<TemplateView>(R.id.my_template)
                        .setStyles(style)
                    itemView.findViewById<TemplateView>(R.id.my_template)
                        .setNativeAd(mNativeAd)
                }
            }

        } else {
            itemView.findViewById<TemplateView>(R.id.my_template).setVisibility(View.GONE)
        }

        // The lambda keeps the position from bind time and passes that index to the listener.
        itemView.findViewById<CardView>(R.id.layoutMain).setOnClickListener {
            onItemFileListener.onItemFileClick(position)
        }
    }

    override fun getItemCount(): Int {
        return mFiles.size
    }
}
