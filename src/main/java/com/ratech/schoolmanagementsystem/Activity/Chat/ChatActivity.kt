package com.ratech.schoolmanagementsystem.Activity.Chat

import android.app.Activity
import android.os.Bundle

/**
 * A chat with one user, named by the String extras user_id, user_name, user_no and user_type.
 */
class ChatActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Chat with " + intent.getStringExtra("user_name") + " (" + intent.getStringExtra("user_no") +
            ", id " + intent.getStringExtra("user_id") + ", type " + intent.getStringExtra("user_type") + ")"
    }
}
