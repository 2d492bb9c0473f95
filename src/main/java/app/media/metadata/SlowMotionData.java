/*
 * Metadata entry that describes slow-motion playback as a list of segments. Each segment has a
 * start and an end in milliseconds and a speed divisor. Segment rejects ranges that are empty or
 * reversed. SlowMotionData rejects a list in which a segment starts before the previous one ends.
 * Both types use value equality over their fields.
 */
package app.media.metadata;

import com.google.common.base.Preconditions;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import androidx.media3.common.Metadata;

import androidx.media3.common.util.Util;

public final class SlowMotionData implements Metadata.Entry {

  public static final class Segment {

    /**
     * Orders by start time, then end time, then speed divisor. Sorting with it gives the
     * start-ordered list that hasOverlappingSegments checks one neighbour at a time.
     */
    public static final Comparator<Segment> COMPARATOR =
        (a, b) ->
            ComparisonChain.start()
                .compare(a.startTimeMs, b.startTimeMs)
                .compare(a.endTimeMs, b.endTimeMs)
                .compare(a.speedDivisor, b.speedDivisor)
                .result();

    public final long startTimeMs;

    public final long endTimeMs;

    public final int speedDivisor;

    public Segment(long startTimeMs, long endTimeMs, int speedDivisor) {
      // The start must be strictly before the end, so a zero-length segment such as 100 to 100
      // throws IllegalArgumentException.
      Preconditions.checkArgument(startTimeMs < endTimeMs);

      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.speedDivisor = speedDivisor;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || Segment.class != o.getClass()) {
        return false;
      }

      Segment other = (Segment) o;
      return startTimeMs == other.startTimeMs
          && endTimeMs == other.endTimeMs
          && speedDivisor == other.speedDivisor;
    }

    @Override
    public int hashCode() {
      return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public String toString() {
      return Util.formatInvariant(
          "Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d",
          startTimeMs, endTimeMs, speedDivisor);
    }
  }

  public final List<Segment> segments;

  public SlowMotionData(List<Segment> segments) {
    // The given list is stored by reference and checked after assignment; a null list throws
    // NullPointerException from isEmpty.
    this.segments = segments;
    Preconditions.checkArgument(!hasOverlappingSegments(segments));
  }

  private static boolean hasOverlappingSegments(List<Segment> segments) {
    if (segments.isEmpty()) {
      return false;
    }

    // Compares each start only with the end of the segment just before it. Touching segments pass:
    // 0–1000 then 1000–2000 passes because 1000 < 1000 is false. Overlapping ones fail: 0–1000
    // then 900–2000.
    long lastEndTimeMs = segments.get(0).endTimeMs;
    for (int i = 1; i < segments.size(); i++) {
      if (segments.get(i).startTimeMs < lastEndTimeMs) {
        return true;
      }
      lastEndTimeMs = segments.get(i).endTimeMs;
    }

    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || SlowMotionData.class != o.getClass()) {
      return false;
    }

    SlowMotionData other = (SlowMotionData) o;
    // Delegates to List.equals, so segment order matters as well as content.
    return this.segments.equals(other.segments);
  }

  @Override
  public int hashCode() {
    return this.segments.hashCode();
  }

  @Override
  public String toString() {
    return "SlowMotion: segments=" + this.segments;
  }
}
