/*
 * Lists File objects. A File whose path equals Constants.ADS is a placeholder for an ad rather
 * than a real file. For a placeholder, the row hides the file layout, shows the template and hands
 * it to mOnLoadAdsListener to fill. Other rows show the title without its extension, the date and
 * size, a favorite star and the parent folder name. Both branches set the visibility of both
 * views, because holders are reused between the two kinds of row. Taps on the row and on its more
 * button go to OnItemFileListener with the position.
 */
package com.evvoria.scaner.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evvoria.scaner.R
import com.evvoria.scaner.ads.TemplateView
import com.evvoria.scaner.callback.OnItemFileListener
import com.evvoria.scaner.callback.OnLoadAdsListener
import com.evvoria.scaner.utils.Constants
import com.evvoria.scaner.utils.Utils
import java.io.File
import java.util.Date

class ItemFileAllAdapter(
    var context: Context,
    var mPathFiles: ArrayList<File>,
    var onItemFileListener: OnItemFileListener
) : RecyclerView.Adapter<ItemFileAllAdapter.MyViewHolder>() {

    /**
     * Must be assigned before any placeholder row is bound, or reading this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mOnLoadAdsListener: OnLoadAdsListener

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_files, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView

        val file = mPathFiles[position]

        val name: String = file.name


        // Sentinel check on the path string. Such an entry is never read as a real file.
        if (file.path == Constants.ADS) {

            itemView.findViewById<ConstraintLayout>(R.id.itemFile).visibility = View.GONE
            itemView.findViewById<TemplateView>(R.id.my_template).visibility = View.VISIBLE

            // Filling the template is left entirely to the listener, which receives the view
            // itself.
            mOnLoadAdsListener.onLoadAds(itemView.findViewById<TemplateView>(R.id.my_template))


        } else {
            itemView.findViewById<ConstraintLayout>(R.id.itemFile).visibility = View.VISIBLE
            itemView.findViewById<TemplateView>(R.id.my_template).visibility = View.GONE

            // A name with no dot is kept whole. With several dots only the last part is dropped,
            // so "archive.tar.gz" shows as "archive.tar".
            val textTitle = itemView.findViewById<TextView>(R.id.tv_title)

            // Drops the extension, so "report.pdf" becomes "report" and "notes.docx" "notes".
            textTitle.text = name.substringBeforeLast(".")


            // Uses an abbreviated month name, then the day and a four-digit year.
            val formattedDate =
                DateFormat.format("MMM dd, yyyy", Date(file.lastModified()))


            val fileSize = file.length()


            itemView.findViewById<TextView>(R.id.tv_date_size).text =
                formattedDate.toString() + " - " + Utils.getSizeFile(fileSize)

            // A favorite gets a star at the end of the title. Otherwise all compound drawables are
            // cleared so a star from a recycled row does not remain.
            if (Utils.isFileFavorite(
                    file.path, context
                )
            ) {
                itemView.findViewById<TextView>(R.id.tv_title)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star, 0)
            } else {
                itemView.findViewById<TextView>(R.id.tv_title)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }


            // Shows only the immediate folder's name, not the full path.
            itemView.findViewById<TextView>(R.id.tv_dir).text =
                file.parentFile.name

            itemView.setOnClickListener {
                onItemFileListener.onItemFileClick(position)
            }

            // The more icon has its own listener, so a tap on it reports onItemFileClickMore
            // instead of a plain click.
            itemView.findViewById<ImageView>(R.id.iv_more).setOnClickListener {
                onItemFileListener.onItemFileClickMore(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mPathFiles.size
    }
}
