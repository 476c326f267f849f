/*
 * Lists students as chat contacts in subadmin_detail_item_layout rows, each showing a round
 * profile photo, a name and a contact number. Tapping a row opens ChatActivity with that student's
 * id, name and number as String extras. It also sends user_type "4", the same value the store
 * adapters compare against to hide edit icons.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ratech.schoolmanagementsystem.Activity.Chat.ChatActivity
import com.ratech.schoolmanagementsystem.Network.model.StudentList.StudentListDatum
import com.ratech.schoolmanagementsystem.R

import de.hdodenhof.circleimageview.CircleImageView

class StudentChatItemAdapter(
    private var arrayList: List<StudentListDatum>,
    private val context: Context
) :
    RecyclerView.Adapter<StudentChatItemAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.subadmin_detail_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The photo is loaded into a CircleImageView, and ic_engineer is shown until the image
        // arrives.
        Glide.with(context)
            .load("" + arrayList.get(position).studentProfilePhoto)
            .placeholder(context.resources.getDrawable(R.drawable.ic_engineer))
            .into(holder.itemView.findViewById<CircleImageView>(R.id.person_img))

        holder.itemView.findViewById<TextView>(R.id.name_txt)
            .setText("" + arrayList.get(position).studentName)
        holder.itemView.findViewById<TextView>(R.id.contact_txt)
            .setText("" + arrayList.get(position).studentContactNumber)


        // Every extra is a String, and the "" prefix turns the id into text, so studentId 7 is
        // sent as "7". user_type is fixed to "4" for every row rather than read from the student
        // record.
        holder.itemView.findViewById<RelativeLayout>(R.id.driver_detail_item_rel)
            .setOnClickListener {
                val intent = Intent(context, ChatActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("user_id", "" + arrayList.get(position).studentId)
                intent.putExtra("user_name", "" + arrayList.get(position).studentName)
                intent.putExtra("user_no", "" + arrayList.get(position).studentContactNumber)
                intent.putExtra("user_type", "4")
                context.startActivity(intent)
            }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
