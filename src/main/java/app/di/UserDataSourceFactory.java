/*
 * Supplies an RxJava Subject of UserDataBO from AppModule2.provideUserDataSubject. Each get()
 * calls the module again, so whether callers share one Subject depends on that method or on
 * scoping.
 */
package app.di;

import com.evtetra.models.bo.authentication.UserDataBO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataSourceFactory implements Factory<io.reactivex.subjects.Subject<UserDataBO>> {
  private static final class Holder {
    static final UserDataSourceFactory INSTANCE = new UserDataSourceFactory();
  }

  public static UserDataSourceFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static io.reactivex.subjects.Subject<UserDataBO> provideUserDataSource() {
    // A null Subject throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule2.provideUserDataSubject());
  }

  @Override
  public io.reactivex.subjects.Subject<UserDataBO> get() {
    return provideUserDataSource();
  }
}
