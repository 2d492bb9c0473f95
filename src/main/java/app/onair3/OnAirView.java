/*
 * Contract that OnAirPresenter implements for the on-air module: audio and mute switches, clip
 * play, restart and collapse, section listing, and shop and watch-and-shop navigation.
 */
package app.onair3;

import app.module.ModuleDataHolder;

import java.util.List;

public interface OnAirView extends ModuleDataHolder {

    void setAudioEnabled(boolean isAudioEnabled);

    void playClip();

    void openShop();

    void setMuted(boolean isSoundEnabled);

    List<String> getSections();

    void restartClip();

    void watchAndShop();

    void collapse();
}
