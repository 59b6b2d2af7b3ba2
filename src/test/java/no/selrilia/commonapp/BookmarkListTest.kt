/*
 * Tests the bookmark list the way MainActivity opens it. Bookmarks are first inserted through the
 * DAO. openList then clicks the bar item, takes the intent MainActivity started for a result, and
 * builds BookmarkActivity from that same intent. One test checks how rows lay out with and without
 * an image, then hands the list's result back to MainActivity and checks the address the web view
 * loads. The other swipes the only row away through the ItemTouchHelper callback and checks the
 * database, the adapter and the empty placeholder.
 */
package no.selrilia.commonapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import no.selrilia.commonapp.bookmark.Bookmark
import no.selrilia.commonapp.view.CustomWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bookmark list as MainActivity opens it from the bar. */
@RunWith(RobolectricTestRunner::class)
class BookmarkListTest : AppTest() {
    /**
     * Titles start in lower case so the row checks show that the list capitalises the first
     * letter, for example "bybanen åpner" is shown as "Bybanen åpner"; withImage has a lead text
     * and image, titleOnly has neither.
     */
    private val withImage = Bookmark("bybanen åpner", "Ingress", "http://localhost:8765/bybane.png", "http://localhost:8765/a/123/")
    private val titleOnly = Bookmark("regnvær hele uken", null, null, "http://localhost:8765/a/456/")

    /** Clicks the bar's list item and starts the activity MainActivity asked for. */
    private fun openList(main: MainActivity): Pair<Intent, BookmarkActivity> {
        main.findViewById<View>(R.id.action_list_bookmarks).performClick()
        // The whole started-for-result entry is kept so its intent can later go back to
        // receiveResult together with the list's result.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(BookmarkActivity::class.java.name, request.component!!.className)
        // The list activity is built from the very intent MainActivity sent, so any extras
        // MainActivity put on it reach BookmarkActivity.
        return request to Robolectric.buildActivity(BookmarkActivity::class.java, request).setup().get()
    }

    private fun rows(list: BookmarkActivity) = list.findViewById<RecyclerView>(R.id.recyclerview)

    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun listsTheBookmarksAndReturnsTheTappedUrlToMainActivity() {
        runBlocking { listOf(withImage, titleOnly).forEach { database.bookmarkDao().insert(it) } }
        val main = launch().get()
        val (request, list) = openList(main)
        val recycler = rows(list)
        // Rows arrive from the database after setup rather than at once, so the test polls until
        // both are laid out.
        waitUntil("two rows") { recycler.childCount == 2 }
        assertEquals(View.GONE, list.findViewById<View>(R.id.empty_bookmark).visibility)

        // Position 0 is expected to be withImage and position 1 titleOnly; the assertions below
        // depend on that order.
        val (image, plain) = (0..1).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
        // A row with an image shows the image and the title over it and hides the title-only view;
        // the row without one shows the reverse.
        assertEquals(listOf(true, true, false), listOf(R.id.cardview_image, R.id.cardview_title, R.id.cardview_only_title).map { image.shown(it) })
        assertEquals("Bybanen åpner", image.findViewById<TextView>(R.id.cardview_title).text.toString())
        assertEquals(listOf(false, false, true), listOf(R.id.cardview_image, R.id.cardview_title, R.id.cardview_only_title).map { plain.shown(it) })
        assertEquals("Regnvær hele uken", plain.findViewById<TextView>(R.id.cardview_only_title).text.toString())

        plain.performClick()
        // Tapping a row finishes the list with RESULT_OK rather than opening the page itself.
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        shadowOf(main).receiveResult(request, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        val webView = main.findViewById<CustomWebView>(R.id.webView)
        // The returned address comes back with utm_source and utm_medium appended, so MainActivity
        // passes it through the stats-param step before loading.
        assertEquals("http://localhost:8765/a/456/?utm_source=app&utm_medium=android", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun rowSwipedRightIsDeletedAndNoneLeftShowsThePlaceholder() {
        runBlocking { database.bookmarkDao().insert(titleOnly) }
        val list = openList(launch().get()).second
        val recycler = rows(list)
        waitUntil("the row") { recycler.childCount == 1 }

        // The helper the activity attached to its list, and the callback a swipe reaches
        val helper = recycler.getItemDecorationAt(0) as ItemTouchHelper
        // The callback is read by reflection from ItemTouchHelper's private mCallback field; the
        // lookup throws NoSuchFieldException if that field is not there.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val row = recycler.findViewHolderForAdapterPosition(0)!!
        // Only a right swipe is allowed and no drag direction, so a left swipe or a drag would not
        // reach onSwiped.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.RIGHT), callback.getMovementFlags(recycler, row))
        callback.onSwiped(row, ItemTouchHelper.RIGHT)

        waitUntil("the placeholder") { list.findViewById<View>(R.id.empty_bookmark).visibility == View.VISIBLE }
        // The swipe removed the row from the database itself, not just from the adapter.
        assertEquals(emptyList<Bookmark>(), runBlocking { database.bookmarkDao().getAll().first() })
        assertEquals(0, recycler.adapter!!.itemCount)
    }
}
