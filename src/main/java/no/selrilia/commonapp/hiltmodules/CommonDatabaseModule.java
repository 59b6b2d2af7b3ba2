/*
 * Supplies the database and its two DAOs to the dependency graph. The database comes from
 * CommonDatabase's shared instance. Each DAO provider receives a CommonDatabase and asks it for
 * its DAO.
 */
package no.selrilia.commonapp.hiltmodules;

import android.content.Context;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import no.selrilia.commonapp.bookmark.BookmarkDao;
import no.selrilia.commonapp.db.CommonDatabase;
import no.selrilia.commonapp.topic.TopicDao;

public final class CommonDatabaseModule {
  public final CommonDatabase provideAppDatabase(Context appContext) {
    // A new supervisor-backed scope is made on every call, but getDatabase returns the cached
    // database whenever one already exists.
    Job supervisor = SupervisorKt.SupervisorJob(null);
    return CommonDatabase.Companion.getDatabase(appContext, CoroutineScopeKt.CoroutineScope(supervisor));
  }

  public final TopicDao provideTopicDao(CommonDatabase topicDatabase) {
    return topicDatabase.topicDao();
  }

  public final BookmarkDao provideBookmarkDao(CommonDatabase commonDatabase) {
    return commonDatabase.bookmarkDao();
  }

  public static final int $stable = 0;
}
