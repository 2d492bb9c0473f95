/*
 * Screen-scoped injector for the video settings fragment, built through a builder that must be
 * given a VideoSettingsModule.
 */
package app.videosettings.di;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.v2.videosettings.VideoSettingsFragment;

@ScreenScope
public interface VideoSettingsComponent {
    void inject(VideoSettingsFragment fragment);

    /**
     * The module is passed in through this builder because it holds the callback that
     * VideoSettingsRepositoryFactory hands out.
     */
    interface Builder extends SubcomponentBuilder<VideoSettingsComponent> {
        Builder module(VideoSettingsModule module);
    }
}
