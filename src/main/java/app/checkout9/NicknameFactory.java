/*
 * Supplies NicknameService instances built from the nickname REST API and the authentication
 * storage. create stores both providers. get resolves them and hands them to newInstance, which
 * calls the NicknameService constructor with the API first and the storage second.
 */
package app.checkout9;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.restapi.UserNicknameApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link Factory} for {@link NicknameService}.
 */
public final class NicknameFactory implements Factory<NicknameService> {
    private final Provider<UserNicknameApi> nicknameApiProvider;
    private final Provider<AuthenticationStorage> authStorageProvider;

    private NicknameFactory(Provider<UserNicknameApi> nicknameApiProvider,
                             Provider<AuthenticationStorage> authStorageProvider) {
        this.nicknameApiProvider = nicknameApiProvider;
        this.authStorageProvider = authStorageProvider;
    }

    public static NicknameFactory create(
            Provider<UserNicknameApi> nicknameApiProvider,
            Provider<AuthenticationStorage> authStorageProvider) {
        return new NicknameFactory(nicknameApiProvider, authStorageProvider);
    }

    /**
     * Direct construction path that bypasses the providers; get uses it, so both paths build the
     * service the same way.
     */
    public static NicknameService newInstance(UserNicknameApi nicknameApi, AuthenticationStorage authStorage) {
        return new NicknameService(nicknameApi, authStorage);
    }

    @Override
    public NicknameService get() {
        return newInstance(nicknameApiProvider.get(), authStorageProvider.get());
    }
}
