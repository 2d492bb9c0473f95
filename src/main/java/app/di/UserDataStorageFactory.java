package app.di;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.authentication.UserDataBO;
import app.storage2.UserEmailStorage;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Builds user-data storage from the email storage and the user-data source.
 */
public final class UserDataStorageFactory implements e_2<Storage<UserDataBO>> {
  private final j_2<UserEmailStorage> clientProvider;

  private final j_2<io.reactivex.subjects.Subject<UserDataBO>> userDataProvider;

  private UserDataStorageFactory(j_2<UserEmailStorage> clientProvider,
      j_2<io.reactivex.subjects.Subject<UserDataBO>> userDataProvider) {
    this.clientProvider = clientProvider;
    this.userDataProvider = userDataProvider;
  }

  public static UserDataStorageFactory create(j_2<UserEmailStorage> clientProvider,
      j_2<io.reactivex.subjects.Subject<UserDataBO>> userDataProvider) {
    return new UserDataStorageFactory(clientProvider, userDataProvider);
  }

  /**
   * The same jv0.e_2 source type that UserDataSourceFactory supplies is passed in here. Argument
   * order must match AppModule2.
   */
  public static Storage<UserDataBO> provideUserDataStorage(UserEmailStorage client,
      io.reactivex.subjects.Subject<UserDataBO> userData) {
    return i_2.d(AppModule2.provideUserDataStorage(client, userData));
  }

  @Override
  public Storage<UserDataBO> get() {
    return provideUserDataStorage(clientProvider.get(), userDataProvider.get());
  }
}
