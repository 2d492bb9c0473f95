package playback;

import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;

import android.content.Context;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlaybackException;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;

/**
 * Controller responsible for releasing decoder output buffers at the correct time.
 *
 * <p>For each buffer it decides whether to release it now, schedule it, drop it, skip it, ignore
 * it or try again later, based on how early the buffer is relative to the playback position and
 * the playback speed.
 */
public final class FrameReleaseController {

  /** Release states; the state can be lowered with {@link #capReleaseState(int)}. */
  private static final int RELEASE_STATE_IMMEDIATE = 0;
  private static final int RELEASE_STATE_JOINING = 1;
  private static final int RELEASE_STATE_PLAYING = 2;
  private static final int RELEASE_STATE_STARTED = 3;

  /** Release actions returned by {@link #decideRelease}. */
  private static final int FRAME_RELEASE_IMMEDIATELY = 0;
  private static final int FRAME_RELEASE_SCHEDULED = 1;
  private static final int FRAME_RELEASE_DROP = 2;
  private static final int FRAME_RELEASE_SKIP = 3;
  private static final int FRAME_RELEASE_IGNORE = 4;
  private static final int FRAME_RELEASE_TRY_AGAIN_LATER = 5;

  /** Callback that makes the per-frame decisions. */
  public interface ReleaseCallback {
    boolean shouldForceRelease(long earlyUs, long elapsedSinceReleaseUs);
    boolean shouldIgnoreFrame(long earlyUs, long positionUs, long elapsedRealtimeUs, boolean isLastFrame, boolean treatDroppedAsSkipped) throws ExoPlaybackException;
    boolean shouldSkipFrame(long earlyUs, long elapsedRealtimeUs, boolean isLastFrame);
  }


  /** Holds how early a frame is and, when it is scheduled, its adjusted release time. */
  public static class ReleaseTimes {
    private long earlyUs = C.TIME_UNSET;
    private long releaseTimeNs = C.TIME_UNSET;

    private void reset() {
      earlyUs = C.TIME_UNSET;
      releaseTimeNs = C.TIME_UNSET;
    }
    public long getEarlyUs() {
      return earlyUs;
    }
    public long getReleaseTimeNs() {
      return releaseTimeNs;
    }
  }

  /** How long joining lasts, in milliseconds; no deadline is set if not positive. */
  private final long joinTimeoutMs;

  /** Adjusts frame release times. */
  private final VideoFrameReleaseHelper smoother;

  /** The clock used for realtime and nano time. */
  private Clock clock;

  /** The callback to handle the final release decision for the current frame */
  private final ReleaseCallback callback;

  /** Realtime of the last start or first-frame release, in microseconds. */
  private long lastReleaseRealtimeUs;
  private long lastPresentationTimeUs;

  /** Position of the first frame seen while started. */
  private long initialPositionUs;
  private int releaseState;

  /** Whether frames may be released while the joining deadline is pending. */
  private boolean joining;
  private boolean started;

  /** Realtime until which joining lasts, or C.TIME_UNSET. */
  private long joinDeadlineMs;

  /** Whether an output surface is set. */
  private boolean hasSurface;

  /** Whether a frame was ready while no surface was set (cleared when the surface changes). */
  private boolean hasPendingDrop;
  /** When set, the first frame may be released before the position has moved. */
  private boolean forceCheck;

  private float playbackSpeed;

  /**
   * Creates a new release controller.
   */
  public FrameReleaseController(Context context, ReleaseCallback callback, long joinTimeoutMs) {
    this.callback = callback;
    this.joinTimeoutMs = joinTimeoutMs;
    smoother = new VideoFrameReleaseHelper(context);
    releaseState = RELEASE_STATE_IMMEDIATE;
    initialPositionUs = C.TIME_UNSET;
    lastPresentationTimeUs = C.TIME_UNSET;
    joinDeadlineMs = C.TIME_UNSET;
    playbackSpeed = 1f;
    clock = Clock.DEFAULT;
  }

  /**
   * Sets the playback speed.
   */
  public void setPlaybackSpeed(float speed) {
    Assertions.checkArgument(speed > 0f);
    var s = speed;
    if (s == playbackSpeed) {
      return;
    }
    playbackSpeed = s;
    smoother.onPlaybackSpeed(speed);
  }

  /** Returns how early the frame is, in microseconds, scaled by the playback speed. */
  private long adjustReleaseTime(long positionUs, long elapsedRealtimeUs, long presentationTimeUs) {
    // Calculate the delta between the current player position and the buffer presentation time.
    long pendingBufferDuration = presentationTimeUs - positionUs;
    // Speed scales how early the frame is: a frame 40,000 us ahead at speed 2 is 20,000 us early.
    long earlyUs = (long) (pendingBufferDuration / (double) playbackSpeed);
    // Only while started is the realtime spent since elapsedRealtimeUs was sampled subtracted;
    // before start, earlyUs is just the scaled difference.
    if (started) {
      // Account for the time passed since elapsedRealtimeUs was sampled.
      earlyUs -= Util.msToUs(clock.elapsedRealtime()) - elapsedRealtimeUs;
    }

    return earlyUs;
  }

