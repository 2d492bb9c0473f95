/*
 * Builds an ImageGridModuleCreator from providers of the presenter and the module. Each get asks
 * both providers, presenter first, and passes the results to newInstance. The creator then links
 * whatever pair it received.
 */
package app.imagegrid;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageGridModuleCreatorFactory implements Factory<ImageGridModuleCreator> {
    private final Provider<ImageGridPresenter> presenterProvider;

    private final Provider<ImageGridModule> viewProvider;

    private ImageGridModuleCreatorFactory(Provider<ImageGridPresenter> provider, Provider<ImageGridModule> provider2) {
        this.presenterProvider = provider;
        this.viewProvider = provider2;
    }

    public static ImageGridModuleCreatorFactory create(Provider<ImageGridPresenter> provider, Provider<ImageGridModule> provider2) {
        return new ImageGridModuleCreatorFactory(provider, provider2);
    }

    /**
     * Argument order matches the creator's constructor: presenter first, then module.
     */
    public static ImageGridModuleCreator newInstance(ImageGridPresenter imageGridPresenter, ImageGridModule imageGridModule) {
        return new ImageGridModuleCreator(imageGridPresenter, imageGridModule);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ImageGridModuleCreator get() {
        return newInstance(this.presenterProvider.get(), this.viewProvider.get());
    }
}
