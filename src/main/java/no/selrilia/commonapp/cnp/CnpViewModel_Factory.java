/*
 * Dagger factory that makes a CnpViewModel from a provided CnpRepository: create wraps the
 * provider, and each get fetches a repository and hands it to newInstance.
 */
package no.selrilia.commonapp.cnp;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CnpViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private CnpViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CnpViewModel get() {
    return newInstance((CnpRepository) repositoryProvider.get());
  }

  public static CnpViewModel_Factory create(Provider repositoryProvider) {
    return new CnpViewModel_Factory(repositoryProvider);
  }

  public static CnpViewModel newInstance(CnpRepository repository) {
    return new CnpViewModel(repository);
  }
}
