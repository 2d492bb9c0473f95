/*
 * Starts VideoActivity in one of two ways. If the extras hold a VideoPlaybackState under
 * NAVIGATION_EXRA_VIDEO_FULL_SCREEN, its id, position, pause flag and URL are forwarded and the
 * activity is started for a result. Otherwise a non-blank request URL is passed on its own with a
 * plain start. The extras case is checked first, a request with neither returns false, and the
 * handler always asks for the back stack to be cleared.
 */
package app.navigation;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.productdetail.videoPage.VideoActivity;
import navigation.NavigationModel;
import navsupport.IntentFactory;
import videoplayback.VideoPlaybackState;

@ActivityScope
public class VideoHandler implements NavHandler {
    private final AppCompatActivity activity;
    private final IntentFactory intentFactory;

    public VideoHandler(AppCompatActivity activity, IntentFactory intentFactory) {
        this.activity = activity;
        this.intentFactory = intentFactory;
    }

    /**
     * When both the extras entry and a URL are present, the URL is ignored and only the playback
     * state's own videoUrl is sent.
     */
    private boolean openVideo(NavigationModel request) {
        if (ReferenceCheckerHelper.isNotNull(request.extras) && request.extras.containsKey("NAVIGATION_EXRA_VIDEO_FULL_SCREEN")) {
            Intent videoIntent = intentFactory.newIntent();
            videoIntent.setClass(activity, VideoActivity.class);
            // The entry under this key must be a non-null VideoPlaybackState, because its fields
            // are read directly after the cast.
            VideoPlaybackState video = (VideoPlaybackState) request.extras.getParcelable("NAVIGATION_EXRA_VIDEO_FULL_SCREEN");
            videoIntent.putExtra("EXTRA_VIDEO_ID", video.videoId);
            videoIntent.putExtra("EXTRA_CURRENT_POSITION", video.currentPosition);
            videoIntent.putExtra("EXTRA_IS_PAUSED", video.isPaused);
            videoIntent.putExtra("EXTRA_VIDEO_URL", video.videoUrl);
            // The result comes back to the host activity with request code 74; the URL-only branch
            // below uses startActivity and returns no result.
            activity.startActivityForResult(videoIntent, 74);
            return true;
        } else if (ReferenceCheckerHelper.hasNonBlankText(request.url)) {
            Intent videoIntent = intentFactory.newIntent();
            videoIntent.setClass(activity, VideoActivity.class);
            videoIntent.putExtra("EXTRA_VIDEO_URL", request.url);
            activity.startActivity(videoIntent);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean shouldClearBackStack() {
        return true;
    }

    @Override
    public boolean execute(NavigationModel request) {
        return openVideo(request);
    }
}
