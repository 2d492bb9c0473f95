/*
 * Dagger factory for UserCreateResponseConverter. The factory is a holder-based singleton created
 * on first use, and each get() builds a new converter.
 */
package app.checkout.mapper;

public final class UserCreateResponseConverterFactory implements dagger.internal.Factory<UserCreateResponseConverter> {

    public static UserCreateResponseConverterFactory getInstance() { return UserCreateResponseHolder.INSTANCE; }

    public static UserCreateResponseConverter createNew() {
        return new UserCreateResponseConverter();
    }

    @Override public UserCreateResponseConverter get() {
        return createNew();
    }

    private static final class UserCreateResponseHolder {
        static final UserCreateResponseConverterFactory INSTANCE = new UserCreateResponseConverterFactory();
    }
}
