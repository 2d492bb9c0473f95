/*
 * Produces SessionSettingsProvider objects that need no dependencies; getInstance returns one
 * factory that the nested holder class creates on first access, and every get or create call
 * builds a new provider.
 */
package app.session5;

import dagger.internal.Factory;

public final class SessionSettingsFactory implements Factory<SessionSettingsProvider> {

  public static SessionSettingsFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static SessionSettingsProvider create() {
    return new SessionSettingsProvider();
  }

  @Override
  public SessionSettingsProvider get() {
    return create();
  }

  private static final class SingletonHolder {
    static final SessionSettingsFactory instance = new SessionSettingsFactory();
  }
}
