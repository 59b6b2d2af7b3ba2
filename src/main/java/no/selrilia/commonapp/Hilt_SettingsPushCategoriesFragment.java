/*
 * Adds Hilt injection to a PreferenceFragmentCompat. On attach, the fragment wraps its host
 * context in a ContextWrapper from FragmentComponentManager and records whether the getContext fix
 * is disabled. It then injects by casting the lazily created component to
 * SettingsPushCategoriesFragment_GeneratedInjector. getContext returns the wrapper, and the layout
 * inflater is rebound to a wrapper as well. The default ViewModel factory is wrapped through
 * getFragmentFactory.
 */
package no.selrilia.commonapp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsPushCategoriesFragment extends PreferenceFragmentCompat implements GeneratedComponentManager<Object> {
    /**
     * Built once per fragment instance and kept; it stays null until the first attach or
     * getContext call creates it.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;
    /**
     * When true, getContext skips the null return for a detached fragment and hands back the
     * wrapper.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();

    /**
     * Both values are read from super.getContext(), so this must run while attached. The null
     * check makes later calls do nothing.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInternal();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * Lazy creation under componentManagerLock, so concurrent first calls share one
     * FragmentComponentManager.
     */
    public final FragmentComponentManager componentManagerInternal() {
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The early return makes repeated attach calls inject only once.
     */
    protected void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SettingsPushCategoriesFragment_GeneratedInjector) generatedComponent()).injectSettingsPushCategoriesFragment((SettingsPushCategoriesFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) calls the Activity overload when a host activity
        // exists. On first attach, that overload therefore builds the wrapper and injects inside
        // super.onAttach, and the next two calls find this work already done.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A later attach passes only if the wrapper's activity is this activity. For example,
        // re-attaching a retained fragment to a new activity throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Mirrors Fragment.getContext returning null while detached, unless the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflation uses a clone bound to a context from
        // FragmentComponentManager.createContextWrapper rather than the host's inflater unchanged.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
