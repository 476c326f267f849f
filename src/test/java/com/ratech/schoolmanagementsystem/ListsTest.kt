/*
 * Runs MainActivity under Robolectric for each list type with small JSON fixtures. It checks the
 * rows by their TextView texts, image centre colours and edit-icon visibility, and checks the
 * Intents that taps start. Images are compared by drawing a drawable and sampling its centre pixel
 * against the same pixel of a known resource. Quiz badges count as marked or plain only from their
 * background and text colour together. Tests that check images call awaitImages first, so image
 * results posted to the main looper have landed before anything is read.
 */
package com.ratech.schoolmanagementsystem

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ratech.schoolmanagementsystem.Activity.Chat.ChatActivity
import com.ratech.schoolmanagementsystem.Activity.MainActivity
import com.ratech.schoolmanagementsystem.Activity.Store.AddFolderActivity
import com.ratech.schoolmanagementsystem.Activity.Store.StoreDetailActivity
import com.ratech.schoolmanagementsystem.Activity.StudyMaterial.OpenPDFFileActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

import java.io.File

/** Each list as MainActivity shows it from its extras, and the screens its rows open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * One question whose correct answer (B) differs from the submitted one (C), so the two quiz
     * lists can be seen to mark different badges.
     */
    private val quiz = """[{"question":"2+2?","option1":"3","option2":"4","option3":"5","option4":"22",
        "positiveMarks":"1","negativeMarks":"0.25","correctAnswer":"B","submittedAnswer":"C"}]"""
    /**
     * The first course's thumbnail is the absolute path of a local PNG, so it loads without a
     * network. The second course has only an id and a title, so its thumbnail is null.
     */
    private val store = """[{"courseId":"7","courseTitle":"Algebra","courseDescription":"Equations","coursePrice":"499",
        "courseThumbnail":"${file("ic_pdf_file")}"},{"courseId":"8","courseTitle":"Physics"}]"""
    /**
     * Only Notes has a file and the PDF type, while Video and Audio are both expected to show the
     * same non-PDF icon.
     */
    private val contents = """[{"contentTitle":"Lesson","contentFileType":"Video"},
        {"contentTitle":"Notes","contentFileType":"PDF","contentFile":"https://example.org/notes.pdf"},
        {"contentTitle":"Talk","contentFileType":"Audio"}]"""
    /**
     * The second student has only an id, so its missing name, number and photo exercise the null
     * paths.
     */
    private val students = """[{"studentId":"12","studentName":"Asha","studentContactNumber":"98765",
        "studentProfilePhoto":"${file("ic_youtube")}"},{"studentId":"13"}]"""

    /**
     * A relative path resolves against the working directory, so these tests expect to run from
     * the module root.
     */
    private fun file(name: String) = File("src/main/res/drawable/$name.png").absolutePath

    /**
     * A null argument is stored as a null String extra, which reads back as missing, so
     * MainActivity's defaults apply. The RecyclerView is the only child of the content frame.
     */
    private fun start(list: String, items: String? = null, userType: String? = null): RecyclerView {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("list", list).putExtra("items", items).putExtra("user_type", userType)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            .findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
    }

    /**
     * This returns null for a position that has not been laid out, and the !! makes the test fail
     * right there.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /** The centre colour of a drawable, to tell the solid placeholders and badge shapes apart. */
    private fun colour(drawable: Drawable): Int {
        // Without setBounds, the drawable keeps its default empty bounds and draws nothing. Pixel
        // (10, 10) is the centre of the 20×20 bitmap.
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 20, 20)
        drawable.draw(Canvas(bitmap))
        return bitmap.getPixel(10, 10)
    }

    private fun colour(id: Int) = colour(context.getDrawable(id)!!)

    private fun image(row: View, id: Int) = colour(row.findViewById<ImageView>(id).drawable)

    private fun visibility(row: View, id: Int) = row.findViewById<View>(id).visibility

    /** The letters whose badge is marked; a badge neither marked nor plain shows as "?". */
    private fun marked(row: View) = listOf(
        R.id.answer_a_quiz_txt to "A", R.id.answer_b_quiz_txt to "B",
        R.id.answer_c_quiz_txt to "C", R.id.answer_d_quiz_txt to "D"
    ).joinToString("") { (id, letter) ->
        val badge = row.findViewById<TextView>(id)
        // Pairing both colours means a badge with a marked background but plain text, or the
        // reverse, yields "?", which fails the assertion.
        when (colour(badge.background) to badge.currentTextColor) {
            colour(R.drawable.correct_answer_border) to context.getColor(R.color.white) -> letter
            colour(R.drawable.answer_border) to context.getColor(R.color.textHeader) -> ""
            else -> "?"
        }
    }

    /** Taps a view and opens the screen it starts, which the manifest must declare. */
    private fun tap(view: View, screen: Class<out Activity>): Intent {
        // performClick runs the view's click listener. nextStartedActivity then takes the next
        // Intent that Robolectric recorded as started.
        view.performClick()
        val started = shadowOf(context).nextStartedActivity
        // resolveActivity returns null if the manifest does not declare a matching activity, and
        // the !! turns that into a failure.
        assertEquals(screen.name, context.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
        // Building the started screen with its Intent checks that it comes up from those extras
        // without throwing.
        Robolectric.buildActivity(screen, started).setup()
        return started
    }

    @Test
    fun launcherShowsTheListBuiltFromItsItemsAndNoItemsShowNoRows() {
        // The manifest's launcher entry must name MainActivity.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)
        assertEquals(2, start("students", students).childCount)
        // With no items extra, "[]" is parsed, so no rows are laid out.
        assertEquals(0, start("students").childCount)
    }

    @Test
    fun quizResultRowShowsQuestionOptionsMarksAndMarksTheCorrectOption() {
        val row = start("quiz_result", quiz).row(0)
        // The expected texts follow layout order: a leading "1", the question, each letter badge
        // followed by its option, then positive and negative marks. The last text is empty here,
        // while the submitted list puts "Correct Answer : B" there.
        assertEquals(listOf("1", "2+2?", "A", "3", "B", "4", "C", "5", "D", "22", "1", "0.25", ""), texts(row))
        // The result list marks the correctAnswer letter, while the submitted list below marks the
        // submittedAnswer letter (C).
        assertEquals("B", marked(row))
    }

    @Test
    fun submittedQuizRowShowsTheCorrectAnswerAndMarksTheSubmittedOption() {
        val row = start("quiz_submitted", quiz).row(0)
        assertEquals(listOf("1", "2+2?", "A", "3", "B", "4", "C", "5", "D", "22", "1", "0.25", "Correct Answer : B"), texts(row))
        assertEquals("C", marked(row))
    }

    @Test
    fun answerOtherThanExactlyABOrCMarksDAndARecycledRowLosesItsOldMark() {
        // The second item's "a" and "x" are not exactly A, B or C, so only D should be marked.
        val items = """[{"correctAnswer":"A","submittedAnswer":"B"},{"correctAnswer":"a","submittedAnswer":"x"}]"""
        for ((list, first) in listOf("quiz_result" to "A", "quiz_submitted" to "B")) {
            val recyclerView = start(list, items)
            val holder = recyclerView.findViewHolderForAdapterPosition(0)!!
            assertEquals(first, marked(holder.itemView))
            // The adapter is typed with a star projection, so this unchecked cast is needed to
            // call bindViewHolder with a plain ViewHolder.
            @Suppress("UNCHECKED_CAST")
            (recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 1)
            // Rebinding the same holder to item 1 must leave only D marked. Any badge still marked
            // from item 0 would give an extra letter or "?".
            assertEquals(list, "D", marked(holder.itemView))
        }
    }

    @Test
    fun storeRowsShowCourseAndThumbnailOrPlaceholder() {
        // With user type "1", the edit icon is expected to be visible, as opposed to "4" further
        // down.
        val list = start("store", store, "1")
        awaitImages()
        assertEquals(listOf("Algebra", "Equations", "499"), texts(list.row(0)))
        assertEquals(colour(R.drawable.ic_pdf_file), image(list.row(0), R.id.store_img))
        // Course 8 has no thumbnail, so the defaul_bg placeholder is expected.
        assertEquals(colour(R.drawable.defaul_bg), image(list.row(1), R.id.store_img))
        assertEquals(View.VISIBLE, visibility(list.row(0), R.id.store_edit_img))
    }

    @Test
    fun tappingACourseOpensItsDetailsWithItsId() {
        // Row 1 is course 8, so course_id must come from courseId and not from the row position.
        val started = tap(start("store", store, "1").row(1), StoreDetailActivity::class.java)
        assertEquals("8", started.getStringExtra("course_id"))
    }

    @Test
    fun tappingACourseTitleOpensItForEditWithItsPosition() {
        val row = start("store", store, "1").row(1)
        // Tapping only the title area opens the edit screen, with Edit "yes" and the position
        // passed as the String "1".
        val started = tap(row.findViewById(R.id.store_title_rel), AddFolderActivity::class.java)
        assertEquals("yes", started.getStringExtra("Edit"))
        assertEquals("1", started.getStringExtra("position"))
    }

    @Test
    fun contentRowsShowTitleAndVideoIconForAnyTypeButPDF() {
        val list = start("store_content", contents, "1")
        awaitImages()
        // Each content row must hold exactly one text, its title.
        assertEquals(listOf("Lesson", "Notes", "Talk"), (0..2).flatMap { texts(list.row(it)) })
        assertEquals(
            listOf(R.drawable.ic_youtube, R.drawable.ic_pdf_file, R.drawable.ic_youtube).map { colour(it) },
            (0..2).map { image(list.row(it), R.id.file_type_img) })
        assertEquals(View.VISIBLE, visibility(list.row(0), R.id.content_edit_img))
    }

    @Test
    fun tappingAPDFContentOpensItsFile() {
        val list = start("store_pdf", contents, "1")
        awaitImages()
        // single() fails if the PDF row shows anything besides its title.
        assertEquals("Notes", texts(list.row(1)).single())
        assertEquals(colour(R.drawable.ic_pdf_file), image(list.row(1), R.id.file_type_img))
        assertEquals(View.VISIBLE, visibility(list.row(1), R.id.content_edit_img))
        val started = tap(list.row(1), OpenPDFFileActivity::class.java)
        assertEquals("https://example.org/notes.pdf", started.getStringExtra("Url_link"))
        // File_Type is expected to be "file", not the item's contentFileType "PDF".
        assertEquals("file", started.getStringExtra("File_Type"))
    }

    @Test
    fun userType4HidesTheEditIconOfEveryStoreList() {
        assertEquals(View.GONE, visibility(start("store", store, "4").row(0), R.id.store_edit_img))
        for (list in listOf("store_content", "store_pdf")) {
            // The list name is the assertion message, so a failure shows which adapter kept its
            // edit icon.
            assertEquals(list, View.GONE, visibility(start(list, contents, "4").row(0), R.id.content_edit_img))
        }
    }

    @Test
    fun studentRowShowsPhotoNameAndContactAndTappingItOpensAChat() {
        val list = start("students", students)
        awaitImages()
        val row = list.row(0)
        assertEquals(colour(R.drawable.ic_youtube), image(row, R.id.person_img))
        // The second student has no photo, so the ic_engineer placeholder is expected.
        assertEquals(colour(R.drawable.ic_engineer), image(list.row(1), R.id.person_img))
        assertEquals(listOf("Asha", "98765"), texts(row))
        val started = tap(row, ChatActivity::class.java)
        // user_type is expected as "4" even though start passed no user_type for the students
        // list.
        assertEquals(listOf("12", "Asha", "98765", "4"),
            listOf("user_id", "user_name", "user_no", "user_type").map { started.getStringExtra(it) })
    }
}
