/*
 * Supplies the Storage of UserDataBO by handing a UserEmailStorage and a Subject of UserDataBO to
 * AppModule2.provideUserDataStorage. Both are resolved on each get() call, and the Subject comes
 * from whatever binding the component wires to that type.
 */
package app.di;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;
import app.storage2.UserEmailStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserDataStorageFactory implements Factory<Storage<UserDataBO>> {
  private final Provider<UserEmailStorage> clientProvider;

  /**
   * A Subject is both an Observable and an Observer, so the storage receives a stream it can both
   * read and push to.
   */
  private final Provider<io.reactivex.subjects.Subject<UserDataBO>> userDataProvider;

  private UserDataStorageFactory(Provider<UserEmailStorage> clientProvider,
      Provider<io.reactivex.subjects.Subject<UserDataBO>> userDataProvider) {
    this.clientProvider = clientProvider;
    this.userDataProvider = userDataProvider;
  }

  public static UserDataStorageFactory create(Provider<UserEmailStorage> clientProvider,
      Provider<io.reactivex.subjects.Subject<UserDataBO>> userDataProvider) {
    return new UserDataStorageFactory(clientProvider, userDataProvider);
  }

  /**
   * The same Subject source type that UserDataSourceFactory supplies is passed in here. Argument
   * order must match AppModule2.
   */
  public static Storage<UserDataBO> provideUserDataStorage(UserEmailStorage client,
      io.reactivex.subjects.Subject<UserDataBO> userData) {
    return Preconditions.checkNotNullFromProvides(AppModule2.provideUserDataStorage(client, userData));
  }

  @Override
  public Storage<UserDataBO> get() {
    // The client goes first, then the Subject. A null from the module throws a
    // NullPointerException.
    return provideUserDataStorage(clientProvider.get(), userDataProvider.get());
  }
}
