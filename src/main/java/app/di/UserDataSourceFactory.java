package app.di;

import com.evtetra.models.bo.authentication.UserDataBO;
import yq0.e_2;
import yq0.i_2;

/**
 * Stateless, so one shared instance is enough.
 */
public final class UserDataSourceFactory implements e_2<io.reactivex.subjects.Subject<UserDataBO>> {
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

  public static io.reactivex.subjects.Subject<UserDataBO> provideUserDataSource() {
    return i_2.d(AppModule2.provideUserDataSubject());
  }

  @Override
  public io.reactivex.subjects.Subject<UserDataBO> get() {
    return provideUserDataSource();
  }
}
