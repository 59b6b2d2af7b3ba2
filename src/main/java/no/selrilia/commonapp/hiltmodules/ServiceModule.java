/*
 * Supplies BookmarkService and CnpPushService to the dependency graph. It passes the given Context
 * to each class's COMPANION.getInstance and keeps no state of its own.
 */
package no.selrilia.commonapp.hiltmodules;

import android.content.Context;

import no.selrilia.commonapp.bookmark.BookmarkService;
import no.selrilia.commonapp.cnp.CnpPushService;

public final class ServiceModule {
  public final BookmarkService provideBookmarkService(Context appContext) {
    return BookmarkService.COMPANION.getInstance(appContext);
  }

  public final CnpPushService provideCnpWebservice(Context context) {
    return CnpPushService.COMPANION.getInstance(context);
  }

  public static final int $stable = 0;
}
