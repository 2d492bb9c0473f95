/*
 * Tracks one stream's chunks for extraction and seeking. onSample is fed each chunk in order and
 * records the key frames. finish then trims the tables, and only after that can seekPoints, seekTo
 * and isSyncSample search them. When reading, setChunkSize starts a chunk and readSample streams
 * it to the TrackOutput; sampleIndex advances once per chunk and gives each sample's time through
 * scaleTime.
 */
package media.mp4.box;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.TrackOutput;

import androidx.media3.common.util.Util;

final class SampleIndex {
    private final int primaryTag;
    private final long duration;
    private final int secondaryTag;
    private final TrackHeader trackHeader;
    private final TrackOutput output;
    private int timescale;
    private long firstTimeUs;
    private long[] timesUs;
    private int[] sampleIndices;
    private int sampleNumber;
    private int sampleCount;
    private int sampleIndex;
    private int remainingBytes;
    private int chunkSize;

    public SampleIndex(int trackId, TrackHeader trackHeader, TrackOutput output) {
        this.trackHeader = trackHeader;
        int trackType = trackHeader.b();
        // Any other track type throws IllegalArgumentException.
        Preconditions.checkArgument(trackType == 1 || trackType == 2);

        // Chunk ids end in "dc" for video and "wb" for audio
        primaryTag = encodeTag(trackId, trackType == 2 ? 1667497984 : 1651965952);
        duration = trackHeader.a();
        this.output = output;

        // Video chunks may also end in "db"
        secondaryTag = trackType == 2 ? encodeTag(trackId, 1650720768) : -1;

        // -1 means no sample has been seen yet; the first onSample call replaces it.
        firstTimeUs = -1;
        timesUs = new long[512];
        sampleIndices = new int[512];

        timescale = trackHeader.e;
    }

    private static int encodeTag(int trackId, int trackType) {
        // Addition binds tighter than the shift, so the ones digit goes one byte up and the tens
        // digit goes into the low byte. For example, trackId 3 gives 0x3330 before it is ORed with
        // the type tag.
        int encodedTag = trackId % 10 + '0' << 8 |
                         trackId / 10 + '0';

        return encodedTag | trackType;
    }

    private long scaleTime(int units) {
        // Multiplying before dividing keeps precision: duration 1000, timescale 10 and units 3
        // give 300. A timescale of 0 throws ArithmeticException.
        return (duration * units) / timescale;
    }

    private SeekPoint seekPointAt(int sampleIndex) {
        long frameDuration = frameDurationUs();

        // The key frame's sample number times the frame duration gives the seek time, and the
        // value onSample recorded for it becomes the SeekPoint position.
        return new SeekPoint(sampleIndices[sampleIndex] * frameDuration, timesUs[sampleIndex]);
    }

    public void advanceSample() {
        sampleIndex++;
    }

    public void onSample(long timeUs, boolean isSyncSample) {
        if (firstTimeUs == -1) {
            firstTimeUs = timeUs;
        }

        if (isSyncSample) {
            // When full, both arrays grow by half together: 512, then 768, then 1152.
            if (sampleCount == sampleIndices.length) {
                timesUs = Arrays.copyOf(timesUs,
                        (timesUs.length * 3) / 2);
                sampleIndices = Arrays.copyOf(sampleIndices,
                    (sampleIndices.length * 3) / 2);
            }
            timesUs[sampleCount] = timeUs;
            sampleIndices[sampleCount] = sampleNumber;
            sampleCount += 1;
        }

        sampleNumber += 1;
    }

    public void finish() {
        // Trimming leaves only recorded, ascending entries, which the binary searches need and
        // which the timesUs.length bound in seekPoints relies on.
        timesUs = Arrays.copyOf(timesUs, sampleCount);
        sampleIndices = Arrays.copyOf(sampleIndices, sampleCount);

        if (hasFlag() && trackHeader.g != 0 && sampleCount > 0) {
            // The timescale becomes the key-frame count, so frameDurationUs becomes duration
            // divided by that count.
            timescale = sampleCount;
        }
    }

    public long currentTime() {
        return scaleTime(sampleIndex);
    }

    public long frameDurationUs() {
        return scaleTime(1);
    }

    /**
     * Given a time in microseconds (relative to the start of the movie), convert that into a frame index and do a
     * binary search of the seek table.
     *
     * @param timeUs time in microseconds
     * @return the seek point at or before the requested time, together with the following one if the requested time
     *         is between two seek points.
     */
    public SeekMap.SeekPoints seekPoints(long timeUs) {
        if (sampleCount == 0) {
            return new SeekMap.SeekPoints(new SeekPoint(0, firstTimeUs));
        }

        int frameIndex = (int) (timeUs / frameDurationUs());

        // With sampleIndices [0, 30, 60], a frame duration of 40000 and timeUs 1500000, frameIndex
        // is 37 and the floor index is 1. Because 30 is not 37, the points for 30 and 60 are
        // returned.
        int seekPointIndex = Util.binarySearchFloor(sampleIndices, frameIndex, true, true);
        if (sampleIndices[seekPointIndex] == frameIndex) {
            return new SeekMap.SeekPoints(seekPointAt(seekPointIndex));
        }

        SeekPoint seekPoint = seekPointAt(seekPointIndex);

        if (seekPointIndex + 1 < timesUs.length) {
            return new SeekMap.SeekPoints(seekPoint, seekPointAt(seekPointIndex + 1));
        } else {
            return new SeekMap.SeekPoints(seekPoint);
        }
    }

    public boolean matchesTag(int tag) {
        return primaryTag == tag || secondaryTag == tag;
    }

    // True for audio ("wb") chunks
    public boolean hasFlag() {
        return ((primaryTag & 0x62770000) == 0x62770000);
    }

    public boolean isSyncSample() {
        return Arrays.binarySearch(sampleIndices, sampleIndex) >= 0;
    }

    public boolean readSample(ExtractorInput input) throws IOException {
        // sampleData returns how many bytes it consumed, which can be fewer than asked.
        // remainingBytes shrinks by that amount, and the caller repeats until it reaches 0.
        int bytesRead = remainingBytes - output.sampleData(input, remainingBytes, false);
        remainingBytes = bytesRead;

        boolean endOfSegment = remainingBytes == 0;

        if (endOfSegment) {
            if (chunkSize > 0) {
                // Flag 1 marks a key frame. The whole chunk is committed at offset 0 with the
                // current sample's time. A zero-size chunk gets no metadata but still advances the
                // sample.
                output.sampleMetadata(currentTime(), isSyncSample() ? 1 : 0, chunkSize, 0, null);
            }

            advanceSample();
        }

        return endOfSegment;
    }

    public void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
        remainingBytes = chunkSize;
    }

    public void seekTo(long timeUs) {
        if (sampleCount == 0) {
            sampleIndex = 0;
            return;
        }

        // Picks the last key frame whose recorded value is at or below timeUs, or the first one if
        // none is, and resumes from that key frame's sample number.
        int frameIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);

        sampleIndex = sampleIndices[frameIndex];
    }
}
