/*
 * Zero-dependency Dagger factory: create always returns the same holder-held factory, and get
 * makes a new SavedItemsStorage whose value starts as null.
 */
package app.storage2;

import dagger.internal.Factory;

public final class SavedItemsStorageFactory implements Factory<SavedItemsStorage> {
  @Override
  public SavedItemsStorage get() {
    return newInstance();
  }

  public static SavedItemsStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedItemsStorage newInstance() {
    return new SavedItemsStorage();
  }

  private static final class InstanceHolder {
    private static final SavedItemsStorageFactory INSTANCE = new SavedItemsStorageFactory();
  }
}
