/*
 * Dagger factory whose get() returns a new ReviewsConverter each call; getInstance() returns one
 * shared factory, created lazily by the holder.
 */
package app.providers;

public final class ReviewsConverterProvider implements dagger.internal.Factory<ReviewsConverter> {
  public static ReviewsConverterProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ReviewsConverter create() {
    return new ReviewsConverter();
  }

  @Override
  public ReviewsConverter get() {
    return create();
  }

  private static final class SingletonHolder {
    static final ReviewsConverterProvider INSTANCE = new ReviewsConverterProvider();
  }
}
