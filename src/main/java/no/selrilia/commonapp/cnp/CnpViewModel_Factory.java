package no.selrilia.commonapp.cnp;

import ya.d_2;

/**
 * Every get() returns a new CnpViewModel whose repository is fetched from the provider at that
 * moment.
 */
public final class CnpViewModel_Factory implements d_2 {
  private final d_2 repositoryProvider;

  private CnpViewModel_Factory(d_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CnpViewModel get() {
    return newInstance((CnpRepository) repositoryProvider.get());
  }

  public static CnpViewModel_Factory create(d_2 repositoryProvider) {
    return new CnpViewModel_Factory(repositoryProvider);
  }

  public static CnpViewModel newInstance(CnpRepository repository) {
    return new CnpViewModel(repository);
  }
}
