/*
 * Binds the activity_bookmark layout to typed fields. inflate turns the layout into a view tree
 * and hands its root to bind, which looks up the toolbar, the empty-state text and the recycler
 * view by id and keeps them with the root LinearLayout. Either method can be the entry point, and
 * bind alone works on a view tree that already exists. An instance is built only when all three
 * views are found, so its public fields are never null afterwards.
 */
package no.selrilia.commonapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import no.selrilia.commonapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBookmarkBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar bookmarkToolbar;

    @NonNull
    public final TextView emptyBookmark;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Private, so every instance passes through the checks in bind.
     */
    private ActivityBookmarkBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar bookmarkToolbar, @NonNull TextView emptyBookmark,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.bookmarkToolbar = bookmarkToolbar;
        this.emptyBookmark = emptyBookmark;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the inflated root rather than
        // parent, while parent still supplies layout params. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookmarkBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Each break leaves this block with id set to the view that was just looked up and not
        // found, so the throw below names exactly that view; ids after it are never checked.
        missingId:
        {
            id = R.id.bookmark_toolbar;
            // The cast throws ClassCastException if a view with this id exists but is not a
            // Toolbar.
            Toolbar bookmarkToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (bookmarkToolbar == null) {
                break missingId;
            }

            id = R.id.empty_bookmark;
            TextView emptyBookmark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyBookmark == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast fails even after all lookups
            // succeed.
            return new ActivityBookmarkBinding((LinearLayout) rootView, bookmarkToolbar,
                    emptyBookmark, recyclerview);
        }
        // getResourceName gives the id's full name in the form package:id/entry, so a missing
        // empty_bookmark is reported by name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
