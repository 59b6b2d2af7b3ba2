/*
 * Binds the activity_thirdparty layout, whose root LinearLayout is stored both as fragmentPref and
 * as the value returned by getRoot. Only the toolbar is looked up by id, so it is the only child
 * whose absence makes bind throw.
 */
package no.selrilia.commonapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.selrilia.commonapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityThirdpartyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind fills it from the root rather than through an id lookup.
     */
    @NonNull
    public final LinearLayout fragmentPref;

    @NonNull
    public final Toolbar toolbar;

    private ActivityThirdpartyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentPref, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentPref = fragmentPref;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThirdpartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThirdpartyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout's root, which bind
        // then casts. Attaching, if requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_thirdparty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThirdpartyBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId:
        {
            // The root must be a LinearLayout, or this cast throws before the toolbar is checked.
            LinearLayout fragPref = (LinearLayout) rootView;

            id = R.id.toolbar;
            // Returns null when no view below the root has this id. That sends control to the
            // throw with id still set to toolbar.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityThirdpartyBinding((LinearLayout) rootView, fragPref, toolbar);
        }
        // Reached only from the break above, so the name reported is always the toolbar's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
