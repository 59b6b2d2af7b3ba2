/*
 * Holds CnpViewModel's fully qualified class name as a key, beside a typed static field.
 */
package no.selrilia.commonapp.cnp;

public final class CnpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "no.selrilia.commonapp.cnp.CnpViewModel";

  static CnpViewModel keepFieldType;
}
