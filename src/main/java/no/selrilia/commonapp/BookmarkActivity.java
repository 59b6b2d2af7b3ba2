/*
 * Activity that shows saved bookmarks in a RecyclerView. onCreate inflates the binding, installs
 * the toolbar as the action bar with an up arrow, and then calls bookmarkSetup. bookmarkSetup
 * attaches a BookmarkListAdapter and observes the view model's bookmark LiveData, refilling the
 * adapter and toggling an empty-list label on each emission. It also attaches a swipe-to-delete
 * helper. The view model is created lazily on first access. binding is shared with the swipe
 * callback and must be set before bookmarkSetup or the callback runs. Back presses and the up
 * arrow both finish the activity.
 */
package no.selrilia.commonapp;

import kotlin.Unit;
import kotlin.Lazy;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

import no.selrilia.commonapp.bookmark.BookmarkListAdapter;
import no.selrilia.commonapp.bookmark.BookmarkViewModel;
import no.selrilia.commonapp.databinding.ActivityBookmarkBinding;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkActivity extends Hilt_BookmarkActivity {
    /**
     * ViewModelLazy creates the BookmarkViewModel on first getValue and returns the cached
     * instance afterwards.
     */
    private final Lazy bookmarkViewModel$delegate;
    /**
     * Package-visible so the swipe callback can read it. It stays null until onCreate assigns it,
     * and reads before then throw.
     */
    ActivityBookmarkBinding binding;
    public static final int $stable = 8;
    public static final String TAG = "BookmarkActivity";
    public static final Companion Companion = new Companion(null);

    public BookmarkActivity() {
        BookmarkActivity$special$$inlined$viewModels$default$1 factoryProducer = new BookmarkActivity$special$$inlined$viewModels$default$1(this);
        // The arguments are the class, the store producer, the factory producer, and an extras
        // producer with no custom extras.
        bookmarkViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BookmarkViewModel.class), new BookmarkActivity$special$$inlined$viewModels$default$2(this), factoryProducer, new BookmarkActivity$special$$inlined$viewModels$default$3(null, this));
    }

    /**
     * Requires binding to be set. Each read throws if it is not.
     */
    private final void bookmarkSetup(final TextView emptyBookmarkView) {
        final BookmarkListAdapter bookmarkListAdapter = new BookmarkListAdapter(this);
        ActivityBookmarkBinding activityBookmarkBinding = this.binding;
        if (activityBookmarkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityBookmarkBinding = null;
        }
        activityBookmarkBinding.recyclerview.setAdapter(bookmarkListAdapter);
        ActivityBookmarkBinding activityBookmarkBinding2 = this.binding;
        if (activityBookmarkBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityBookmarkBinding2 = null;
        }
        activityBookmarkBinding2.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // observe(this) ties the observer to this activity's lifecycle. Every emitted list passes
        // through bookmarkSetup$lambda$0$0.
        getBookmarkViewModel().getAllBookmarks().observe(this, new BookmarkActivity$sam$androidx_lifecycle_Observer$0(new Function1() {
            @Override
            public final Object invoke(Object bookmarks) {
                return bookmarkSetup$lambda$0$0(emptyBookmarkView, bookmarkListAdapter, (List) bookmarks);
            }
        }));

        BookmarkActivity$bookmarkSetup$1$swipeCallback$1 swipeCallback = new BookmarkActivity$bookmarkSetup$1$swipeCallback$1(bookmarkListAdapter, this);

        // Attaching the helper is what enables the right swipes handled by the callback.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        ActivityBookmarkBinding activityBookmarkBinding3 = this.binding;
        if (activityBookmarkBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityBookmarkBinding3 = null;
        }
        itemTouchHelper.attachToRecyclerView(activityBookmarkBinding3.recyclerview);
    }

    /**
     * An empty list shows the empty label and any other list hides it; the full list then replaces
     * the adapter's contents.
     */
    private static final Unit bookmarkSetup$lambda$0$0(TextView emptyBookmarkView, BookmarkListAdapter adapter, List list) {
        if (list.isEmpty()) {
            emptyBookmarkView.setVisibility(TextView.VISIBLE);
        } else {
            emptyBookmarkView.setVisibility(TextView.GONE);
        }
        Intrinsics.checkNotNull(list);
        adapter.setBookmarks$app_fvnRelease(list);
        return Unit.INSTANCE;
    }

    final BookmarkViewModel getBookmarkViewModel() {
        return (BookmarkViewModel) bookmarkViewModel$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled only on API 35 and above. The theme and window setup run before
        // super.onCreate and before any views are inflated.
        if (Build.VERSION.SDK_INT >= 35) {
            EdgeToEdge.enable(this);
        }
        setTheme(R.style.AppTheme_NoActionBar);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        CommonKt.fixInsetsInV35(window, this);
        super.onCreate(savedInstanceState);
        ActivityBookmarkBinding inflatedBinding = ActivityBookmarkBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        ActivityBookmarkBinding activityBookmarkBinding = null;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflatedBinding = null;
        }
        View root = inflatedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The empty-state label is looked up in the inflated tree before setContentView, so the
        // lookup does not depend on the activity's content view.
        TextView emptyBookmarkView = (TextView) root.findViewById(R.id.empty_bookmark);
        setContentView(root);
        ActivityBookmarkBinding activityBookmarkBinding2 = this.binding;
        if (activityBookmarkBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityBookmarkBinding = activityBookmarkBinding2;
        }
        // Installs the binding's toolbar as the framework ActionBar. getActionBar can return null,
        // in which case no up arrow is enabled.
        setActionBar(activityBookmarkBinding.bookmarkToolbar);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Intrinsics.checkNotNull(emptyBookmarkView);
        bookmarkSetup(emptyBookmarkView);
        // This enabled callback handles back presses by finishing the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BookmarkActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow is routed through the back dispatcher, so it ends in the same finish as a
        // back press.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
