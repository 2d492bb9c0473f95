package app.factory.program;

import app.welraren.JpCyneRenRemoteRepository;
import app.welraren.CyneRenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that binds the remote program guide repository as CyneRenRepository.
 */
public final class ProgramRepositoryFactory implements Factory<CyneRenRepository> {
    private final Provider<JpCyneRenRemoteRepository> source;

    private ProgramRepositoryFactory(Provider<JpCyneRenRemoteRepository> source) {
        this.source = source;
    }

    public static CyneRenRepository provide(JpCyneRenRemoteRepository instance) {
        // bindRepository maps the concrete remote repository to the interface; the result passes
        // through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CyneRenProviders.bindRepository(instance));
    }

    public static ProgramRepositoryFactory create(
            Provider<JpCyneRenRemoteRepository> source) {
        return new ProgramRepositoryFactory(source);
    }

    @Override
    public CyneRenRepository get() {
        // Resolves the remote repository from its provider on each call.
        return provide(source.get());
    }
}
