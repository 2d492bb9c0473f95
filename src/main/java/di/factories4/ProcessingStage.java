package di.factories4;

import app.checkout5.InputFilterBuilder;
import resources2.ResourceIntegers;

/**
 * The processing stage ProcessingStageFactory builds from the input filter builder's provider
 * (kept unresolved) and the resource integers. Written from that factory, its only caller: no
 * member of it is called yet, so it only holds what it is built with.
 */
public class ProcessingStage {

    private final javax.inject.Provider<InputFilterBuilder> filterBuilderProvider;

    private final ResourceIntegers resources;

    public ProcessingStage(javax.inject.Provider<InputFilterBuilder> filterBuilderProvider, ResourceIntegers resources) {
        this.filterBuilderProvider = filterBuilderProvider;
        this.resources = resources;
    }
}
