/*
 * Manages a RecyclerView of bookmarks where each row shows either a title with an image or a
 * larger title alone, depending on whether the bookmark has an image URL. setBookmarks swaps in a
 * whole new list and redraws every row. Tapping a row hands the bookmark's URL back to the hosting
 * activity as its result under the "url" key and closes that activity, so the adapter must be
 * built with an Activity as its context.
 */
package no.selrilia.commonapp.bookmark

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.Locale
import no.selrilia.commonapp.R

class BookmarkListAdapter(private val context: Context) : RecyclerView.Adapter<BookmarkListAdapter.BookmarkViewHolder>() {
    private val inflater: LayoutInflater
    /**
     * Starts empty, so the item count is zero until setBookmarks is first called.
     */
    private var bookmarks: List<Bookmark> = emptyList()

    fun getBookMark(position: Int): Bookmark {
        return bookmarks[position]
    }

    override fun getItemCount(): Int {
        return bookmarks.size
    }

    internal fun setBookmarks(bookmarks: List<Bookmark>) {
        this.bookmarks = bookmarks
        // The whole list is replaced at once, so every visible row is rebound rather than
        // individual changes being animated.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        val current = bookmarks[position]
        // A null or empty image URL selects the text-only layout. Both branches set all three
        // visibilities because recycled holders still carry the state of the row they showed
        // before.
        if (current.imageUrl.isNullOrEmpty()) {
            holder.image.visibility = View.GONE
            holder.title.visibility = View.GONE
            holder.titleOnly.visibility = View.VISIBLE
            // Capitalize the first letter of the title
            holder.titleOnly.text = current.title.replaceFirstChar {
                // For example, "weather" becomes "Weather", while an already upper-case or
                // non-letter first character is kept as it is.
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }

        } else {

            holder.title.visibility = View.VISIBLE
            holder.image.visibility = View.VISIBLE
            holder.titleOnly.visibility = View.GONE
            holder.title.text = current.title.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            // Glide loads the image asynchronously and ties the request to the image view.
            Glide.with(holder.image)
             .load(current.imageUrl)
             .into(holder.image)
        }

        // The listener is reattached on every bind, so it captures the bookmark for the current
        // position. A context that is not an Activity would make the casts below throw.
        holder.itemView.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("url", current.url)
            (context as Activity).setResult(Activity.RESULT_OK, returnIntent)
            (context as Activity).finish()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val itemView = inflater.inflate(R.layout.recyclerview_item, parent, false)
        return BookmarkViewHolder(itemView)
    }

    init {
        inflater = LayoutInflater.from(context)

    }

    inner class BookmarkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView
        val image: ImageView
        val titleOnly: TextView

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        init {
            title = itemView.findViewById(R.id.cardview_title)
            image = itemView.findViewById(R.id.cardview_image)
            titleOnly = itemView.findViewById(R.id.cardview_only_title)
        }
    }
}
