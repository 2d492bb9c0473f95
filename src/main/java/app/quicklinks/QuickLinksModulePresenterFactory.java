/*
 * Dagger factory for QuickLinksModulePresenter. On each get call it reads the Glide loader,
 * preload trigger, image filter and full-width flag from their providers. It then builds a new
 * presenter through newInstance, which can reach the package-private constructor because it is in
 * the same package. create only stores the four providers.
 */
package app.quicklinks;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.image3.ImageFilter;

import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

public final class QuickLinksModulePresenterFactory implements Factory<QuickLinksModulePresenter> {
	private final Provider<GlideImageLoader> contextProvider;

	private final Provider<ViewPreloadTrigger> trackerProvider;

	private final Provider<ImageFilter> imageLoaderProvider;

	private final Provider<Boolean> fullWidthProvider;

	private QuickLinksModulePresenterFactory(Provider<GlideImageLoader> contextProvider,
			Provider<ViewPreloadTrigger> trackerProvider, Provider<ImageFilter> imageLoaderProvider,
			Provider<Boolean> fullWidthProvider) {
		this.contextProvider = contextProvider;
		this.trackerProvider = trackerProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.fullWidthProvider = fullWidthProvider;
	}

	@Override
	public QuickLinksModulePresenter get() {
		// The Boolean from its provider is unboxed for newInstance, so a null value throws here.
		return newInstance(contextProvider.get(), trackerProvider.get(), imageLoaderProvider.get(),
				fullWidthProvider.get());
	}

	public static QuickLinksModulePresenterFactory create(Provider<GlideImageLoader> contextProvider,
			Provider<ViewPreloadTrigger> trackerProvider, Provider<ImageFilter> imageLoaderProvider,
			Provider<Boolean> fullWidthProvider) {
		return new QuickLinksModulePresenterFactory(contextProvider, trackerProvider, imageLoaderProvider,
				fullWidthProvider);
	}

	public static QuickLinksModulePresenter newInstance(GlideImageLoader context, ViewPreloadTrigger tracker,
			ImageFilter imageLoader, boolean fullWidth) {
		return new QuickLinksModulePresenter(context, tracker, imageLoader, fullWidth);
	}
}
