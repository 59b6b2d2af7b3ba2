/*
 * Dagger members injector that sets a NotificationSubscriptionBroadcastReceiver's repository
 * field: create wraps the provider, and each injectMembers call fetches a CnpRepository from it.
 */
package no.selrilia.commonapp.broadcast;

import no.selrilia.commonapp.cnp.CnpRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationSubscriptionBroadcastReceiver_MembersInjector implements MembersInjector {
  private final Provider repositoryProvider;

  private NotificationSubscriptionBroadcastReceiver_MembersInjector(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector create(
      Provider repositoryProvider) {
    return new NotificationSubscriptionBroadcastReceiver_MembersInjector(repositoryProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point; an instance of any other class fails the cast with ClassCastException.
    injectMembers((NotificationSubscriptionBroadcastReceiver) instance);
  }

  public void injectMembers(NotificationSubscriptionBroadcastReceiver instance) {
    injectRepository(instance, (CnpRepository) repositoryProvider.get());
  }

  public static void injectRepository(NotificationSubscriptionBroadcastReceiver instance,
      CnpRepository repository) {
    // Assigns the field directly, so it must be visible from this package.
    instance.repository = repository;
  }
}
