/*
 * Shows CourseDatum entries as store_item_layout rows with a title, description, price and a
 * thumbnail loaded by Glide. Tapping a row opens StoreDetailActivity for that course's id. Tapping
 * the title area opens AddFolderActivity in edit mode with the row position. The edit icon is
 * shown unless user_type is "4". The ViewHolder stores nothing, so views are found by id on each
 * bind.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ratech.schoolmanagementsystem.Activity.Store.AddFolderActivity
import com.ratech.schoolmanagementsystem.Activity.Store.StoreDetailActivity
import com.ratech.schoolmanagementsystem.Network.model.StoreList.CourseDatum
import com.ratech.schoolmanagementsystem.R

class StoreItemAdapter(
    var user_type: String,
    private var arrayList: List<CourseDatum>,
    private val context: Context
) :
    RecyclerView.Adapter<StoreItemAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.store_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each value is prefixed with "" so it becomes text, and a null field appears as the word
        // null.
        holder.itemView.findViewById<TextView>(R.id.store_title_txt)
            .setText("" + arrayList.get(position).courseTitle)
        holder.itemView.findViewById<TextView>(R.id.store_desc_txt)
            .setText("" + arrayList.get(position).courseDescription)
        holder.itemView.findViewById<TextView>(R.id.store_desc_txt)
            .setText("" + arrayList.get(position).courseDescription)
        holder.itemView.findViewById<TextView>(R.id.price_txt)
            .setText("" + arrayList.get(position).coursePrice)

        // The thumbnail value is turned into a string and given to Glide as the load source, and
        // defaul_bg is shown while it loads.
        Glide.with(context)
            .load("" + arrayList.get(position).courseThumbnail)
            .placeholder(context.resources.getDrawable(R.drawable.defaul_bg))
            .into(holder.itemView.findViewById<ImageView>(R.id.store_img))

        holder.itemView.findViewById<LinearLayout>(R.id.store_item_list).setOnClickListener {
            // The id goes as a String under the key course_id, so courseId 12 is sent as "12". The
            // new-task flag lets startActivity run from a Context that may not be an Activity.
            val intent = Intent(context, StoreDetailActivity::class.java)
            intent.putExtra("course_id", "" + arrayList.get(position).courseId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        holder.itemView.findViewById<RelativeLayout>(R.id.store_title_rel).setOnClickListener {
            // The only extras are Edit set to "yes" and the row position as a String, so the third
            // row sends "2". No course id is sent with this intent, only the index.
            val intent = Intent(context, AddFolderActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Edit","yes")
            intent.putExtra("position", "" + position)
            context.startActivity(intent)
        }

        // Visibility is set in both branches because recycled rows keep the visibility of the item
        // they last showed.
        if (user_type.equals("4")) {
            holder.itemView.findViewById<ImageView>(R.id.store_edit_img).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.store_edit_img).visibility = View.VISIBLE
        }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
