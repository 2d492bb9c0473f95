/*
 * Callback interface for live TV player events: buffering, play, pause, stop, end of stream,
 * retry, errors, volume, fullscreen changes and channel selection.
 */
package app.livetv2;

import app.channel2.ChannelDataEntry;

public interface LiveTvEvents {

    void onBuffering();

    void onPause2();

    void onPlay();

    void onStreamEnded();

    void onRetry2();

    void onChannelSelected(ChannelDataEntry channel);


    void onStopped();

    void onVolumeChanged(int volume);

    void onError();

    void onFullscreenChanged(boolean isFullscreen);
}
