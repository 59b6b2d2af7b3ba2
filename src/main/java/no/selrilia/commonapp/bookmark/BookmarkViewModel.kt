/*
 * Exposes the stored bookmarks as lifecycle-aware LiveData and forwards adds and deletes to the
 * repository. Each call launches a coroutine in viewModelScope that is cancelled when the
 * ViewModel is cleared, and each call returns its Job.
 */
package no.selrilia.commonapp.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookmarkViewModel(private val repository: BookmarkRepository) : ViewModel() {

    val allBookmarks: LiveData<List<Bookmark>> = repository.allbookmarks.asLiveData()

    /**
     * Runs on the IO dispatcher because the repository performs a network call followed by an
     * insert.
     */
    fun addBookmark(articleId: String) = viewModelScope.launch(Dispatchers.IO) {
        repository.addBookmark(articleId)
    }

    fun delete(bookmark: Bookmark) = viewModelScope.launch {
        repository.delete(bookmark)
    }

    fun addBookmark(bookmark: Bookmark) = viewModelScope.launch(Dispatchers.IO) {
        repository.addBookmark(bookmark)
    }
}
