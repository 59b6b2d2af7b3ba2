package no.selrilia.commonapp;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import va.a_2;
import va.h_2;

/**
 * Base class for MainActivity. Injection is triggered by the context-available callback, so
 * injected fields are ready after super.onCreate.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements xa.b_2 {
    private volatile a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void _initHiltInternal() {
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainActivity.this.inject();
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
     * Double-checked locking on a volatile field: only one manager is created even if threads race
     * on first access.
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
        // Must follow super.onCreate, which has already injected members and built the component
        // this reads from.
        savedStateHandleHolder = componentManagerInternal().b();
        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    Hilt_MainActivity() {
        _initHiltInternal();
    }

    Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Guarded by injected so a second context callback does not inject members twice.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) xa.d_2.a(this));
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
        // The holder is only released if onCreate got far enough to set it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
