/*
 * Binds the content_webview layout, a CoordinatorLayout that holds a progress bar and a
 * CustomWebView. It can be used on its own through inflate, or on an existing view tree through
 * bind, which is how ActivityMainBinding wraps the included web content. bind looks up progressBar
 * and then webView, and builds the binding only when both are found.
 */
package no.selrilia.commonapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import no.selrilia.commonapp.R;
import no.selrilia.commonapp.view.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentWebviewBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as CustomWebView, so the view with this id must be that class or a subclass for the
     * cast in bind to pass.
     */
    @NonNull
    public final CustomWebView webView;

    private ContentWebviewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull CustomWebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params. The view is attached separately so that bind
        // receives the inflated root.
        View root = inflater.inflate(R.layout.content_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentWebviewBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // A break from this labeled block carries the failing id to the throw. The return inside
        // the block is the only way out that builds a binding.
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            CustomWebView webView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout. When bound from ActivityMainBinding, this is
            // the view found under include_webview.
            return new ContentWebviewBinding((CoordinatorLayout) rootView, progressBar, webView);
        }
        // For example, a layout without the web view ends here with id equal to R.id.webView, and
        // the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
