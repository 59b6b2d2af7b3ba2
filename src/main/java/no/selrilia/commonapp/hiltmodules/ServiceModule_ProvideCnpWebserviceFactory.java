package no.selrilia.commonapp.hiltmodules;

import android.content.Context;

import dagger.internal.Preconditions;

import no.selrilia.commonapp.cnp.CnpPushService;

import ya.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvideCnpWebserviceFactory implements d_2 {
  private final ServiceModule module;

  private final d_2 contextProvider;

  private ServiceModule_ProvideCnpWebserviceFactory(ServiceModule module,
      d_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CnpPushService get() {
    // The cast throws ClassCastException unless the provider yields a Context.
    return provideCnpWebservice(module, (Context) contextProvider.get());
  }

  public static ServiceModule_ProvideCnpWebserviceFactory create(ServiceModule module,
      d_2 contextProvider) {
    return new ServiceModule_ProvideCnpWebserviceFactory(module, contextProvider);
  }

  public static CnpPushService provideCnpWebservice(ServiceModule instance, Context context) {
    // Throws NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.provideCnpWebservice(context));
  }
}
