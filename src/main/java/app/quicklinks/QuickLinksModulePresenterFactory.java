package app.quicklinks;

import yq0.e_2;
import yq0.j_2;

import app.image3.ImageFilter;

import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

/**
 * Provider-backed factory for the module presenter; each get call reads all four providers,
 * fullWidth included.
 */
public final class QuickLinksModulePresenterFactory implements e_2<QuickLinksModulePresenter> {
	private final j_2<GlideImageLoader> contextProvider;

	private final j_2<ViewPreloadTrigger> trackerProvider;

	private final j_2<ImageFilter> imageLoaderProvider;

	private final j_2<Boolean> fullWidthProvider;

	/**
	 * Argument order is image loader, preload trigger, image filter, fullWidth; create and
	 * newInstance keep it.
	 */
	private QuickLinksModulePresenterFactory(j_2<GlideImageLoader> contextProvider,
			j_2<ViewPreloadTrigger> trackerProvider, j_2<ImageFilter> imageLoaderProvider,
			j_2<Boolean> fullWidthProvider) {
		this.contextProvider = contextProvider;
		this.trackerProvider = trackerProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.fullWidthProvider = fullWidthProvider;
	}

	@Override
	public QuickLinksModulePresenter get() {
		return newInstance(contextProvider.get(), trackerProvider.get(), imageLoaderProvider.get(),
				fullWidthProvider.get());
	}

	public static QuickLinksModulePresenterFactory create(j_2<GlideImageLoader> contextProvider,
			j_2<ViewPreloadTrigger> trackerProvider, j_2<ImageFilter> imageLoaderProvider,
			j_2<Boolean> fullWidthProvider) {
		return new QuickLinksModulePresenterFactory(contextProvider, trackerProvider, imageLoaderProvider,
				fullWidthProvider);
	}

	/**
	 * Builds a presenter directly from values; the fullWidth Boolean from get is unboxed here, so
	 * a null throws.
	 */
	public static QuickLinksModulePresenter newInstance(GlideImageLoader context, ViewPreloadTrigger tracker,
			ImageFilter imageLoader, boolean fullWidth) {
		return new QuickLinksModulePresenter(context, tracker, imageLoader, fullWidth);
	}
}
