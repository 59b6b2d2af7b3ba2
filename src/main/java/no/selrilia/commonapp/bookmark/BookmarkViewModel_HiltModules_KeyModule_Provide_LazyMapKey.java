/*
 * Holds BookmarkViewModel's fully qualified class name as a string key, beside a static field of
 * that type.
 */
package no.selrilia.commonapp.bookmark;

public final class BookmarkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "no.selrilia.commonapp.bookmark.BookmarkViewModel";

  static BookmarkViewModel keepFieldType;
}
