/*
 * Drives SettingsActivity through its settings fragment. controller builds the activity on first
 * use. fragment() looks up whatever fills R.id.fragment_settings at that moment, so after the
 * replace below it returns the push category fragment. Preferences are clicked by their
 * string-resource keys. The tests check the intents started, the offline toast, and that a
 * switched topic is stored and sent to the server when the activity pauses.
 */
package no.selrilia.commonapp

import android.provider.Settings
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import no.selrilia.commonapp.topic.Topic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    /**
     * Being lazy, the activity is built at first use, so setOnline, storeToken and inserts done
     * before that are already in place when it sets up.
     */
    private val controller by lazy { Robolectric.buildActivity(SettingsActivity::class.java).setup() }

    /**
     * Looked up on every call because the fragment in the container changes during a test.
     */
    private fun fragment() = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_settings) as PreferenceFragmentCompat

    /**
     * key is a string resource id; the preference key is its text.
     */
    private fun click(key: Int) = fragment().findPreference<Preference>(context.getString(key))!!.performClick()

    @Test
    fun pushCategoriesOpenNotificationSettingsAndLicencesOpenAboutLibraries() {
        click(R.string.key_pref_show_push_categories)
        val settings = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(context.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        (fragment() as SettingsFragment).launchNotificatinSettingsAndUpdateTopics()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)

        click(R.string.key_pref_thirdparylicences)
        assertEquals(AboutLibrariesActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun offlinePushCategoriesShowTheToast() {
        setOnline(false)
        click(R.string.key_pref_show_push_categories)
        assertEquals(context.getString(R.string.toast_no_internet_connection), ShadowToast.getTextOfLatestToast())
        // Offline, the toast replaces the settings screen and no activity is started.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun switchedTopicIsStoredAndSentOnPause() {
        storeToken("device-1")
        // nyheter starts subscribed and sport not, with upper-case titles.
        runBlocking { listOf("nyheter", "sport").forEach { database.topicDao().insert(Topic(it, it == "nyheter", it.uppercase(), null)) } }
        // What SettingsFragment.launchNotifications does below API 26
        controller.get().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_settings, SettingsPushCategoriesFragment(), "spcf").addToBackStack("spcf").commit()
        // The topic switches are added after the topics load, so the test waits for the last one.
        waitUntil("topic switches") { fragment().findPreference<Preference>("sport") != null }
        assertNotNull(fragment().findPreference<SwitchPreference>(context.getString(R.string.key_pref_push_download_images)))
        assertNotNull(fragment().findPreference<SwitchPreference>("nyheter"))

        // The click turns sport from off to on.
        fragment().findPreference<SwitchPreference>("sport")!!.performClick()
        controller.pause()
        // The change reaches the server only after the pause.
        waitUntil("subscription at CNP") { servers.subscriptions.containsKey("device-1") }
        assertEquals(true, runBlocking { database.topicDao().getAllFlow().first() }.single { it.id == "sport" }.subscribe)
    }
}
