/*
 * Shows a push-settings screen built in code. It has a switch for downloading images with push
 * messages and, once a Firebase token has been stored, one switch per topic from CnpViewModel.
 * Toggling a topic updates its subscribe flag and hands the topic to the hosting SettingsActivity
 * through addTopicSubscription. onPause then calls updateTopicSubscription, so recorded changes
 * are passed on whenever the user leaves the screen. Hilt supplies the view model, and the
 * fragment must be hosted by SettingsActivity.
 */
package no.selrilia.commonapp

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import dagger.hilt.android.AndroidEntryPoint
import no.selrilia.commonapp.cnp.CnpViewModel
import no.selrilia.commonapp.topic.Topic

@AndroidEntryPoint
class SettingsPushCategoriesFragment : Hilt_SettingsPushCategoriesFragment() {

    companion object {
        const val TAG = "SettingsPushCatFragment"
    }

    private val cnpViewModel: CnpViewModel by viewModels()

    private fun addPushCategories(screen: PreferenceScreen) {

        // The activity is read once into a local, so the null check also covers its later use. If
        // the fragment has no activity, the screen stays empty.
        val activity = activity

        if (activity != null) {

            val downloadImagesPushCategory = PreferenceCategory(requireContext())
            downloadImagesPushCategory.setTitle(getString(R.string.preference_category_topic_pushnotification_title))
            downloadImagesPushCategory.setIconSpaceReserved(false)
            screen.addPreference(downloadImagesPushCategory)

            // The switch persists under key_pref_push_download_images and starts on when nothing
            // has been stored yet.
            val pref = SwitchPreference(requireContext())
            pref.setTitle(getString(R.string.pref_push_download_images))
            pref.setSummaryOn(getString(R.string.pref_push_download_images_summary_on))
            pref.setSummaryOff(getString(R.string.pref_push_download_images_summary_off))
            pref.setKey(getString(R.string.key_pref_push_download_images))
            pref.setDefaultValue(true)
            pref.setIconSpaceReserved(false)

            downloadImagesPushCategory.addPreference(pref)

            val pushTopicCategory = PreferenceCategory(requireContext())
            pushTopicCategory.setTitle(getString(R.string.preference_category_topic_category_title))
            pushTopicCategory.setIconSpaceReserved(false)
            screen.addPreference(pushTopicCategory)

            // Topics are only listed once a Firebase token has been stored
            if (PreferenceManager.getDefaultSharedPreferences(activity).getString("firebasetoken", null) != null) {

                // Topic switches are added from the observer callback, so they can appear after
                // the screen is first built. This fragment is passed as the lifecycle owner.
                CustomFunctionsKt.observeOnce(cnpViewModel.alltopics, this) { topics ->
                    for (topic in topics) {
                        topic.toString()
                        pushTopicCategory.addPreference(topicSwitchPreference(topic))
                    }

                }
            }
        }

    }

    private fun topicSwitchPreference(topic: Topic): SwitchPreference {
        val pref = SwitchPreference(requireContext())
        pref.setTitle(topic.title)
        pref.setSummary(topic.description)
        // Because the key is topic.id, a value stored by an earlier toggle wins over
        // topic.subscribe. The default below only applies when nothing is stored for that id.
        pref.setKey(topic.id)
        pref.setDefaultValue(topic.subscribe)
        pref.setIconSpaceReserved(false)
        pref.setOnPreferenceChangeListener { _, newValue ->
            val newSubStatus = newValue as Boolean

            topic.id
            // The flag is changed on the Topic object itself before SettingsActivity records it.
            topic.subscribe = newSubStatus
            (activity as SettingsActivity).addTopicSubscription(topic)
            true
        }
        return pref

    }


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        // Any failure while building the screen is logged and swallowed, which leaves whatever
        // preferences were already added.
        try {
            setPreferenceScreen(preferenceManager.createPreferenceScreen(requireContext()))

            val screen = preferenceScreen

            addPushCategories(screen)

        } catch (e: Exception) {
            Log.e(TAG, "Hæ?", e)
        }

    }


    override fun onPause() {
        super.onPause()

        // Skipped when the fragment is detached. Otherwise the activity acts on the subscriptions
        // recorded by the switch listeners.
        if (context != null) {

            (activity as SettingsActivity).updateTopicSubscription()

        }
    }

    override fun onStop() {
        super.onStop()
    }
}
