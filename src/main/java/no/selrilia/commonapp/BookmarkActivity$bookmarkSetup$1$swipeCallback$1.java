/*
 * Swipe-to-delete handler for the bookmark list, with dragging disabled. On a swipe to the right,
 * it looks up the bookmark at the swiped position in the adapter and deletes it through the
 * activity's view model. It then tells the RecyclerView's adapter that the row was removed.
 */
package no.selrilia.commonapp;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import no.selrilia.commonapp.bookmark.Bookmark;
import no.selrilia.commonapp.bookmark.BookmarkListAdapter;
import no.selrilia.commonapp.databinding.ActivityBookmarkBinding;

public final class BookmarkActivity$bookmarkSetup$1$swipeCallback$1 extends ItemTouchHelper.SimpleCallback {
    /**
     * Used to map the swiped position to a bookmark.
     */
    final BookmarkListAdapter $adapter;
    /**
     * Supplies the view model used for deletion and the binding whose RecyclerView is notified.
     */
    final BookmarkActivity this$0;

    BookmarkActivity$bookmarkSetup$1$swipeCallback$1(BookmarkListAdapter adapter, BookmarkActivity activity) {
        // 0 allows no drag directions; RIGHT is the only swipe direction.
        super(0, ItemTouchHelper.RIGHT);
        this.$adapter = adapter;
        this.this$0 = activity;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Only a swipe to the right deletes the bookmark
        if (direction != ItemTouchHelper.RIGHT) {
            return;
        }
        // The position is read once and used both for the lookup and for notifyItemRemoved, so
        // both refer to the same row.
        int adapterPosition = viewHolder.getAdapterPosition();
        Bookmark bookMark = this.$adapter.getBookMark(adapterPosition);
        // A position with no bookmark deletes nothing and sends no notification.
        if (bookMark != null) {
            BookmarkActivity bookmarkActivity = this.this$0;
            bookmarkActivity.getBookmarkViewModel().delete(bookMark);
            ActivityBookmarkBinding activityBookmarkBinding = bookmarkActivity.binding;
            if (activityBookmarkBinding == null) {
                // This throws if binding has not been set yet, which happens in onCreate.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityBookmarkBinding = null;
            }
            RecyclerView.Adapter adapter = activityBookmarkBinding.recyclerview.getAdapter();
            if (adapter == null) {
                return;
            }
            // The RecyclerView's adapter is the BookmarkListAdapter installed by bookmarkSetup.
            adapter.notifyItemRemoved(adapterPosition);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false means no move is performed; the zero drag flags already prevent drags
        // from starting.
        return false;
    }
}
