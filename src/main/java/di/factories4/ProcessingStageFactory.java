/*
 * Builds ProcessingStage instances for dependency injection from two providers stored at creation.
 * create only stores the providers. Each get() call resolves the resources provider and builds a
 * fresh stage, while the filter-builder provider is handed over unresolved.
 */
package di.factories4;

import app.checkout5.InputFilterBuilder;
import resources2.ResourceIntegers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProcessingStageFactory implements Factory<ProcessingStage> {

    private final Provider<InputFilterBuilder> filterBuilderProvider;

    private final Provider<ResourceIntegers> resourcesProvider;

    private ProcessingStageFactory(Provider<InputFilterBuilder> filterBuilderProvider, Provider<ResourceIntegers> resourcesProvider) {
        this.filterBuilderProvider = filterBuilderProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ProcessingStage get() {
        // Only resources is resolved here. The filter-builder provider itself goes to the stage,
        // so when or whether to call it is left to ProcessingStage.
        return newInstance(filterBuilderProvider, resourcesProvider.get());
    }

    public static ProcessingStageFactory create(Provider<InputFilterBuilder> filterBuilderProvider, Provider<ResourceIntegers> resourcesProvider) {
        return new ProcessingStageFactory(filterBuilderProvider, resourcesProvider);
    }

    public static ProcessingStage newInstance(javax.inject.Provider<InputFilterBuilder> filterBuilderProvider, ResourceIntegers resources) {
        return new ProcessingStage(filterBuilderProvider, resources);
    }
}
