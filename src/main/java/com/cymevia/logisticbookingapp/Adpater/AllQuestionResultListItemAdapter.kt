/*
 * Lists quiz questions in a RecyclerView, one row per QuizDatum, each showing its 1-based number,
 * its text, four options and its positive and negative marks. onCreateViewHolder inflates a row
 * from all_quiz_question_item_layout, and onBindViewHolder fills that row on every bind. The bind
 * first resets all four answer labels to the plain answer_border background and textHeader colour.
 * It then gives exactly one label the correct_answer_border background and white text, chosen by
 * correctAnswer. getItemCount ties the number of rows to the list size.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ratech.schoolmanagementsystem.Network.model.Quiz.QuizDatum
import com.ratech.schoolmanagementsystem.R

/**
 * The list is read only through get and size and is never reassigned, so the rows change only when
 * the caller builds a new adapter; context supplies the inflater, drawables and colours.
 */
class AllQuestionResultListItemAdapter(private var arrayList: List<QuizDatum>, private val context: Context) :
    RecyclerView.Adapter<AllQuestionResultListItemAdapter.ViewHolder>() {

    /**
     * Holds no view references, so every bind looks each view up again with findViewById on
     * itemView.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    /**
     * attachToRoot is false because RecyclerView attaches the returned row itself; parent is still
     * passed so the root's layout params are applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.all_quiz_question_item_layout,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The number comes from the adapter position, not the data, so position 0 shows 1.
        holder.itemView.findViewById<TextView>(R.id.question_no_txt).setText("" + (position+1));
        // Concatenating with an empty string turns each value into text, and a null value would
        // appear as the word null.
        holder.itemView.findViewById<TextView>(R.id.question_detail_txt).setText("" + arrayList.get(position).question);

        holder.itemView.findViewById<TextView>(R.id.ans_a_detail_txt).setText("" + arrayList.get(position).option1);
        holder.itemView.findViewById<TextView>(R.id.ans_b_detail_txt).setText("" + arrayList.get(position).option2);
        holder.itemView.findViewById<TextView>(R.id.ans_c_detail_txt).setText("" + arrayList.get(position).option3);
        holder.itemView.findViewById<TextView>(R.id.ans_d_detail_txt).setText("" + arrayList.get(position).option4);
        holder.itemView.findViewById<TextView>(R.id.marks_quiz_txt).setText("" + arrayList.get(position).positiveMarks);
        holder.itemView.findViewById<TextView>(R.id.negative_quiz_marks_txt).setText("" + arrayList.get(position).negativeMarks);

        // Rows are recycled, so without this reset one row could show two highlighted labels, the
        // one left from the previous question and the new one.
        holder.itemView.findViewById<TextView>(R.id.answer_a_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border));
        holder.itemView.findViewById<TextView>(R.id.answer_a_quiz_txt).setTextColor(context.getResources().getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_b_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border));
        holder.itemView.findViewById<TextView>(R.id.answer_b_quiz_txt).setTextColor(context.getResources().getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_c_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border));
        holder.itemView.findViewById<TextView>(R.id.answer_c_quiz_txt).setTextColor(context.getResources().getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_d_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border));
        holder.itemView.findViewById<TextView>(R.id.answer_d_quiz_txt).setTextColor(context.getResources().getColor(R.color.textHeader))

      // highlight the correct option; anything other than A, B or C marks D
      if (arrayList[position].correctAnswer.equals("A")){
          holder.itemView.findViewById<TextView>(R.id.answer_a_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border));
          holder.itemView.findViewById<TextView>(R.id.answer_a_quiz_txt).setTextColor(context.getResources().getColor(R.color.white))
      }else if (arrayList[position].correctAnswer.equals("B")){
          holder.itemView.findViewById<TextView>(R.id.answer_b_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border));
          holder.itemView.findViewById<TextView>(R.id.answer_b_quiz_txt).setTextColor(context.getResources().getColor(R.color.white))
      }else if (arrayList[position].correctAnswer.equals("C")){
          holder.itemView.findViewById<TextView>(R.id.answer_c_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border));
          holder.itemView.findViewById<TextView>(R.id.answer_c_quiz_txt).setTextColor(context.getResources().getColor(R.color.white))
      }else{
          // The comparisons are case-sensitive, so a lowercase a or an empty value also lands here
          // and D is highlighted.
          holder.itemView.findViewById<TextView>(R.id.answer_d_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border));
          holder.itemView.findViewById<TextView>(R.id.answer_d_quiz_txt).setTextColor(context.getResources().getColor(R.color.white))
      }

    }



    /**
     * One row per list entry; an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }


}
