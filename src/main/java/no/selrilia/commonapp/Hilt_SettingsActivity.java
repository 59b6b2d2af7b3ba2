/*
 * Wires Hilt into a FragmentActivity subclass. The constructors add a context-available listener
 * that calls inject() during super.onCreate. inject() gets the component from the
 * ActivityComponentManager, creating the manager on first use, and calls injectSettingsActivity on
 * it. After super.onCreate, the SavedStateHandleHolder is fetched and given creation extras if it
 * is invalid, and onDestroy clears it. The default ViewModel factory is passed through
 * DefaultViewModelFactories.getActivityFactory.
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

public abstract class Hilt_SettingsActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile field for the lazily created manager; it pairs with the double check in
     * componentManagerInternal.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays true after the first injection, so injectSettingsActivity is called at most once per
     * instance.
     */
    private boolean injected = false;

    private void _initHiltInternal() {
        // The listener defers injection until a Context exists, which is needed before the
        // component can be fetched.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SettingsActivity.this.inject();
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
     * Locks only while the manager is missing; both null checks are needed so concurrent first
     * calls end up sharing one manager.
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
        // Runs after super.onCreate has completed. Extras from getDefaultViewModelCreationExtras
        // are set only when the holder is invalid.
        savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    Hilt_SettingsActivity() {
        _initHiltInternal();
    }

    Hilt_SettingsActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    protected void inject() {
        // The cast below holds because ActivityC implements SettingsActivity_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity((SettingsActivity) UnsafeCasts.unsafeCast(this));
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
        // Skipped when onCreate never set the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
