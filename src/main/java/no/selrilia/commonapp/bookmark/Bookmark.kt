package no.selrilia.commonapp.bookmark

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A saved article. url is unique: a second bookmark of the same url replaces the first.
 */
@Entity(indices = [Index(value = ["url"], unique = true)])
data class Bookmark(
    val title: String,
    val leadText: String?,
    val imageUrl: String?,
    val url: String,
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val author: String? = null,
    val body: String? = null,
)
