package no.selrilia.commonapp;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import java.util.Map;
import java.util.Set;

import no.selrilia.commonapp.broadcast.NotificationSubscriptionBroadcastReceiver_GeneratedInjector;

import qa.b_2;
import qa.c_2;
import qa.d_2;
import qa.e_2;
import qa.f_2;
import qa.g_2;

import va.h_2;

import xa.a_2;

/**
 * Scope chain shown by the builder getters: SingletonC builds ActivityRetainedC, then ActivityC.
 * ActivityC builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC. ServiceC also
 * comes from SingletonC.
 */
public final class PolarisApplication_HiltComponents {

    /**
     * Every activity injected this way needs its _GeneratedInjector listed here, or the cast in
     * its inject() throws ClassCastException.
     */
    public abstract static class ActivityC implements qa.a_2, ua.a_2.a_3, ua.e_2, va.g_2.a_2, a_2, BookmarkActivity_GeneratedInjector, MainActivity_GeneratedInjector, SettingsActivity_GeneratedInjector {
        @Override
        public abstract ta.c_2 fragmentComponentBuilder();

        @Override
        public abstract ua.a_2.c_2 getHiltInternalFactoryFactory();

        public abstract ta.e_2 viewComponentBuilder();

        interface Builder extends ta.a_2 {
            @Override
            ta.a_2 activity(Activity p0);

            @Override
            qa.a_2 build();
        }
    }

    interface ActivityCBuilderModule {
        ta.a_2 bind(ActivityC.Builder builder);
    }

    public abstract static class ActivityRetainedC implements b_2, va.a_2.a_3, va.b_2.d_2, a_2 {
        @Override
        public abstract ta.a_2 activityComponentBuilder();

        @Override
        public abstract pa.a_2 getActivityRetainedLifecycle();

        interface Builder extends ta.b_2 {
            @Override
            b_2 build();

            @Override
            ta.b_2 savedStateHandleHolder(h_2 p0);
        }
    }

    interface ActivityRetainedCBuilderModule {
        ta.b_2 bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Fragments follow the same rule: a missing _GeneratedInjector breaks the cast in the
     * fragment's inject().
     */
    public abstract static class FragmentC implements c_2, ua.a_2.b_2, a_2, SettingsPushCategoriesFragment_GeneratedInjector {
        @Override
        public abstract ua.a_2.c_2 getHiltInternalFactoryFactory();

        public abstract ta.g_2 viewWithFragmentComponentBuilder();

        interface Builder extends ta.c_2 {
            @Override
            c_2 build();

            @Override
            ta.c_2 fragment(Fragment p0);
        }
    }

    interface FragmentCBuilderModule {
        ta.c_2 bind(FragmentC.Builder builder);
    }

    public abstract static class ServiceC implements d_2, a_2 {

        interface Builder extends ta.d_2 {
            d_2 build();

            ta.d_2 service(Service p0);
        }
    }

    interface ServiceCBuilderModule {
        ta.d_2 bind(ServiceC.Builder builder);
    }

    /**
     * The application and NotificationSubscriptionBroadcastReceiver are injected from this
     * outermost scope, which lives as long as the process.
     */
    public abstract static class SingletonC implements ra.a_2.a_3, va.b_2.b_3, a_2, PolarisApplication_GeneratedInjector, NotificationSubscriptionBroadcastReceiver_GeneratedInjector {
        @Override
        public abstract Set getDisableFragmentGetContextFix();

        @Override
        public abstract ta.b_2 retainedComponentBuilder();

        public abstract ta.d_2 serviceComponentBuilder();

    }

    interface ViewCBuilderModule {
        ta.e_2 bind(ViewC.Builder builder);
    }

    public abstract static class ViewC implements e_2, a_2 {

        interface Builder extends ta.e_2 {
            e_2 build();

            ta.e_2 view(View p0);
        }
    }

    interface ViewWithFragmentCBuilderModule {
        ta.g_2 bind(ViewWithFragmentC.Builder builder);
    }

    public abstract static class ViewWithFragmentC implements g_2, a_2 {

        interface Builder extends ta.g_2 {
            g_2 build();

            ta.g_2 view(View p0);
        }
    }

    interface ViewModelCBuilderModule {
        ta.f_2 bind(ViewModelC.Builder builder);
    }

    /**
     * Each instance is built from the SavedStateHandle and lifecycle passed to its builder, so it
     * is scoped to one view model.
     */
    public abstract static class ViewModelC implements f_2, ua.c_2.d_2, a_2 {
        @Override
        public abstract Map getHiltViewModelAssistedMap();

        @Override
        public abstract Map getHiltViewModelMap();

        interface Builder extends ta.f_2 {
            @Override
            f_2 build();

            @Override
            ta.f_2 savedStateHandle(SavedStateHandle p0);

            @Override
            ta.f_2 viewModelLifecycle(pa.c_2 p0);
        }
    }

    /**
     * Not instantiable; only the nested types are used.
     */
    private PolarisApplication_HiltComponents() {
    }
}
