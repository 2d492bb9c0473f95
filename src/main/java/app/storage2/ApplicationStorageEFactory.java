/*
 * Supplies ApplicationStorageE objects: create() always returns the one holder-owned factory, and
 * each get() or newInstance() call builds a new storage that starts with a null value.
 */
package app.storage2;

import dagger.internal.Factory;

public final class ApplicationStorageEFactory implements Factory<ApplicationStorageE> {
  @Override
  public ApplicationStorageE get() {
    return newInstance();
  }

  public static ApplicationStorageEFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStorageE newInstance() {
    return new ApplicationStorageE();
  }

  private static final class InstanceHolder {
    static final ApplicationStorageEFactory INSTANCE = new ApplicationStorageEFactory();
  }
}
