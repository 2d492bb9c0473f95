/*
 * Contract implemented by VideoClipPresenter. It combines module data holding, view-state save and
 * restore through SaveDataDispatcher, and page actions with playback, visibility and playlist-item
 * commands.
 */
package com.evtetra.cms.modules.modules.videoclip;

import app.module.ModuleDataHolder;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.PageActions;

public interface VideoClipView extends ModuleDataHolder, VideoClipModuleLayout.SaveDataDispatcher, PageActions {

    void setMuted(boolean isMuted);

    void openFullScreen();

    void play();

    void setActive(boolean active);

    void pause();

    void seekTo(long updatedAt);

    void setLooping(boolean isLooping);

    void setPosition(int position);

    void stop2();

    void playItem(StyledButtonModule playlistItem);
}
