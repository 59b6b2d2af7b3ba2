/*
 * Binds the activity_settings layout. inflate builds the view tree, and bind checks for the
 * settings fragment container and the toolbar under the root LinearLayout. fragmentPref is not
 * looked up by id: bind stores the root view in it, so fragmentPref and getRoot refer to one
 * object. Lookups run fragment_settings and then toolbar, and the first missing one is reported by
 * name in a NullPointerException.
 */
package no.selrilia.commonapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import no.selrilia.commonapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fragmentPref;

    /**
     * Container for the settings fragment; bind succeeds only if it is present.
     */
    @NonNull
    public final FragmentContainerView fragmentSettings;

    @NonNull
    public final Toolbar toolbar;

    private ActivitySettingsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentPref,
            @NonNull FragmentContainerView fragmentSettings, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentPref = fragmentPref;
        this.fragmentSettings = fragmentSettings;
        this.toolbar = toolbar;
    }

    /**
     * The same LinearLayout as fragmentPref.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added by hand below instead of attaching it during inflate, so root stays
        // the inflated view. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Breaking out of this block skips the return, and id then names the lookup that came back
        // null.
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any missing child is reported.
            LinearLayout fragPref = (LinearLayout) rootView;

            id = R.id.fragment_settings;
            FragmentContainerView fragmentSettings = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentSettings == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The cast requires the view with this id to be an android.widget.Toolbar or a
            // subclass of it.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivitySettingsBinding((LinearLayout) rootView, fragPref, fragmentSettings,
                    toolbar);
        }
        // Turns the numeric id into its resource name, for example package:id/toolbar when the
        // toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
