/*
 * Supplies StatusCodeMapper objects: create() returns one shared factory kept in a holder class
 * that loads on first use, and get() builds a new mapper on each call.
 */
package app.checkout5;

import dagger.internal.Factory;

public final class ProfileSectionFactory implements Factory<StatusCodeMapper> {
  @Override
  public StatusCodeMapper get() {
    return newInstance();
  }

  public static ProfileSectionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusCodeMapper newInstance() {
    return new StatusCodeMapper();
  }

  private static final class InstanceHolder {
    static final ProfileSectionFactory INSTANCE = new ProfileSectionFactory();
  }
}
