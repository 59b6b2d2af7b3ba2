/*
 * Binds the recyclerview_item layout: a LinearLayout root with an image, a title-only text view
 * and a title text view. inflate builds the view tree, and bind looks up the three children in
 * that order, stopping and throwing at the first one that is missing. With the three-argument
 * inflate, a caller can pass the containing view as parent, so the row takes its layout params
 * from it while staying detached.
 */
package no.selrilia.commonapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.selrilia.commonapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cardviewImage;

    /**
     * Separate from cardviewTitle; bind requires both to exist in the layout.
     */
    @NonNull
    public final TextView cardviewOnlyTitle;

    @NonNull
    public final TextView cardviewTitle;

    private RecyclerviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardviewImage,
            @NonNull TextView cardviewOnlyTitle, @NonNull TextView cardviewTitle) {
        this.rootView = rootView;
        this.cardviewImage = cardviewImage;
        this.cardviewOnlyTitle = cardviewOnlyTitle;
        this.cardviewTitle = cardviewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the row layout params from the parent
        // without adding it. The row is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.recyclerview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewItemBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Every lookup assigns id first, so whichever one breaks leaves its own id for the error
        // message.
        missingId:
        {
            id = R.id.cardview_image;
            ImageView cardviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardviewImage == null) {
                break missingId;
            }

            id = R.id.cardview_only_title;
            // The two TextViews are found by different ids, so swapping their ids in the layout
            // would swap these fields without any error.
            TextView cardviewOnlyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardviewOnlyTitle == null) {
                break missingId;
            }

            id = R.id.cardview_title;
            TextView cardviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cardviewTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children are found.
            return new RecyclerviewItemBinding((LinearLayout) rootView, cardviewImage,
                    cardviewOnlyTitle, cardviewTitle);
        }
        // Converts the id to a name such as package:id/cardview_title, so a missing title is
        // reported in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
