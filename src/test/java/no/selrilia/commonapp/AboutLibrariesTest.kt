/*
 * Starts the activity that lists the libraries and reads its Compose semantics tree, as an
 * accessibility service would. The test checks that the title and a library's name, version and
 * licence appear, and that scrolling to the last index shows the last library. It also checks that
 * the back button finishes the activity.
 */
package no.selrilia.commonapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutLibrariesTest {

    /**
     * Searches the view tree depth first for the first view that is a Compose root, and returns
     * null if there is none.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** The merged semantics nodes of the screen, as an accessibility service sees them. */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun showsTitleAndLibrariesAndBackFinishes() {
        val activity = Robolectric.buildActivity(AboutLibrariesActivity::class.java).setup().get()
        var nodes = emptyList<SemanticsNode>()
        // texts reads nodes afresh on each call, so it always sees the latest snapshot that
        // showUntil collected.
        val texts = { nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
        // The libraries are read off the main thread and shown on a later frame
        val showUntil = { condition: () -> Boolean ->
            for (i in 1..400) {
                // Each pass idles the main looper so that pending frames and recompositions run,
                // then collects the semantics again. It polls every 50 ms for up to 400 passes,
                // about 20 s, and does not fail on a timeout; the assertions that follow it do.
                shadowOf(Looper.getMainLooper()).idle()
                nodes = composeRoot(activity.window.decorView)?.semanticsOwner?.rootSemanticsNode?.all().orEmpty()
                if (condition()) break
                Thread.sleep(50)
            }
        }
        showUntil { "Activity Compose" in texts() }
        assertTrue(texts().containsAll(listOf("Tredjeparts lisenser", "Activity", "1.10.1", "Apache License 2.0")))
        // The last of the file's 22 libraries, by name
        nodes.single { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(21)
        // Room enters the tree only after the lazy list has scrolled to index 21 and composed it.
        showUntil { "Room" in texts() }
        assertTrue("Room" in texts())

        // single fails unless exactly one node has a content description containing "Back".
        val back = nodes.single { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
    }
}
