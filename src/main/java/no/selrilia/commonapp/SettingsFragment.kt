/*
 * Builds the settings screen entirely in code, with two categories: one holds a single
 * push-categories entry and the other a third-party licences entry. Tapping the push entry first
 * checks for a cellular, Wi-Fi or Ethernet connection. On Android 8.0 and later it then opens the
 * system notification settings for this app through the activity-result launcher. On older
 * versions it swaps in SettingsPushCategoriesFragment. The launcher is registered in
 * onCreatePreferences after the preferences are added, and it is only used from click handlers,
 * which run later. The fragment assumes its host is SettingsActivity.
 */
package no.selrilia.commonapp

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen

class SettingsFragment : PreferenceFragmentCompat() {

    companion object {
        const val TAG = "SettingsFragment"
    }

    /**
     * Assigned in onCreatePreferences; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var registerForActivityResult: ActivityResultLauncher<Intent>

    private fun addPush(screen: PreferenceScreen) {

        val categoryNotifications = PreferenceCategory(requireContext())
        categoryNotifications.setTitle("Nyhetsvarsel")
        categoryNotifications.setIconSpaceReserved(false)
        screen.addPreference(categoryNotifications)

        val pushCategories =
            categoryNotifications.preferenceManager.createPreferenceScreen(requireContext())
        pushCategories.setTitle(getString(R.string.pref_push_title))
        pushCategories.setSummary(getString(R.string.pref_push_sum))
        pushCategories.setKey(getString(R.string.key_pref_show_push_categories))
        pushCategories.setIconSpaceReserved(false)

        pushCategories.setOnPreferenceClickListener {
            // Without a usable network the user only gets a long toast, and no screen is opened.
            if (isOnline()) {
                launchNotifications()
            } else {
                Toast.makeText(
                    pushCategories.context,
                    getString(R.string.toast_no_internet_connection),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Returning true marks the click as handled.
            true
        }
        screen.addPreference(pushCategories)

        val categoryMisc = PreferenceCategory(requireContext())
        categoryMisc.setTitle("Diverse")
        categoryMisc.setIconSpaceReserved(false)
        screen.addPreference(categoryMisc)

        val thirdPartyLicenses = Preference(categoryMisc.context)
        thirdPartyLicenses.setTitle(getString(R.string.pref_thirdparylicences_title))
        thirdPartyLicenses.setKey(getString(R.string.key_pref_thirdparylicences))
        thirdPartyLicenses.setIconSpaceReserved(false)

        thirdPartyLicenses.setOnPreferenceClickListener {
            startActivity(Intent(requireContext(), AboutLibrariesActivity::class.java))
            true
        }
        categoryMisc.addPreference(thirdPartyLicenses)


    }

    private fun launchNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Channels were introduced in 8.0 "Oreo"
            // in order to jump straight to notification settings for your app.

            val settingsIntent: Intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    requireContext().packageName
                )
            }
            registerForActivityResult.launch(settingsIntent)

        } else {
            // Below Android 8.0 there is no per-app channel settings screen. Instead, the in-app
            // topic list replaces whatever sits in the fragment_settings container, and the "spcf"
            // back-stack entry lets Back return to this screen.
            parentFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_settings, SettingsPushCategoriesFragment(), "spcf")
                .addToBackStack("spcf")
                .commit()

        }
    }

    /**
     * Requires attachment to a SettingsActivity, because the cast throws otherwise. Returns false
     * when there is no active network (capabilities are null) or when the active network has none
     * of the cellular, Wi-Fi or Ethernet transports, for example a Bluetooth-only link.
     */
    fun isOnline(): Boolean {
        val cm =
            (this.activity as SettingsActivity).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.getNetworkCapabilities(cm.activeNetwork)
        return networkInfo != null && (networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkInfo.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI
        ) || networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }

    /**
     * Opens the same system notification settings screen as launchNotifications, but without its
     * version check or fallback fragment. The package name comes from a nullable context.
     */
    fun launchNotificatinSettingsAndUpdateTopics() {
        context?.packageName
        val settingsIntent: Intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(
                Settings.EXTRA_APP_PACKAGE,
                context?.packageName
            )
        }
        registerForActivityResult.launch(settingsIntent)
    }


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        setPreferenceScreen(preferenceManager.createPreferenceScreen(requireContext()))

        val screen = preferenceScreen

        addPush(screen)

        // This calls the Fragment method registerForActivityResult, not the field of the same
        // name. It runs during onCreatePreferences, which is part of the fragment's creation, and
        // the Activity Result API requires registration before the fragment is started.
        registerForActivityResult = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            activityResult.toString()
            activityResult.data
        }


    }


}
