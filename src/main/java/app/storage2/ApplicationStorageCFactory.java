/*
 * Supplies ApplicationStorageC objects: create() returns the one factory kept in the nested
 * holder, and every get() or newInstance() call builds a new storage whose value starts as null.
 */
package app.storage2;

import dagger.internal.Factory;

public final class ApplicationStorageCFactory implements Factory<ApplicationStorageC> {
  @Override
  public ApplicationStorageC get() {
    return newInstance();
  }

  public static ApplicationStorageCFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStorageC newInstance() {
    return new ApplicationStorageC();
  }

  private static final class InstanceHolder {
    static final ApplicationStorageCFactory INSTANCE = new ApplicationStorageCFactory();
  }
}
