package no.selrilia.commonapp.broadcast;

import no.selrilia.commonapp.cnp.CnpRepository;

import ya.d_2;

/**
 * Fills in the repository of an existing receiver. Each injectMembers call fetches a CnpRepository
 * from the provider.
 */
public final class NotificationSubscriptionBroadcastReceiver_MembersInjector implements na.a_2 {
  private final d_2 repositoryProvider;

  private NotificationSubscriptionBroadcastReceiver_MembersInjector(
      d_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static na.a_2 create(
      d_2 repositoryProvider) {
    return new NotificationSubscriptionBroadcastReceiver_MembersInjector(repositoryProvider);
  }

  /**
   * Untyped entry point. It casts, so an instance of any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((NotificationSubscriptionBroadcastReceiver) instance);
  }

  public void injectMembers(NotificationSubscriptionBroadcastReceiver instance) {
    injectRepository(instance, (CnpRepository) repositoryProvider.get());
  }

  public static void injectRepository(NotificationSubscriptionBroadcastReceiver instance,
      CnpRepository repository) {
    // Assigns the field directly, so the field must not be private.
    instance.repository = repository;
  }
}
