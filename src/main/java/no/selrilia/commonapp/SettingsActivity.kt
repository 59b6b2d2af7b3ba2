package no.selrilia.commonapp

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import no.selrilia.commonapp.cnp.CnpViewModel
import no.selrilia.commonapp.databinding.ActivitySettingsBinding
import no.selrilia.commonapp.topic.Topic

/**
 * Hosts SettingsFragment in fragment_settings. The push-category screen hands the topics the user
 * switches to addTopicSubscription, and they are sent to CNP when that screen pauses.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    private val cnpViewModel: CnpViewModel by viewModels()

    /**
     * Keyed by topic id, so switching one topic twice sends only its last state.
     */
    private val changedTopics = LinkedHashMap<String, Topic>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setActionBar(binding.toolbar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun addTopicSubscription(topic: Topic) {
        changedTopics[topic.id] = topic
    }

    /**
     * Stores the changed topics, then sends the subscription with the stored token. Without a
     * token the topics are only stored.
     */
    fun updateTopicSubscription() {
        if (changedTopics.isEmpty()) return
        val topics = changedTopics.values.toList()
        changedTopics.clear()
        val token = PreferenceManager.getDefaultSharedPreferences(this).getString("firebasetoken", null)
        lifecycleScope.launch {
            topics.map { cnpViewModel.insert(it) }.joinAll()
            token?.let { cnpViewModel.subcribe(it) }
        }
    }
}
