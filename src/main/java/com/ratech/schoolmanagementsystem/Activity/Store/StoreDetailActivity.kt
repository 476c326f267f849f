package com.ratech.schoolmanagementsystem.Activity.Store

import android.app.Activity
import android.os.Bundle

/**
 * Shows the course a store row was tapped for; its id arrives as the String extra course_id.
 */
class StoreDetailActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Course " + intent.getStringExtra("course_id")
    }
}
