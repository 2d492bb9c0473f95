/*
 * Dagger factory that returns AppModule.createRepository on each get(), with no other
 * dependencies; checkNotNull throws NullPointerException if the module returns null.
 */
package di.providers3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import repository.Repository;

public final class RepositoryFactory implements Factory<Repository> {
    private final AppModule module;

    public RepositoryFactory(AppModule module) {
        this.module = module;
    }

    public static RepositoryFactory create(AppModule module) {
        return new RepositoryFactory(module);
    }

    public static Repository provideRepository(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.createRepository());
    }

    @Override // Provider
    public Repository get() {
        return provideRepository(this.module);
    }
}
