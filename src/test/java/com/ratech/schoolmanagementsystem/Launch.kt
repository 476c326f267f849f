package com.ratech.schoolmanagementsystem

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ratech.schoolmanagementsystem.Activity.MainActivity

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The README's start command, not a test: starts MainActivity under Robolectric with the system
 * properties list, items and user_type as its extras, prints each row's texts on a line and saves
 * the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun run() {
        val intent = Intent()
        for (name in listOf("list", "items", "user_type")) {
            System.getProperty(name)?.let { intent.putExtra(name, it) }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        awaitImages()
        val list = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        for (i in 0 until list.childCount) {
            println(texts(list.getChildAt(i)).joinToString(" | "))
        }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Glide loads images on its own threads and posts the result to the main looper. */
internal fun awaitImages() = repeat(20) {
    Thread.sleep(50)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts of a row's TextViews, in layout order. */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
