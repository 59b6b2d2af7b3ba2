package no.selrilia.commonapp;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for PolarisApplication. Its component manager is created with the application and
 * never replaced.
 */
public abstract class Hilt_PolarisApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The builder call sits inside get(), so the singleton component is not built when this field
     * is initialised.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerPolarisApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_PolarisApplication.this)).build();
        }
    });
    private boolean injected = false;

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public final ApplicationComponentManager componentManagerInternal() {
        return this.componentManager;
    }

    protected void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((PolarisApplication_GeneratedInjector) generatedComponent()).injectPolarisApplication((PolarisApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate so injected fields are already set when
        // application start-up code runs.
        hiltInternalInject();
        super.onCreate();
    }
}
