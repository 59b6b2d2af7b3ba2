/*
 * Dagger factory that builds a CnpRepository from three providers: push service, topic DAO and
 * context. create stores them, and each get pulls one value from every provider and passes them to
 * newInstance in that order, constructing a new repository per call.
 */
package no.selrilia.commonapp.cnp;

import android.content.Context;

import no.selrilia.commonapp.topic.TopicDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CnpRepository_Factory implements Factory {
  private final Provider serviceProvider;

  private final Provider topicDaoProvider;

  private final Provider contextProvider;

  private CnpRepository_Factory(Provider serviceProvider,
      Provider topicDaoProvider, Provider contextProvider) {
    this.serviceProvider = serviceProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CnpRepository get() {
    // The casts are needed because the providers are raw; a provider yielding the wrong type fails
    // here with ClassCastException.
    return newInstance((CnpPushService) serviceProvider.get(), (TopicDao) topicDaoProvider.get(),
        (Context) contextProvider.get());
  }

  public static CnpRepository_Factory create(Provider serviceProvider,
      Provider topicDaoProvider, Provider contextProvider) {
    return new CnpRepository_Factory(serviceProvider, topicDaoProvider, contextProvider);
  }

  public static CnpRepository newInstance(CnpPushService service, TopicDao topicDao,
      Context context) {
    return new CnpRepository(service, topicDao, context);
  }
}
