/*
 * Turns ServiceModule.provideCnpWebservice into a factory. create stores the module and a Provider
 * of the Context, and each get pulls a Context from it. The static provideCnpWebservice calls the
 * module, and checkNotNullFromProvides turns a null CnpPushService into an exception.
 */
package no.selrilia.commonapp.hiltmodules;

import android.content.Context;

import dagger.internal.Preconditions;

import no.selrilia.commonapp.cnp.CnpPushService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvideCnpWebserviceFactory implements Factory {
  private final ServiceModule module;

  private final Provider contextProvider;

  private ServiceModule_ProvideCnpWebserviceFactory(ServiceModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CnpPushService get() {
    // The Context is fetched from the provider again on every call; it is not cached here.
    return provideCnpWebservice(module, (Context) contextProvider.get());
  }

  public static ServiceModule_ProvideCnpWebserviceFactory create(ServiceModule module,
      Provider contextProvider) {
    return new ServiceModule_ProvideCnpWebserviceFactory(module, contextProvider);
  }

  public static CnpPushService provideCnpWebservice(ServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCnpWebservice(context));
  }
}
