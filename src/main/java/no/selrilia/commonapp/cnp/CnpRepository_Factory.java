package no.selrilia.commonapp.cnp;

import android.content.Context;

import no.selrilia.commonapp.topic.TopicDao;

import ya.d_2;

/**
 * Every get() creates a new CnpRepository. The service, topic DAO and context come from their
 * providers on each call.
 */
public final class CnpRepository_Factory implements d_2 {
  private final d_2 serviceProvider;

  private final d_2 topicDaoProvider;

  private final d_2 contextProvider;

  private CnpRepository_Factory(d_2 serviceProvider,
      d_2 topicDaoProvider, d_2 contextProvider) {
    this.serviceProvider = serviceProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CnpRepository get() {
    // The argument order must match the CnpRepository constructor: service, topic DAO, then
    // context.
    return newInstance((CnpPushService) serviceProvider.get(), (TopicDao) topicDaoProvider.get(),
        (Context) contextProvider.get());
  }

  public static CnpRepository_Factory create(d_2 serviceProvider,
      d_2 topicDaoProvider, d_2 contextProvider) {
    return new CnpRepository_Factory(serviceProvider, topicDaoProvider, contextProvider);
  }

  public static CnpRepository newInstance(CnpPushService service, TopicDao topicDao,
      Context context) {
    return new CnpRepository(service, topicDao, context);
  }
}
