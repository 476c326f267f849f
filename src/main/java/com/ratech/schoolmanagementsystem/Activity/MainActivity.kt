/*
 * Builds a screen holding one RecyclerView, whose adapter is picked by the String extra "list" and
 * whose rows Gson parses from the JSON array in the extra "items". Each branch pairs one adapter
 * with the model class its rows are parsed into, and only the three store adapters also get the
 * user type. An unknown or missing "list" leaves the adapter null, so the screen is shown but has
 * no rows.
 */
package com.ratech.schoolmanagementsystem.Activity

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cymevia.logisticbookingapp.Adpater.AllQuestionResultListItemAdapter
import com.cymevia.logisticbookingapp.Adpater.AllSubmitedQuestionListItemAdapter
import com.cymevia.logisticbookingapp.Adpater.StoreContentItemAdapter
import com.cymevia.logisticbookingapp.Adpater.StoreItemAdapter
import com.cymevia.logisticbookingapp.Adpater.StorePDFItemAdapter
import com.cymevia.logisticbookingapp.Adpater.StudentChatItemAdapter
import com.google.gson.Gson
import com.ratech.schoolmanagementsystem.Network.model.DailyQuizResult.QuizListDatum
import com.ratech.schoolmanagementsystem.Network.model.Quiz.QuizDatum
import com.ratech.schoolmanagementsystem.Network.model.StoreContent.CourseContentDatum
import com.ratech.schoolmanagementsystem.Network.model.StoreList.CourseDatum
import com.ratech.schoolmanagementsystem.Network.model.StudentList.StudentListDatum

/**
 * The launcher: shows the list named by the extra "list", built from the JSON array in the extra
 * "items" (no items shows no rows). The extra "user_type" goes to the store adapters.
 */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing user_type becomes the empty string, so the store adapters get a non-null
        // value.
        val userType = intent.getStringExtra("user_type") ?: ""
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // store_content and store_pdf parse the same CourseContentDatum shape and differ only in
        // the adapter that shows it.
        recyclerView.adapter = when (intent.getStringExtra("list")) {
            "quiz_result" -> AllQuestionResultListItemAdapter(items(Array<QuizDatum>::class.java), this)
            "quiz_submitted" -> AllSubmitedQuestionListItemAdapter(items(Array<QuizListDatum>::class.java), this)
            "store" -> StoreItemAdapter(userType, items(Array<CourseDatum>::class.java), this)
            "store_content" -> StoreContentItemAdapter(userType, items(Array<CourseContentDatum>::class.java), this)
            "store_pdf" -> StorePDFItemAdapter(userType, items(Array<CourseContentDatum>::class.java), this)
            "students" -> StudentChatItemAdapter(items(Array<StudentListDatum>::class.java), this)
            else -> null
        }
        setContentView(recyclerView)
    }

    /**
     * Reads the extra again on each call. A missing extra is parsed as "[]", which gives an empty
     * list and no rows. Passing the array class lets Gson build real T elements despite generic
     * erasure.
     */
    private fun <T> items(type: Class<Array<T>>): List<T> =
        Gson().fromJson(intent.getStringExtra("items") ?: "[]", type).toList()
}
