package no.selrilia.commonapp;

import android.app.Application;

import va.d_2;
import va.f_2;

import wa.a_2;

/**
 * Base class for PolarisApplication. Its component manager is created with the application and
 * never replaced.
 */
public abstract class Hilt_PolarisApplication extends Application implements xa.b_2 {
    /**
     * The builder call sits inside get(), so the singleton component is not built when this field
     * is initialised.
     */
    private final d_2 componentManager = new d_2(new f_2() {
        @Override
        public Object get() {
            return DaggerPolarisApplication_HiltComponents_SingletonC.builder().applicationContextModule(new a_2(Hilt_PolarisApplication.this)).build();
        }
    });
    private boolean injected = false;

    public xa.b_2 componentManager() {
        return componentManagerInternal();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public final d_2 componentManagerInternal() {
        return this.componentManager;
    }

    protected void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((PolarisApplication_GeneratedInjector) generatedComponent()).injectPolarisApplication((PolarisApplication) xa.d_2.a(this));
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
