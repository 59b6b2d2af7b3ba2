/*
 * Turns CommonDatabaseModule.provideTopicDao into a factory. create stores the module and a
 * Provider of the database. Each get asks that provider for a CommonDatabase and passes it through
 * the static provideTopicDao. That method calls the module and makes sure a null TopicDao throws
 * rather than reaching dependents.
 */
package no.selrilia.commonapp.hiltmodules;

import dagger.internal.Preconditions;

import no.selrilia.commonapp.db.CommonDatabase;
import no.selrilia.commonapp.topic.TopicDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDatabaseModule_ProvideTopicDaoFactory implements Factory {
  private final CommonDatabaseModule module;

  private final Provider topicDatabaseProvider;

  private CommonDatabaseModule_ProvideTopicDaoFactory(CommonDatabaseModule module,
      Provider topicDatabaseProvider) {
    this.module = module;
    this.topicDatabaseProvider = topicDatabaseProvider;
  }

  @Override
  public TopicDao get() {
    // The raw Provider's value is cast to CommonDatabase; the provider is consulted anew on every
    // call.
    return provideTopicDao(module, (CommonDatabase) topicDatabaseProvider.get());
  }

  public static CommonDatabaseModule_ProvideTopicDaoFactory create(CommonDatabaseModule module,
      Provider topicDatabaseProvider) {
    return new CommonDatabaseModule_ProvideTopicDaoFactory(module, topicDatabaseProvider);
  }

  public static TopicDao provideTopicDao(CommonDatabaseModule instance,
      CommonDatabase topicDatabase) {
    // The module only forwards to the database's topicDao().
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDao(topicDatabase));
  }
}
