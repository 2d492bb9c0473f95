/*
 * Screen operations the presenter drives: showing and hiding the title, description, playlist
 * item, poster, player and controls, loading a video URI at a stored position, and reporting
 * whether it is playing and where. It is a ModuleView over VideoClipModuleLayout.
 */
package com.evtetra.cms.modules.modules.videoclip;

import android.net.Uri;

import app.image3.ImageRequest;
import app.module.ModuleView;
import app.module.styled.StyledButtonModule;

interface VideoClipScreen extends ModuleView<VideoClipModuleLayout> {

    void showLoading();

    /**
     * updatedAt comes from the EntryStore value that the presenter stores through seekTo.
     */
    void loadVideo(Uri uri, long updatedAt);

    void showDetails(String caption, String subtitle, StyledButtonModule coverImage);

    void hideControls();

    void startVideo();

    void hideTitle();

    void showPlayer();

    boolean isPlaying();

    void showControls();

    void hideDescription();

    void showPoster(ImageRequest mediaPoster);

    void showTitle(String caption);

    void hidePlayer();

    /**
     * Read as a long; the presenter narrows it to int when opening full screen.
     */
    long getPosition();

    void showAdvertiser(String caption, String linkUrl, String linkText);

    void showDescription(String subtitle);

    void showVideo();

    void resetPlayer();

    void showPlaylistItem(StyledButtonModule playlistItem);

    void hideAll();
}
