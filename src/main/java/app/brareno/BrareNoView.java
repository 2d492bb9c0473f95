/*
 * Display contract that the presenter drives: setters fill the greeting, title, price, rating and
 * progress views, hide methods clear them, and playVideo, showLoading, showPlaceholder and
 * showFullscreen choose what the video area shows. It also supplies the module layout and column
 * span through the interfaces it extends.
 */
package app.brareno;

import android.net.Uri;

import app.layout.ColumnSpanProvider;
import app.module.ModuleView;

import com.evtetra.cms.modules.modules.brareno.BrareNoModuleLayout;

import java.util.List;

interface BrareNoView extends ModuleView<BrareNoModuleLayout>, ColumnSpanProvider {
    void playVideo(Uri url);

    void setCategory(String text);

    void setDescriptionText(String text);

    void setDuration(String text);

    void setSubtitle(String text);

    void setTitle(CharSequence text);

    void showAfternoonGreeting();

    void showEveningGreeting();

    void showEveningGreetingWithName(String name);

    void showLoading();

    void showMorningGreeting();

    void showMorningGreetingWithName(String name);

    void showPlaceholder();

    void setImage(String url);

    void hideImage();

    void hideThumbnail();

    void hideDuration();

    void hideError();

    void showControls();

    void hideSubtitle();

    void showDescription();

    void showAfternoonGreetingWithName(String name);

    void hideTitle();

    /**
     * Receives the review count and the average rating; the presenter calls it only when the
     * rating is above zero.
     */
    void setVideoSize(int reviewCount, float rating);

    void setProgress(int progress);

    void hideProgress();

    void hideDescription();

    void hideVideoView();

    /**
     * setContent() checks this to choose between showFullscreen() and redrawing the content.
     */
    boolean isShowingVideo();

    void showFullscreen();

    void setPlaybackEnabled(boolean playbackEnabled);

    List<String> getItems();
}
