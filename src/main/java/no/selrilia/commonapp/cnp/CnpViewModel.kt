/*
 * Hands the repository's topic stream to the UI as LiveData and runs every repository write as a
 * coroutine on the IO dispatcher inside viewModelScope, so pending work is cancelled when the
 * ViewModel is cleared; each call returns its Job so callers can join or cancel it.
 */
package no.selrilia.commonapp.cnp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import no.selrilia.commonapp.topic.Topic

class CnpViewModel(private val repository: CnpRepository) : ViewModel() {

    companion object {
        const val TAG = "CnpViewModel"
    }

    /**
     * asLiveData collects the repository flow only while an observer is active.
     */
    val alltopics = repository.alltopics.asLiveData()

    fun createFallbackTopiclist(): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.createFallbackTopiclist()
    }

    fun insert(topic: Topic): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.insertTopic(topic)
    }

    fun subcribe(firebaseToken: String): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.subscribeAndUpdate(firebaseToken)
    }

    fun unsubcribe(firebaseToken: String): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.unsubscribeAndClear(firebaseToken)
    }
}
