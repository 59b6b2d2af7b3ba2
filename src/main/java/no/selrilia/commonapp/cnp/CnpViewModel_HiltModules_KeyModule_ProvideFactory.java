/*
 * Dagger factory for the KeyModule flag: get and provide both delegate to
 * CnpViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package no.selrilia.commonapp.cnp;

import dagger.internal.Factory;

public final class CnpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CnpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CnpViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single shared instance is created when create first touches this class.
   */
  private static final class InstanceHolder {
    static final CnpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CnpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
