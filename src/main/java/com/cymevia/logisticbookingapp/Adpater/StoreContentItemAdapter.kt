/*
 * Shows a list of course content entries as rows of store_contentitem_layout, one row per
 * CourseContentDatum. RecyclerView calls onCreateViewHolder to inflate a row and onBindViewHolder
 * to fill it. The ViewHolder keeps no view references, so each bind looks its views up by id on
 * itemView. The user_type string passed in decides whether the edit icon shows.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ratech.schoolmanagementsystem.Network.model.StoreContent.CourseContentDatum
import com.ratech.schoolmanagementsystem.R

/**
 * user_type is a public var that is read on every bind, so a change to it shows on rows bound
 * after the change.
 */
class StoreContentItemAdapter(
    var user_type: String,
    private var arrayList: List<CourseContentDatum>,
    private val context: Context
) :
    RecyclerView.Adapter<StoreContentItemAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.store_contentitem_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // This is an exact, case-sensitive match, so only the string "4" hides the edit icon and
        // any other value, such as "3", shows it. Both branches set visibility because rows are
        // recycled and would otherwise keep the state of the item they showed before.
        if (user_type.equals("4")) {
            holder.itemView.findViewById<ImageView>(R.id.content_edit_img).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.content_edit_img).visibility = View.VISIBLE
        }


        holder.itemView.findViewById<TextView>(R.id.store_title_txt)
            .setText("" + arrayList.get(position).contentTitle)

        // Picks the file-type icon from contentFileType by exact match. "PDF" gets the PDF icon,
        // while "Video" and every other value, such as "pdf" or "Audio", get the video icon.
        if (arrayList.get(position).contentFileType.equals("Video")) {
            Glide.with(context).load(R.drawable.ic_youtube)
                .into(holder.itemView.findViewById<ImageView>(R.id.file_type_img))
        } else if (arrayList.get(position).contentFileType.equals("PDF")) {
            Glide.with(context).load(R.drawable.ic_pdf_file)
                .into(holder.itemView.findViewById<ImageView>(R.id.file_type_img))
        } else {
            Glide.with(context).load(R.drawable.ic_youtube)
                .into(holder.itemView.findViewById<ImageView>(R.id.file_type_img))
        }


        holder.itemView.findViewById<LinearLayout>(R.id.store_item_list).setOnClickListener {

        }

        holder.itemView.findViewById<RelativeLayout>(R.id.store_title_rel).setOnClickListener {

        }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
