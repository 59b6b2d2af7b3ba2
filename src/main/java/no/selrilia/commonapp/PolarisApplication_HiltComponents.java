/*
 * Declares the app's Hilt component hierarchy as abstract classes that Dagger implements, plus one
 * interface per child component that binds its Builder to the library builder type. Components are
 * reached top-down through builder accessors. SingletonC hands out the retained and service
 * builders, ActivityRetainedC the activity builder, ActivityC the fragment and view builders, and
 * FragmentC the view-with-fragment builder. The injector interfaces each component implements are
 * what let the Hilt_ base classes cast generatedComponent() and inject their subclass.
 */
package no.selrilia.commonapp;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import no.selrilia.commonapp.broadcast.NotificationSubscriptionBroadcastReceiver_GeneratedInjector;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponent;

public final class PolarisApplication_HiltComponents {

    /**
     * Implements all three activity injectors, so each activity base class can cast its component
     * to its own injector. DefaultViewModelFactories.ActivityEntryPoint backs getActivityFactory
     * in those classes. An activity whose injector is not listed here would fail that cast.
     */
    public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, BookmarkActivity_GeneratedInjector, MainActivity_GeneratedInjector, SettingsActivity_GeneratedInjector {
        @Override
        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        /**
         * Entry to ViewC for views created in an activity.
         */
        public abstract ViewComponentBuilder viewComponentBuilder();

        interface Builder extends ActivityComponentBuilder {
            @Override
            ActivityComponentBuilder activity(Activity p0);

            @Override
            ActivityComponent build();
        }
    }

    /**
     * Maps ActivityC.Builder onto ActivityComponentBuilder, the type that
     * activityComponentBuilder() on ActivityRetainedC returns.
     */
    interface ActivityCBuilderModule {
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Sits between the singleton and activity scopes. It supplies the activity builder and exposes
     * the ActivityRetainedLifecycle.
     */
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();

        @Override
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

        /**
         * The builder takes a SavedStateHandleHolder before build().
         */
        interface Builder extends ActivityRetainedComponentBuilder {
            @Override
            ActivityRetainedComponent build();

            @Override
            ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder p0);
        }
    }

    /**
     * Maps ActivityRetainedC.Builder onto the library's ActivityRetainedComponentBuilder type.
     */
    interface ActivityRetainedCBuilderModule {
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Implements SettingsPushCategoriesFragment_GeneratedInjector, which that fragment's inject()
     * casts to. FragmentEntryPoint backs its getFragmentFactory call.
     */
    public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, SettingsPushCategoriesFragment_GeneratedInjector {
        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

        interface Builder extends FragmentComponentBuilder {
            @Override
            FragmentComponent build();

            @Override
            FragmentComponentBuilder fragment(Fragment p0);
        }
    }

    /**
     * Binds FragmentC.Builder as the FragmentComponentBuilder handed out by ActivityC.
     */
    interface FragmentCBuilderModule {
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Has no injector interfaces and no accessors, so no service is injected through it.
     */
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {

        interface Builder extends ServiceComponentBuilder {
            ServiceComponent build();

            ServiceComponentBuilder service(Service p0);
        }
    }

    /**
     * Binds ServiceC.Builder as the ServiceComponentBuilder returned by SingletonC.
     */
    interface ServiceCBuilderModule {
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Root component. PolarisApplication_GeneratedInjector serves Hilt_PolarisApplication, and
     * NotificationSubscriptionBroadcastReceiver_GeneratedInjector injects that receiver from the
     * singleton scope.
     */
    public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, PolarisApplication_GeneratedInjector, NotificationSubscriptionBroadcastReceiver_GeneratedInjector {
        /**
         * Supplies the set that FragmentGetContextFix consults when a fragment records whether
         * getContext may return null after detach.
         */
        @Override
        public abstract Set getDisableFragmentGetContextFix();

        /**
         * Path from singleton scope to ActivityRetainedC, the first step toward any activity
         * component.
         */
        @Override
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

        public abstract ServiceComponentBuilder serviceComponentBuilder();

    }

    /**
     * Binds ViewC.Builder as the ViewComponentBuilder returned by ActivityC.
     */
    interface ViewCBuilderModule {
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Carries no injectors; it is built from a View passed to its builder.
     */
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {

        interface Builder extends ViewComponentBuilder {
            ViewComponent build();

            ViewComponentBuilder view(View p0);
        }
    }

    /**
     * Binds ViewWithFragmentC.Builder as the builder returned by FragmentC.
     */
    interface ViewWithFragmentCBuilderModule {
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Like ViewC, but reached from FragmentC, so its views sit under a fragment component.
     */
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        interface Builder extends ViewWithFragmentComponentBuilder {
            ViewWithFragmentComponent build();

            ViewWithFragmentComponentBuilder view(View p0);
        }
    }

    /**
     * Binds ViewModelC.Builder as the library's ViewModelComponentBuilder.
     */
    interface ViewModelCBuilderModule {
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * HiltViewModelFactory reads its two maps through ViewModelFactoriesEntryPoint: one for plain
     * and one for assisted ViewModel creation.
     */
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        @Override
        public abstract Map getHiltViewModelAssistedMap();

        @Override
        public abstract Map getHiltViewModelMap();

        /**
         * The SavedStateHandle and ViewModelLifecycle are passed through these setters before
         * build().
         */
        interface Builder extends ViewModelComponentBuilder {
            @Override
            ViewModelComponent build();

            @Override
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle p0);

            @Override
            ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle p0);
        }
    }

    /**
     * Private and empty, so the class serves only as a holder for the nested types.
     */
    private PolarisApplication_HiltComponents() {
    }
}
