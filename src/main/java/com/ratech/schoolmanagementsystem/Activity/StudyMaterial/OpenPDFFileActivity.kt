package com.ratech.schoolmanagementsystem.Activity.StudyMaterial

import android.app.Activity
import android.os.Bundle

/**
 * Opens a course file: Url_link is its address and File_Type says how it is given.
 */
class OpenPDFFileActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("File_Type") + " " + intent.getStringExtra("Url_link")
    }
}
