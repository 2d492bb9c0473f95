package videocomponent;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Module of the video activity's component: hands out the activity and its context.
 */
public class ActivityModule {
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    public AppCompatActivity provideActivity() {
        return activity;
    }

    /**
     * The player's fullscreen flag (VideoActivityFieldSetters.setFullscreenFlag): the activity is the
     * full-screen player with its controls, so the stream's default caption track is forced, as
     * the product page's player with controls does (VideoViewHolder's CaptionTrackSelector).
     */
    public boolean provideFullscreenFlag() {
        return true;
    }

    Context provideContext() {
        return activity;
    }
}
