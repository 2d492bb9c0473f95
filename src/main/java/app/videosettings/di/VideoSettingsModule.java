/*
 * Dagger module state for video settings. It holds the AutoPlayCallback passed in at construction
 * and binds the preference implementation to its interface.
 */
package app.videosettings.di;

import app.autoplay.AutoPlayCallback;
import app.autoplay.AutoPlayPreference;
import app.autoplay.AutoPlayPreferenceImpl;

public class VideoSettingsModule {

    private final AutoPlayCallback repository;

    public VideoSettingsModule(AutoPlayCallback repository) {
        this.repository = repository;
    }

    /**
     * Returns the same object it receives, so the interface and the implementation refer to one
     * instance.
     */
    AutoPlayPreference provideController(AutoPlayPreferenceImpl controller) {
        return controller;
    }

    /**
     * Returns the callback given to the constructor, unchanged, on every call.
     */
    AutoPlayCallback getRepository() {
        return repository;
    }

}
