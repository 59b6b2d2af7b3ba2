/*
 * Gives an AppCompatActivity subclass its Hilt activity component and member injection. A listener
 * added in the constructor calls inject() when the activity gets its context during
 * super.onCreate. inject() fetches the component from a lazily built ActivityComponentManager and
 * injects through MainActivity_GeneratedInjector. After super.onCreate, the SavedStateHandleHolder
 * is taken from the same manager and is cleared in onDestroy. getDefaultViewModelProviderFactory
 * wraps the inherited factory for Hilt ViewModels.
 */
package no.selrilia.commonapp;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Written once under componentManagerLock; volatile lets unsynchronised readers see the
     * finished manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a repeated inject() call returns without doing anything.
     */
    private boolean injected = false;

    private void _initHiltInternal() {
        // Both constructors install this listener; injection is tied to the context becoming
        // available, not to construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.inject();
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
     * Double-checked locking: the null test outside the lock keeps later calls lock-free, and the
     * test inside stops two threads from each creating a manager.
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
        // Needs the component manager, so it runs only after super.onCreate. setExtras is called
        // only when isInvalid() is true.
        savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    Hilt_MainActivity() {
        _initHiltInternal();
    }

    Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    protected void inject() {
        // MainActivity_GeneratedInjector is one of the interfaces ActivityC implements, which is
        // what the cast below depends on.
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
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
        // Null-checked because onDestroy can run without initSavedStateHandleHolder having set the
        // field.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
