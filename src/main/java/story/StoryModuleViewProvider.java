/*
 * Factory that builds a new StoryModuleView on each get, taking the image loader, the preload
 * trigger and the preview flag from their providers at that moment. of only stores the three
 * providers. newInstance builds a view directly from values already at hand.
 */
package story;

import app.dranebex.ViewPreloadTrigger;
import com.evtetra.cms.GlideImageLoader;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoryModuleViewProvider implements Factory<StoryModuleView> {
    /**
     * Supplies the image loader that the view uses to load and clear story images.
     */
    private final Provider<GlideImageLoader> contextProvider;

    private final Provider<ViewPreloadTrigger> processorProvider;
    private final Provider<Boolean> isPreviewProvider;

    private StoryModuleViewProvider(Provider<GlideImageLoader> contextProvider, Provider<ViewPreloadTrigger> processorProvider,
                                    Provider<Boolean> isPreview) {
        this.contextProvider = contextProvider;
        this.processorProvider = processorProvider;
        this.isPreviewProvider = isPreview;
    }

    public static StoryModuleViewProvider of(Provider<GlideImageLoader> contextProvider,
                                             Provider<ViewPreloadTrigger> processorProvider,
                                             Provider<Boolean> isPreviewProvider) {
        return new StoryModuleViewProvider(contextProvider, processorProvider, isPreviewProvider);
    }

    public static StoryModuleView newInstance(GlideImageLoader requestManager, ViewPreloadTrigger imageProcessor, boolean isPreview) {
        return new StoryModuleView(requestManager, imageProcessor, isPreview);
    }

    @Override
    public StoryModuleView get() {
        // The providers are queried on every call, and the Boolean from the preview provider is
        // unboxed here.
        return newInstance(contextProvider.get(), processorProvider.get(), isPreviewProvider.get());
    }
}
