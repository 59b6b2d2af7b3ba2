/*
 * Adds a window extension that, on API 35 and later, pads the decor view by the system bar insets
 * and picks bar icon appearance from the dark primary color, plus a URL check combining a host
 * test with two patterns.
 */
package no.selrilia.commonapp

import android.app.Activity
import android.os.Build
import android.view.Window
import android.view.WindowInsets
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat as WindowAppearanceController

fun Window.fixInsetsInV35(activity: Activity) {
    if (Build.VERSION.SDK_INT >= 35) {
        decorView.setOnApplyWindowInsetsListener { view, insets ->
            // Set padding for the status bar and navigation bar
            val sysBars = insets.getInsets(WindowInsets.Type.systemBars())
            view.setBackgroundColor(activity.getColor(R.color.colorPrimaryDark))
            val navBars = insets.getInsets(WindowInsets.Type.navigationBars())
            // MainActivity gets only top padding; every other activity also reserves the
            // navigation bar height at the bottom.
            if (activity !is MainActivity) {
                view.setPadding(0, sysBars.top, 0, navBars.bottom)
            } else {
                view.setPadding(0, sysBars.top, 0, 0)
            }

            // Luminance runs from 0 to 1; at or below 0.5 the color counts as dark, so
            // light-appearance bars are turned off and icons draw light.
            val isColorDark = ColorUtils.calculateLuminance(activity.getColor(R.color.colorPrimaryDark)) <= 0.5
            WindowAppearanceController(this, view).apply {
                isAppearanceLightStatusBars = !isColorDark
                isAppearanceLightNavigationBars = !isColorDark
            }
            insets // Return the insets for further processing if needed
        }
    }
}

fun isShareableUrl(url: String, host: String, articleRegex: Regex = Regex("(.*)/[a-z]/(.*)"), playRegex: Regex = Regex("https://(play|tv)\\.$host/.+")): Boolean {
    val allowed = url.contains(host) && (articleRegex.matches(url) || playRegex.matches(url))
    // The checks are evaluated again; their results are not used
    articleRegex.matches(url)
    url.contains(host)
    playRegex.matches(url)
    return allowed
}
