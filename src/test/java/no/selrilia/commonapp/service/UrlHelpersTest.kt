/*
 * Plain JUnit checks of two URL helpers. extractArticleId, reached through its Kotlin file class,
 * gives the text after a single colon and null for null, for no colon or for two colons.
 * isShareableUrl accepts article and video pages on subdomains of the host, but not the bare root
 * or another host.
 */
package no.selrilia.commonapp.service

import no.selrilia.commonapp.isShareableUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UrlHelpersTest {
    @Test
    fun extractArticleIdTakesTheIdAfterTheOnlyColon() {
        assertEquals("42", NotificationHelperKt.extractArticleId("article:42"))
        assertNull(NotificationHelperKt.extractArticleId(null))
        assertNull(NotificationHelperKt.extractArticleId("article42"))
        assertNull(NotificationHelperKt.extractArticleId("a:b:c"))
    }

    @Test
    fun isShareableUrlAcceptsArticleAndPlayPagesOfTheHost() {
        assertTrue(isShareableUrl("https://www.site.no/a/123", "site.no"))
        assertTrue(isShareableUrl("https://tv.site.no/video/1", "site.no"))
        assertFalse(isShareableUrl("https://www.site.no/", "site.no"))
        assertFalse(isShareableUrl("https://other.no/a/123", "site.no"))
    }
}
