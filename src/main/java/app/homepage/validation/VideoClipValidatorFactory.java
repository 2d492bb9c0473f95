/*
 * Builds VideoClipValidator instances for dagger from two providers, one for VideoSettings and one
 * for VideoArgumentsChecker. Unlike the other validator factories, it has no shared instance:
 * callers get a factory through create() with the providers.
 */
package app.homepage.validation;

import app.video.arguments.VideoArgumentsChecker;
import video.VideoSettings;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoClipValidatorFactory implements Factory<VideoClipValidator> {
    private final Provider<VideoSettings> settingsProvider;
    private final Provider<VideoArgumentsChecker> argumentCheckerProvider;

    /**
     * Private, so create() is the only way to build this factory.
     */
    private VideoClipValidatorFactory(final Provider<VideoSettings> settingsProvider,
                                      final Provider<VideoArgumentsChecker> argumentCheckerProvider) {
        this.settingsProvider = settingsProvider;
        this.argumentCheckerProvider = argumentCheckerProvider;
    }

    public static VideoClipValidatorFactory create(Provider<VideoSettings> settingsProvider,
                                                   Provider<VideoArgumentsChecker> argumentCheckerProvider) {
        return new VideoClipValidatorFactory(settingsProvider, argumentCheckerProvider);
    }

    /**
     * Lets callers construct a validator directly from ready values without going through any
     * provider.
     */
    public static VideoClipValidator newInstance(VideoSettings settings, VideoArgumentsChecker argumentChecker) {
        return new VideoClipValidator(settings, argumentChecker);
    }

    @Override
    public VideoClipValidator get() {
        // Resolves both providers on every call and passes their values into newInstance, so each
        // get() returns a new validator.
        return newInstance(settingsProvider.get(), argumentCheckerProvider.get());
    }
}
