package no.selrilia.commonapp

import android.content.Context
import android.net.Uri

/**
 * The app's stats parameters, R.string.stats_params, as encoded name=value pieces of a query.
 */
private fun statsParams(context: Context): List<String> =
    context.getString(R.string.stats_params).split("&")

/**
 * Puts the stats parameters on url after its own query parameters; the fragment stays.
 * A url that already carries them gets them once.
 */
fun addStatsParams(url: String, context: Context): String {
    val uri = Uri.parse(removeStatsParams(url, context))
    val query = listOfNotNull(uri.encodedQuery) + statsParams(context)
    return uri.buildUpon().encodedQuery(query.joinToString("&")).build().toString()
}

/**
 * True when every stats parameter is on uri with its value.
 */
fun hasStatsParams(uri: Uri, context: Context): Boolean =
    uri.encodedQuery?.split("&")?.containsAll(statsParams(context)) == true

/**
 * Takes exactly the stats parameters off url; everything else stays as it was.
 */
fun removeStatsParams(url: String, context: Context): String {
    val uri = Uri.parse(url)
    val query = uri.encodedQuery ?: return url
    val kept = query.split("&") - statsParams(context).toSet()
    return uri.buildUpon().encodedQuery(kept.joinToString("&").ifEmpty { null }).build().toString()
}
