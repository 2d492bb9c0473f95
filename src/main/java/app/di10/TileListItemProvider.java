/*
 * Supplies a ModuleConverter by passing a VideoClipMapper from its provider to
 * HomepageModule.provideTileListItem, refusing a null result.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.VideoClipMapper;

public final class TileListItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<VideoClipMapper> provider;

    private TileListItemProvider(HomepageModule module, dagger.internal.Provider<VideoClipMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Only stores its arguments; nothing is resolved yet.
     */
    public static TileListItemProvider create(HomepageModule module, dagger.internal.Provider<VideoClipMapper> provider) {
        return new TileListItemProvider(module, provider);
    }

    /**
     * A null from provideTileListItem is turned into a NullPointerException by
     * checkNotNullFromProvides.
     */
    public static ModuleConverter provideTileListItem(HomepageModule module, VideoClipMapper item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTileListItem(item));
    }

    @Override
    public ModuleConverter get() {
        // The mapper is fetched before the module call, each time.
        return provideTileListItem(this.module, this.provider.get());
    }
}
