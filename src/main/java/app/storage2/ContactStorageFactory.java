/*
 * Argument-free Dagger factory for ScopedContactStorage: create returns one shared factory held in
 * a lazily initialised holder class, while each get builds a new, empty storage.
 */
package app.storage2;

import dagger.internal.Factory;

public final class ContactStorageFactory implements Factory<ScopedContactStorage> {
  @Override
  public ScopedContactStorage get() {
    return newInstance();
  }

  public static ContactStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScopedContactStorage newInstance() {
    return new ScopedContactStorage();
  }

  private static final class InstanceHolder {
    private static final ContactStorageFactory INSTANCE = new ContactStorageFactory();
  }
}