  /**
   * Moves from the immediate release state to the joining state.
   */
  public void startJoining() {
    if (releaseState == RELEASE_STATE_IMMEDIATE) {
      releaseState = RELEASE_STATE_JOINING;
    }
  }

  /**
   * Returns the release action for a buffer. As a side effect, this method populates {@code releaseTimes}.
   */
  public int decideRelease(
    long presentationTimeUs,
    long positionUs,
    long elapsedRealtimeUs,
    long outputStreamStartPositionUs,
    boolean isDecodeOnly,
    boolean isLastFrame,
    ReleaseTimes releaseTimes) throws ExoPlaybackException {
    // Clears values from the previous call. earlyUs is always set again below, but releaseTimeNs
    // is set only on the scheduling path.
    releaseTimes.reset();

    // Captured once after each reset. Later releases are held back until the position moves away
    // from this value.
    if (started && initialPositionUs == C.TIME_UNSET) {
      initialPositionUs = positionUs;
    }

    // The smoother hears about each presentation time only once, so retrying the same buffer adds
    // no duplicate frames.
    if (lastPresentationTimeUs != presentationTimeUs) {
      // A new frame has arrived. Update the smoother.
      smoother.onNextFrame(presentationTimeUs);
      lastPresentationTimeUs = presentationTimeUs;
    }

    long earlyUs = adjustReleaseTime(positionUs, elapsedRealtimeUs, presentationTimeUs);


    releaseTimes.earlyUs = earlyUs;

    // Decode-only frames are skipped, except the last frame, which still goes through the surface
    // and release checks.
    if (isDecodeOnly && !isLastFrame) {
      return FRAME_RELEASE_SKIP;
    }

    if (!hasSurface) {
      if (callback.shouldIgnoreFrame(earlyUs, positionUs, elapsedRealtimeUs, isLastFrame, true)) {
        return FRAME_RELEASE_IGNORE;
      }
      // Without a surface, a started frame less than 30 ms early is skipped. Otherwise it waits,
      // and the pending drop lets isWaitingForJoin report ready.
      if (started && (earlyUs < 30_000)) {
        return FRAME_RELEASE_SKIP;
      }
      hasPendingDrop = true;
      return FRAME_RELEASE_TRY_AGAIN_LATER;
    }

    if (canRelease(positionUs, earlyUs, outputStreamStartPositionUs)) {
      return FRAME_RELEASE_IMMEDIATELY;
    }

    // Nothing is scheduled before start or while the position still equals the first position
    // seen.
    if (!started || positionUs == initialPositionUs) {
      return FRAME_RELEASE_TRY_AGAIN_LATER;
    }

    // Schedule the buffer for release
    long nowNs = clock.nanoTime();
    // Converts microseconds to nanoseconds: 16,000 us early gives now plus 16,000,000 ns.
    long unadjustedReleaseTimeNs = nowNs + (earlyUs * 1_000);
    // Let the smoother adjust the release time.
    long adjustedReleaseTimeNs = smoother.adjustReleaseTime(unadjustedReleaseTimeNs);

    // Recomputed from the smoothed time so the callbacks below judge the adjusted release time.
    earlyUs = (adjustedReleaseTimeNs - nowNs) / 1_000;

    // Set the releaseTimes output.
    releaseTimes.releaseTimeNs = adjustedReleaseTimeNs;
    releaseTimes.earlyUs = earlyUs;

    // True only while a join deadline is pending and joining does not allow releases.
    boolean treatDroppedAsSkipped = joinDeadlineMs != C.TIME_UNSET && !joining;
    if (callback.shouldIgnoreFrame(earlyUs, positionUs, elapsedRealtimeUs, isLastFrame, treatDroppedAsSkipped)) {
      return FRAME_RELEASE_IGNORE;
    }
    if (callback.shouldSkipFrame(earlyUs, elapsedRealtimeUs, isLastFrame)) {
      if (treatDroppedAsSkipped) {
        // While joining, a frame that would be dropped is skipped instead.
        return FRAME_RELEASE_SKIP;
      }
      return FRAME_RELEASE_DROP;
    }

    // Too early to schedule the frame now.
    if (earlyUs > 50_000) {
      // Frames more than 50 ms early are retried rather than scheduled.
      return FRAME_RELEASE_TRY_AGAIN_LATER;
    }
    return FRAME_RELEASE_SCHEDULED;

  }
  /**
   * With an empty queue, returns true once the first frame is released or a frame is pending
   * without a surface, and clears the deadline. Otherwise returns true only until the join
   * deadline passes.
   */
  public boolean isWaitingForJoin(boolean isQueueEmpty) {
    if (isQueueEmpty && (releaseState == RELEASE_STATE_STARTED || (!hasSurface && hasPendingDrop))) {
      joinDeadlineMs = C.TIME_UNSET;
      return true;
    } else if (joinDeadlineMs == C.TIME_UNSET) {
      return false;
    } else if (clock.elapsedRealtime() < joinDeadlineMs) {
      return true;
    } else {
      joinDeadlineMs = C.TIME_UNSET;
      return false;
    }
  }

