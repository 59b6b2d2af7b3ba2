/*
 * Combines a remote article lookup with a local DAO: the stored bookmarks are exposed as a Flow
 * straight from the DAO. Adding by article ID fetches the article, builds a Bookmark from the
 * first result and inserts it. A network error is only logged, and nothing is stored in that case.
 */
package no.selrilia.commonapp.bookmark

import android.util.Log
import androidx.annotation.WorkerThread
import com.haroldadmin.cnradapter.NetworkResponse
import java.util.Objects
import kotlinx.coroutines.flow.Flow

class BookmarkRepository(private val bookmarkDao: BookmarkDao, private val bookmarkService : BookmarkService) {

    companion object {
        const val TAG = "BookmarkRepository"
    }

    /**
     * Reads go only through the DAO flow, so inserts and deletes reach observers through it.
     */
    val allbookmarks: Flow<List<Bookmark>> = bookmarkDao.getAll()

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun addBookmark(articleId: String) {
        when(val response = bookmarkService.getArticleInfo(articleId)) {
            is NetworkResponse.Success -> {
                val polarbearteaser = response.body
                //If article cant be found
                if (polarbearteaser.items.isEmpty()) {
                    return
                }
                // Only the first returned item is used, mapped in the order title, summary, image,
                // url.
                val bookmark = Bookmark(polarbearteaser.items[0].title, polarbearteaser.items[0].summary, polarbearteaser.items[0].image, polarbearteaser.items[0].url)
                bookmark.toString()
                bookmarkDao.insert(bookmark)
            }

            is NetworkResponse.Error ->  Log.e("CnpRepository", "addBookmark ${response.error}")
        }
    }

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun delete(bookmark: Bookmark) {
        bookmarkDao.delete(bookmark)
    }

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun addBookmark(bookmark: Bookmark) {
        Objects.toString(bookmark)
        bookmarkDao.insert(bookmark)
    }



}
