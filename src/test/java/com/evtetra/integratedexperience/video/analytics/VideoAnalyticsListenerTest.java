package com.evtetra.integratedexperience.video.analytics;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.PlaybackStatsListener;
import com.evtetra.integratedexperience.integration.analytics.VideoEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** When a playlist moves on by itself, the finished video's completion reports that video's length. */
@RunWith(RobolectricTestRunner.class)
public class VideoAnalyticsListenerTest {

    @Test
    public void theCompletionOfAnAutoAdvancedItemIsTheFinishedItems() {
        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        List<VideoEvent> sent = new ArrayList<>();
        VideoAnalyticsListener listener = new VideoAnalyticsListener(new PlaybackStatsListener(false, null),
                event -> { sent.add(event); return Unit.INSTANCE; }, player);
        AnalyticsListener.EventTime now = new AnalyticsListener.EventTime(0, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
        Player.PositionInfo finished = new Player.PositionInfo(null, 0, null, null, 0, 30_000, 30_000, -1, -1);
        Player.PositionInfo next = new Player.PositionInfo(null, 1, null, null, 1, 0, 0, -1, -1);

        listener.onPositionDiscontinuity(now, finished, next, Player.DISCONTINUITY_REASON_AUTO_TRANSITION);

        assertEquals(VideoEvent.VideoStatus.Completion, sent.get(0).getStatus());
        assertEquals(30, sent.get(0).getVideoLengthSec());
        assertEquals(100, sent.get(0).getVideoPercent());
        player.release();
    }
}
