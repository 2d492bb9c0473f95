/*
 * Dagger factory that returns a new PageInfoLogSubscriber on every get() or create() call.
 * getInstance() returns one shared factory, which the Holder class creates on first use.
 */
package app.analytics.log;

import dagger.internal.Factory;

public final class PageInfoLogSubscriberFactory implements Factory<PageInfoLogSubscriber> {

  public static PageInfoLogSubscriberFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static PageInfoLogSubscriber create() {
    return new PageInfoLogSubscriber();
  }

  @Override
  public PageInfoLogSubscriber get() {
    return create();
  }

  private static final class Holder {
    static final PageInfoLogSubscriberFactory INSTANCE = new PageInfoLogSubscriberFactory();
  }
}
