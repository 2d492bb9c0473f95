/*
 * Supplies ApplicationStorageB objects: create() always returns the single holder-owned factory,
 * yet every get() or newInstance() call constructs a separate storage that starts out holding
 * null.
 */
package app.storage2;

import dagger.internal.Factory;

public final class ApplicationStorageBFactory implements Factory<ApplicationStorageB> {
  @Override
  public ApplicationStorageB get() {
    return newInstance();
  }

  public static ApplicationStorageBFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStorageB newInstance() {
    return new ApplicationStorageB();
  }

  private static final class InstanceHolder {
    static final ApplicationStorageBFactory INSTANCE = new ApplicationStorageBFactory();
  }
}
