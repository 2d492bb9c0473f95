/*
 * Adapts an AppCompat SeekBar to the media3 TimeBar interface by converting milliseconds to
 * integer progress using the stored duration and the bar's max. Seek bar touch and progress
 * callbacks are forwarded to a single scrub listener as start, move and stop events. Position and
 * buffered position become the primary and secondary progress.
 */
package com.evtetra.cms.modules.modules.videoclip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.media3.ui.TimeBar;

/**
 * A seek bar used as the time bar of the video clip controller.
 *
 */
public class VideoClipProgressBar extends AppCompatSeekBar implements TimeBar {

    /**
     * Holds only one listener: addListener replaces any earlier one, and removeListener clears it
     * only if the same one is passed.
     */
    private OnScrubListener listener;
    private long durationMs = 0;

    public VideoClipProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    private void initListener() {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so progress set through setPosition also reaches the
                // listener as a scrub move.
                if (listener != null) {
                    listener.onScrubMove(VideoClipProgressBar.this, progressToTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onScrubStart(VideoClipProgressBar.this, progressToTime(getProgress()));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Each stop is reported as not cancelled.
                listener.onScrubStop(VideoClipProgressBar.this, progressToTime(getProgress()), false);
            }
        });
    }

    @Override
    public void addListener(OnScrubListener listener) {
        this.listener = listener;
    }

    @Override
    public void removeListener(OnScrubListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * Ad markers and key-step settings have no effect on this bar.
     */
    @Override
    public void setAdGroupTimesMs(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount) {
        // NOP
    }

    public void setKeyTimeIncrement(long time) {
        // NOP
    }

    public void setKeyCountIncrement(int count) {
        // NOP
    }

    /**
     * Example: with a 60000 ms duration and max 100, time 15000 gives 0.25 and progress 25; a zero
     * duration gives 0 and avoids dividing by zero.
     */
    int timeToProgress(long time) {
        if (durationMs == 0) {
            return 0;
        }
        float frac = time / (float) durationMs;
        return (int) (frac * getMax());
    }

    /**
     * Inverse of timeToProgress: progress 25 of 100 with a 60000 ms duration gives 15000; float
     * math can round values by a few milliseconds.
     */
    long progressToTime(int progress) {
        float frac = progress / (float) getMax();
        return (long) (durationMs * frac);
    }


    @Override
    public long getPreferredUpdateDelay() {
        return 200;
    }

    @Override
    public void setBufferedPosition(long position) {
        setSecondaryProgress(timeToProgress(position));
    }

    /**
     * Only stored, so the thumb doesn't move until the next setPosition; the controller sets the
     * duration before the position for this reason.
     */
    @Override
    public void setDuration(long duration) {
        this.durationMs = duration;
    }

    @Override
    public void setPosition(long position) {
        setProgress(timeToProgress(position));
    }
}
