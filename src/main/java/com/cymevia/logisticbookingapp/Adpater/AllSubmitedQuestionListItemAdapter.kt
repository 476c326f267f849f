/*
 * Shows each question of a submitted quiz in a RecyclerView, one row per QuizListDatum, reusing
 * the all_quiz_question_item_layout row. Each row shows the question number, text, four options,
 * positive and negative marks, and a line that gives correctAnswer as text. onBindViewHolder
 * resets all four answer labels to the plain style, then marks the label named in submittedAnswer
 * with the correct_answer_border background and white text. The highlight therefore shows the
 * submitted choice, while the correct one is only spelled out in words. Because rows are recycled,
 * the reset must run before the highlight on every bind. getItemCount returns the list size.
 */
package com.cymevia.logisticbookingapp.Adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ratech.schoolmanagementsystem.Network.model.DailyQuizResult.QuizListDatum
import com.ratech.schoolmanagementsystem.R

/**
 * Takes a fixed list: the list is never reassigned and no notify call is made here, so showing
 * different data means building a new adapter.
 */
class AllSubmitedQuestionListItemAdapter(private var arrayList: List<QuizListDatum>, private val context: Context) :
    RecyclerView.Adapter<AllSubmitedQuestionListItemAdapter.ViewHolder>() {

    /**
     * An empty holder: views are found through itemView on each bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    /**
     * The row is inflated unattached, and RecyclerView then adds it to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.all_quiz_question_item_layout,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Position 0 is shown as question 1.
        holder.itemView.findViewById<TextView>(R.id.question_no_txt).setText("" + (position+1));
        holder.itemView.findViewById<TextView>(R.id.question_detail_txt).setText("" + arrayList.get(position).question);

        holder.itemView.findViewById<TextView>(R.id.ans_a_detail_txt).setText("" + arrayList.get(position).option1);
        holder.itemView.findViewById<TextView>(R.id.ans_b_detail_txt).setText("" + arrayList.get(position).option2);
        holder.itemView.findViewById<TextView>(R.id.ans_c_detail_txt).setText("" + arrayList.get(position).option3);
        holder.itemView.findViewById<TextView>(R.id.ans_d_detail_txt).setText("" + arrayList.get(position).option4);
        holder.itemView.findViewById<TextView>(R.id.marks_quiz_txt).setText("" + arrayList.get(position).positiveMarks);
        holder.itemView.findViewById<TextView>(R.id.negative_quiz_marks_txt).setText("" + arrayList.get(position).negativeMarks);
        // The correct answer appears only as text, for example a value of B gives Correct Answer :
        // B, because the border highlight below follows submittedAnswer instead.
        holder.itemView.findViewById<TextView>(R.id.correct_answer_q_txt).setText("Correct Answer : " + arrayList.get(position).correctAnswer);


        // Clear any highlight left from the row's previous question before applying the new one.
        holder.itemView.findViewById<TextView>(R.id.answer_a_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border));
        holder.itemView.findViewById<TextView>(R.id.answer_a_quiz_txt).setTextColor(context.getResources().getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_b_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border));
        holder.itemView.findViewById<TextView>(R.id.answer_b_quiz_txt).setTextColor(context.getResources().getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_c_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border));
        holder.itemView.findViewById<TextView>(R.id.answer_c_quiz_txt).setTextColor(context.getResources().getColor(R.color.textHeader))
        holder.itemView.findViewById<TextView>(R.id.answer_d_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.answer_border));
        holder.itemView.findViewById<TextView>(R.id.answer_d_quiz_txt).setTextColor(context.getResources().getColor(R.color.textHeader))


        // highlight the submitted option; anything other than A, B or C marks D
        if (arrayList[position].submittedAnswer.equals("A")){
            holder.itemView.findViewById<TextView>(R.id.answer_a_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border));
            holder.itemView.findViewById<TextView>(R.id.answer_a_quiz_txt).setTextColor(context.getResources().getColor(R.color.white))
        }else if (arrayList[position].submittedAnswer.equals("B")){
            holder.itemView.findViewById<TextView>(R.id.answer_b_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border));
            holder.itemView.findViewById<TextView>(R.id.answer_b_quiz_txt).setTextColor(context.getResources().getColor(R.color.white))
        }else if (arrayList[position].submittedAnswer.equals("C")){
            holder.itemView.findViewById<TextView>(R.id.answer_c_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border));
            holder.itemView.findViewById<TextView>(R.id.answer_c_quiz_txt).setTextColor(context.getResources().getColor(R.color.white))
        }else{
            // Matching is case-sensitive, so a lowercase b, an empty value or any other text also
            // lands here, and D is shown as the submitted choice for those values.
            holder.itemView.findViewById<TextView>(R.id.answer_d_quiz_txt).setBackground(context.getResources().getDrawable(R.drawable.correct_answer_border));
            holder.itemView.findViewById<TextView>(R.id.answer_d_quiz_txt).setTextColor(context.getResources().getColor(R.color.white))
        }

    }



    /**
     * The row count follows the list size, and an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }


}
