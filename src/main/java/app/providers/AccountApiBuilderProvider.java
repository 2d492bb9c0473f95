/*
 * Dagger factory whose get() returns a new ThumbnailConverter each call; getInstance() returns one
 * shared factory, which the holder class creates on first use.
 */
package app.providers;

public final class AccountApiBuilderProvider implements dagger.internal.Factory<ThumbnailConverter> {
  public static AccountApiBuilderProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ThumbnailConverter create() {
    return new ThumbnailConverter();
  }

  @Override
  public ThumbnailConverter get() {
    return create();
  }

  private static final class SingletonHolder {
    static final AccountApiBuilderProvider INSTANCE = new AccountApiBuilderProvider();
  }
}
