package no.selrilia.commonapp.hiltmodules;

import dagger.internal.Preconditions;

import no.selrilia.commonapp.db.CommonDatabase;
import no.selrilia.commonapp.topic.TopicDao;

import ya.d_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonDatabaseModule_ProvideTopicDaoFactory implements d_2 {
  private final CommonDatabaseModule module;

  private final d_2 topicDatabaseProvider;

  private CommonDatabaseModule_ProvideTopicDaoFactory(CommonDatabaseModule module,
      d_2 topicDatabaseProvider) {
    this.module = module;
    this.topicDatabaseProvider = topicDatabaseProvider;
  }

  @Override
  public TopicDao get() {
    // The cast throws ClassCastException unless the provider yields a CommonDatabase.
    return provideTopicDao(module, (CommonDatabase) topicDatabaseProvider.get());
  }

  public static CommonDatabaseModule_ProvideTopicDaoFactory create(CommonDatabaseModule module,
      d_2 topicDatabaseProvider) {
    return new CommonDatabaseModule_ProvideTopicDaoFactory(module, topicDatabaseProvider);
  }

  public static TopicDao provideTopicDao(CommonDatabaseModule instance,
      CommonDatabase topicDatabase) {
    // Throws NullPointerException if the module returns null rather than injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDao(topicDatabase));
  }
}
