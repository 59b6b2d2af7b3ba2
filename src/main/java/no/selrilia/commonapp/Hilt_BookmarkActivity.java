package no.selrilia.commonapp;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import va.a_2;
import va.h_2;

/**
 * Base class for BookmarkActivity. Injection runs from the context-available callback, so injected
 * fields are set once super.onCreate returns.
 */
public abstract class Hilt_BookmarkActivity extends FragmentActivity implements xa.b_2 {
    private volatile a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void _initHiltInternal() {
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BookmarkActivity.this.inject();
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
     * The field is volatile, so a thread that sees it non-null also sees a fully built manager.
     * The lock keeps createComponentManager to a single call.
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
        // Runs after super.onCreate, by which point inject() has already run and the component
        // exists.
        savedStateHandleHolder = componentManagerInternal().b();
        if (savedStateHandleHolder.b()) {
            savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    Hilt_BookmarkActivity() {
        _initHiltInternal();
    }

    Hilt_BookmarkActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * The flag makes repeated context callbacks harmless, so members are injected at most once per
     * instance.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BookmarkActivity_GeneratedInjector) generatedComponent()).injectBookmarkActivity((BookmarkActivity) xa.d_2.a(this));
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
        // The null check keeps onDestroy from failing when initSavedStateHandleHolder never
        // assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
