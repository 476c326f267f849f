/*
 * Lists course content items for viewing, using the same row layout and icon rules as the store
 * content list, but with an action on row tap. Each bind hides the edit icon for user_type "4",
 * writes the title, picks the video or PDF icon from contentFileType and sets a click listener. A
 * tap starts OpenPDFFileActivity with the item's contentFile as Url_link and File_Type set to
 * "file", whatever the content type.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ratech.schoolmanagementsystem.Activity.StudyMaterial.OpenPDFFileActivity
import com.ratech.schoolmanagementsystem.Network.model.StoreContent.CourseContentDatum
import com.ratech.schoolmanagementsystem.R

class StorePDFItemAdapter(
    var user_type: String,
    private var arrayList: List<CourseContentDatum>,
    private val context: Context
) :
    RecyclerView.Adapter<StorePDFItemAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.store_contentitem_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both branches are needed so that a recycled row never keeps the edit icon state of an
        // earlier item.
        if (user_type.equals("4")) {
            holder.itemView.findViewById<ImageView>(R.id.content_edit_img).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.content_edit_img).visibility = View.VISIBLE
        }


        holder.itemView.findViewById<TextView>(R.id.store_title_txt)
            .setText("" + arrayList.get(position).contentTitle)

        // Only an exact "PDF" gets the PDF icon, and "Video" and all other values fall back to the
        // video icon.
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


        // The listener reads arrayList at the position given when the row was bound. contentFile
        // is put into the extra directly, rather than converted with "" like the displayed fields.
        holder.itemView.findViewById<LinearLayout>(R.id.store_item_list).setOnClickListener {
            var intent = Intent(context, OpenPDFFileActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Url_link", arrayList.get(position).contentFile)
            intent.putExtra("File_Type", "file")
            context.startActivity(intent)
        }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
