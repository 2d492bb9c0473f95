/*
 * Dagger factory that returns a new EventLogSubscriber on every get() or create() call.
 * getInstance() hands out one shared factory, which the Holder class builds on first use.
 */
package app.analytics.log;

import dagger.internal.Factory;

public final class EventLogSubscriberFactory implements Factory<EventLogSubscriber> {

  public static EventLogSubscriberFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static EventLogSubscriber create() {
    return new EventLogSubscriber();
  }

  @Override
  public EventLogSubscriber get() {
    return create();
  }

  private static final class Holder {
    static final EventLogSubscriberFactory INSTANCE = new EventLogSubscriberFactory();
  }
}
