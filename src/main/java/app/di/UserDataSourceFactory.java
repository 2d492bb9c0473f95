package app.di;

import com.evtetra.models.bo.authentication.UserDataBO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance is enough.
 */
public final class UserDataSourceFactory implements Factory<jv0.e_2<UserDataBO>> {
  /**
   * Holder is loaded on the first getInstance() call, and JVM class initialisation makes that
   * creation happen once.
   */
  private static final class Holder {
    static final UserDataSourceFactory INSTANCE = new UserDataSourceFactory();
  }

  public static UserDataSourceFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static jv0.e_2<UserDataBO> provideUserDataSource() {
    return Preconditions.checkNotNullFromProvides(AppModule2.provideUserDataSubject());
  }

  @Override
  public jv0.e_2<UserDataBO> get() {
    return provideUserDataSource();
  }
}
