/*
 * Binds the activity_main layout. inflate builds the view tree, and bind finds the bottom
 * navigation bar, the included web content and the video container under the root
 * ConstraintLayout. The included part is not stored as a plain view: its root is passed to
 * ContentWebviewBinding.bind, so its progress bar and web view are checked as well and can be
 * reached through includeWebview. mainLayout and the private root are the same view, because bind
 * casts rootView for both. Lookups run in the order bar, include_webview, videoViewContainer and
 * stop at the first one that is missing.
 */
package no.selrilia.commonapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import no.selrilia.commonapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bar;

    /**
     * Nested binding for the included content layout, built by ContentWebviewBinding.bind from the
     * view found under include_webview.
     */
    @NonNull
    public final ContentWebviewBinding includeWebview;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final FrameLayout videoViewContainer;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bar,
            @NonNull ContentWebviewBinding includeWebview,
            @NonNull ConstraintLayout mainLayout,
            @NonNull FrameLayout videoViewContainer) {
        this.rootView = rootView;
        this.bar = bar;
        this.includeWebview = includeWebview;
        this.mainLayout = mainLayout;
        this.videoViewContainer = videoViewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated view is added by hand instead of through attachToRoot, so root is the
        // layout's own top view, which bind needs. A true attachToParent with a null parent
        // throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        missingId:
        {
            id = R.id.bar;
            BottomNavigationView bar = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.include_webview;
            // Fetched as a plain View because the included layout's root is then wrapped by its
            // own binding.
            View includeWebview = ViewBindings.findChildViewById(rootView, id);
            if (includeWebview == null) {
                break missingId;
            }
            // If the included layout lacks progressBar or webView, this call throws its own
            // NullPointerException naming that inner id, before videoViewContainer is looked up.
            ContentWebviewBinding binding_includeWebview = ContentWebviewBinding.bind(includeWebview);

            // There is no lookup here: the root view is the main layout, so a root that is not a
            // ConstraintLayout fails with ClassCastException at this point.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.videoViewContainer;
            FrameLayout videoViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoViewContainer == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, bar, binding_includeWebview,
                    mainLayout, videoViewContainer);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
