package com.ratech.schoolmanagementsystem.Activity.Store

import android.app.Activity
import android.os.Bundle

/**
 * Opened from a course's title bar with Edit="yes" and the row's position as Strings.
 */
class AddFolderActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Edit " + intent.getStringExtra("Edit") + ", position " + intent.getStringExtra("position")
    }
}
