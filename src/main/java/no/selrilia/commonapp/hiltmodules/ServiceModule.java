package no.selrilia.commonapp.hiltmodules;

import android.content.Context;

import no.selrilia.commonapp.bookmark.BookmarkService;
import no.selrilia.commonapp.cnp.CnpPushService;

/**
 * Holds no state. Each service comes from its own Companion.getInstance with the given context.
 */
public final class ServiceModule {
  public final BookmarkService provideBookmarkService(Context appContext) {
    BookmarkService bookmarkService = BookmarkService.COMPANION.getInstance(appContext);
    return bookmarkService;
  }

  public final CnpPushService provideCnpWebservice(Context context) {
    CnpPushService cnpPushService = CnpPushService.COMPANION.getInstance(context);
    return cnpPushService;
  }

  public static final int $stable = 0;
}
