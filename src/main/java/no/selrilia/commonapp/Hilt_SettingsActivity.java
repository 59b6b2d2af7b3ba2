package no.selrilia.commonapp;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import va.a_2;
import va.h_2;

/**
 * Base class for SettingsActivity. Members are injected from the context-available callback, ahead
 * of the rest of onCreate.
 */
public abstract class Hilt_SettingsActivity extends FragmentActivity implements xa.b_2 {
    private volatile a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void _initHiltInternal() {
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SettingsActivity.this.inject();
            }
        });
    }

    public xa.b_2 componentManager() {
        return componentManagerInternal();
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * managers.
     */
    public final a_2 componentManagerInternal() {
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
        return ua.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    private h_2 savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        // Order matters: this needs the component that inject() built during super.onCreate.
        savedStateHandleHolder = componentManagerInternal().b();
        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    Hilt_SettingsActivity() {
        _initHiltInternal();
    }

    Hilt_SettingsActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * At most one injection per instance, whatever the number of context callbacks.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity((SettingsActivity) xa.d_2.a(this));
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
        // Skipped when onCreate never assigned the holder, so teardown cannot throw here.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
