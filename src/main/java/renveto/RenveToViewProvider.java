/*
 * Dependency-injection factory for RenveToViewImpl. create stores five providers, and get resolves
 * them in declaration order and passes them by position to createInstance and the view
 * constructor.
 */
package renveto;

import com.evtetra.cms.GlideImageLoader;

import app.dranebex.ImagePreloader;
import app.dranebex.ViewPreloadTrigger;
import app.image3.ImageFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies RenveToViewImpl, reading each of its five providers once per get(); field
 * names do not match the values they carry, so match by type and position.
 */
public final class RenveToViewProvider implements Factory<RenveToViewImpl> {
    private final Provider<GlideImageLoader> presenterProvider;
    private final Provider<ImagePreloader> contextProvider;
    private final Provider<ViewPreloadTrigger> navigatorProvider;
    private final Provider<ImageFilter> trackerProvider;
    /**
     * Its Boolean is unboxed in get and becomes the view's useFullWidth flag, so a null value
     * throws NullPointerException.
     */
    private final Provider<Boolean> darkThemeProvider;

    private RenveToViewProvider(final Provider<GlideImageLoader> presenterProvider, final Provider<ImagePreloader> contextProvider, final Provider<ViewPreloadTrigger> navigatorProvider, final Provider<ImageFilter> trackerProvider, final Provider<Boolean> darkThemeProvider) {
        this.presenterProvider = presenterProvider;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackerProvider = trackerProvider;
        this.darkThemeProvider = darkThemeProvider;
    }

    public static RenveToViewProvider create(final Provider<GlideImageLoader> presenterProvider, final Provider<ImagePreloader> contextProvider, final Provider<ViewPreloadTrigger> navigatorProvider, final Provider<ImageFilter> trackerProvider, final Provider<Boolean> darkThemeProvider) {
        return new RenveToViewProvider(presenterProvider, contextProvider, navigatorProvider, trackerProvider, darkThemeProvider);
    }

    /**
     * Static path for callers that already hold the resolved dependencies; the boolean reaches
     * applyTheme's card spacing through useFullWidth.
     */
    public static RenveToViewImpl createInstance(final GlideImageLoader context, final ImagePreloader navigator, final ViewPreloadTrigger eventTracker, final ImageFilter config, final boolean useFullWidth) {
        return new RenveToViewImpl(context, navigator, eventTracker, config, useFullWidth);
    }

    @Override
    public RenveToViewImpl get() {
        // Every get builds a new view with its own extension registry and no adapter, whether or
        // not the providers return shared collaborators.
        return createInstance(presenterProvider.get(), contextProvider.get(), navigatorProvider.get(), trackerProvider.get(), darkThemeProvider.get().booleanValue());
    }
}