  /** Sets whether joining is enabled. */
  public void setJoiningMode(boolean framesMatch) {
    joining = framesMatch;
    // The deadline is in elapsedRealtime milliseconds: a 500 ms timeout at 10,000 gives 10,500. A
    // timeout of zero or less sets no deadline.
    joinDeadlineMs = joinTimeoutMs > 0 ? (clock.elapsedRealtime() + joinTimeoutMs) : C.TIME_UNSET;
  }

  /** Marks the first frame as released and returns whether the state changed. */
  public boolean setStarted() {
    // Always moves to STARTED, but reports a change only on the first call, and it refreshes the
    // release realtime every time.
    boolean changed = releaseState != RELEASE_STATE_STARTED;
    releaseState = RELEASE_STATE_STARTED;
    lastReleaseRealtimeUs = Util.msToUs(clock.elapsedRealtime());
    return changed;
  }

  /** Starts frame releases. */
  public void start() {
    started = true;
    lastReleaseRealtimeUs = Util.msToUs(clock.elapsedRealtime());
    smoother.onStarted();
  }

  /** Stops frame releases. */
  public void stop() {
    started = false;
    joinDeadlineMs = C.TIME_UNSET;
    smoother.onStopped();
  }

  /**
   * Sets the release mode.
   */
  public void setReleaseMode(int releaseMode) {
    // 0 selects joining, 1 immediate, and 2 caps at playing. Any other value throws before the
    // smoother is reset.
    switch (releaseMode) {
      case 0:
        releaseState = RELEASE_STATE_JOINING;
        break;
      case 1:
        releaseState = RELEASE_STATE_IMMEDIATE;
        break;
      case 2:
        capReleaseState(RELEASE_STATE_PLAYING);
        break;
      default:
        throw new IllegalStateException();
    }
    smoother.onPositionReset();
  }

  /** Resets playback timing to an unstarted state. */
  public void reset() {
    smoother.onPositionReset();
    lastPresentationTimeUs = C.TIME_UNSET;
    initialPositionUs = C.TIME_UNSET;
    // Caps at joining, so a controller still in the immediate state stays there.
    capReleaseState(RELEASE_STATE_JOINING);
    joinDeadlineMs = C.TIME_UNSET;
  }

  /**
   * Sets the frame rate strategy used by the smoother.
   */
  public void setFrameRateStrategy(int strategy) {
    smoother.setChangeFrameRateStrategy(strategy);
  }

  /** Sets the clock used to estimate the elapsed realtime. */
  public void setClock(Clock clock) {
    this.clock = clock;
  }

  /** Sets the source's frame rate. */
  public void setFrameRate(float mediaFrameRate) {
    smoother.onFormatChanged(mediaFrameRate);
  }

  /** Sets the display surface. */
  public void setSurface(Surface surface) {
    hasSurface = surface != null;
    hasPendingDrop = false;
    smoother.onSurfaceChanged(surface);
    // Any surface change, including one to null, drops a started or playing state back to joining.
    capReleaseState(RELEASE_STATE_JOINING);
  }

  /**
   * Returns whether the frame should be released immediately.
   */
  private boolean canRelease(long positionUs, long earlyUs, long outputStreamStartPositionUs) {

    // While a joining deadline is pending, frames are only released if joining allows it.
    if (joinDeadlineMs == C.TIME_UNSET || joining) {
      switch (releaseState) {
        case RELEASE_STATE_IMMEDIATE:
          // The immediate state releases as soon as playback is started.
          return started;
        case RELEASE_STATE_STARTED:
          // Time since start() or setStarted(), compared by the callback against how early the
          // frame is.
          long elapsedSinceReleaseUs = Util.msToUs(clock.elapsedRealtime()) - lastReleaseRealtimeUs;
          // Held back unless started, unless the position has moved from the first position seen
          // (or forceCheck is set), and unless the callback asks for the release.
          if (!started || (!forceCheck && (initialPositionUs == C.TIME_UNSET || initialPositionUs == positionUs)) || !callback.shouldForceRelease(earlyUs, elapsedSinceReleaseUs)) {
            return false;
          }
          return true;
        case RELEASE_STATE_JOINING:
          return true;
        case RELEASE_STATE_PLAYING:
          // The playing state releases only once the position reaches the output stream start.
          return positionUs >= outputStreamStartPositionUs;
        default:
          throw new IllegalStateException();
      }
    }
    return false;
  }



  /** Lowers the release state to at most the given state. */
  private void capReleaseState(int maxReleaseState) {
    // States are ordered IMMEDIATE < JOINING < PLAYING < STARTED, so this can only lower the
    // state.
    releaseState = Math.min(releaseState, maxReleaseState);
  }
}
