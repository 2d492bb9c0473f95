package di.factories4;

import app.checkout.modules.SummaryModulesBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskRepositoryFactory implements Factory<TaskRepository> {

    private final Provider<SummaryModulesBuilder> builderProvider;

    private TaskRepositoryFactory(Provider<SummaryModulesBuilder> builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public TaskRepository get() {
        // Every call builds a new TaskRepository.
        return newInstance(builderProvider);
    }

    public static TaskRepositoryFactory create(Provider<SummaryModulesBuilder> builderProvider) {
        return new TaskRepositoryFactory(builderProvider);
    }

    public static TaskRepository newInstance(javax.inject.Provider<SummaryModulesBuilder> builderProvider) {
        // The provider is handed over unresolved, so the builder is obtained by the repository
        // whenever it asks.
        return new TaskRepository(builderProvider);
    }
}
