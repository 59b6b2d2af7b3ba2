/*
 * Tests the three stats-param helpers on a url with a query and a fragment. addStatsParams appends
 * utm_source=app and utm_medium=android after the existing query and before the fragment, and
 * never a second time. hasStatsParams needs both pairs with those values. removeStatsParams takes
 * out just those pairs.
 */
package no.selrilia.commonapp

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsParamsTest : AppTest() {
    private val page = "http://localhost:8765/a/123/?x=1#top"
    private val withStats = "http://localhost:8765/a/123/?x=1&utm_source=app&utm_medium=android#top"

    @Test
    fun addKeepsTheQueryAndFragmentAndPutsTheParamsOnOnce() {
        assertEquals(withStats, addStatsParams(page, context))
        // Adding to a url that already has the parameters changes nothing.
        assertEquals(withStats, addStatsParams(withStats, context))
        assertEquals("http://localhost:8765/?utm_source=app&utm_medium=android", addStatsParams("http://localhost:8765/", context))
    }

    @Test
    fun hasTellsWhetherAllParamsAreOn() {
        assertTrue(hasStatsParams(Uri.parse(withStats), context))
        assertFalse(hasStatsParams(Uri.parse(page), context))
        // One of the two parameters is not enough.
        assertFalse(hasStatsParams(Uri.parse("http://localhost:8765/?utm_source=app"), context))
        // The right name with another value, ios, does not count.
        assertFalse(hasStatsParams(Uri.parse("http://localhost:8765/?utm_source=app&utm_medium=ios"), context))
    }

    @Test
    fun removeTakesExactlyTheParamsAway() {
        assertEquals(page, removeStatsParams(withStats, context))
        assertEquals("http://localhost:8765/", removeStatsParams("http://localhost:8765/?utm_source=app&utm_medium=android", context))
        // utm_source=web stays because its value differs, and x=1 keeps its place.
        assertEquals("http://localhost:8765/?utm_source=web&x=1", removeStatsParams("http://localhost:8765/?utm_source=web&x=1", context))
        // A url without the parameters comes back unchanged.
        assertEquals(page, removeStatsParams(page, context))
    }
}
