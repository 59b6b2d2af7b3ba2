/*
 * Adds Hilt injection to a FragmentActivity subclass. The constructor registers a
 * context-available listener, so inject() runs while super.onCreate dispatches that event.
 * inject() asks the lazily created ActivityComponentManager for the component and casts it to
 * BookmarkActivity_GeneratedInjector. After super.onCreate, the manager's SavedStateHandleHolder
 * is fetched, and onDestroy clears it again. The default ViewModel factory is wrapped so
 * Hilt-provided ViewModels can be created.
 */
package no.selrilia.commonapp;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BookmarkActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in componentManagerInternal publishes a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stops inject() from running twice if the context-available listener fires again.
     */
    private boolean injected = false;

    private void _initHiltInternal() {
        // Registered in both constructors, so injection happens for every instance whichever
        // constructor is used.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BookmarkActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInternal();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * The first call creates the manager under componentManagerLock; later calls see a non-null
     * field and return it without locking.
     */
    public final ActivityComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // Must run after super.onCreate. Extras are supplied only when the holder reports itself
        // invalid.
        savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    Hilt_BookmarkActivity() {
        _initHiltInternal();
    }

    Hilt_BookmarkActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    protected void inject() {
        // The cast below works because ActivityC implements BookmarkActivity_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((BookmarkActivity_GeneratedInjector) generatedComponent()).injectBookmarkActivity((BookmarkActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is still null if onCreate never reached initSavedStateHandleHolder, so
        // clear() is skipped in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
