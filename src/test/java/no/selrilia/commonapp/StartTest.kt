package no.selrilia.commonapp

import android.app.NotificationManager
import android.content.Context
import androidx.core.view.forEach
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import no.selrilia.commonapp.db.CommonDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun startsAndOpensTheSite() {
        val activity = launch().get()
        assertTrue(context is PolarisApplication)
        assertTrue(activity.sharedPreferences === androidx.preference.PreferenceManager.getDefaultSharedPreferences(context))
        val webView = activity.findViewById<no.selrilia.commonapp.view.CustomWebView>(R.id.webView)
        assertEquals("http://localhost:8765/?utm_source=app&utm_medium=android", shadowOf(webView).lastLoadedUrl)
        val items = mutableListOf<String>()
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bar).menu.forEach { if (it.isVisible) items += it.title.toString() }
        println("items $items")
    }

    @Test
    fun withoutTokenStoresTheFallbackTopics() {
        launch()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        waitUntil("channels") { manager.notificationChannels.size == 3 }
        val topics = runBlocking { database.topicDao().getAllFlow().first() }
        assertEquals(listOf("nyheter", "sport", "kultur"), topics.map { it.id })
    }
}
