package app.di10;

import app.converter.ModuleConverter;
import app.homepage.VideoClipMapper;

/**
 * Builds a ModuleConverter from provideTileListItem, which takes a VideoClipMapper as written.
 */
public final class TileListItemProvider implements yq0.e_2<ModuleConverter> {
    private final HomepageModule module;
    private final yq0.j_2<VideoClipMapper> provider;

    private TileListItemProvider(HomepageModule module, yq0.j_2<VideoClipMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TileListItemProvider create(HomepageModule module, yq0.j_2<VideoClipMapper> provider) {
        return new TileListItemProvider(module, provider);
    }

    /**
     * Static form taking the VideoClipMapper directly.
     */
    public static ModuleConverter provideTileListItem(HomepageModule module, VideoClipMapper item) {
        return yq0.i_2.d(module.provideTileListItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Asks for the mapper each time, so scoping belongs to the injected provider.
        return provideTileListItem(this.module, this.provider.get());
    }
}
