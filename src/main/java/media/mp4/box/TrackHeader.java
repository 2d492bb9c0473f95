package media.mp4.box;

import androidx.media3.common.C;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

/**
 * A stream header ("strh") chunk of an AVI file: the kind of stream (its fccType), its time base
 * (dwScale / dwRate is the length of one sample in seconds), its length in samples and, for
 * audio, the size of one sample (zero when samples vary in size).
 */
final class TrackHeader implements Box {
    private static final int TYPE_VIDEO = 0x73646976;  // vids
    private static final int TYPE_AUDIO = 0x73647561;  // auds
    private static final int TYPE_TEXT = 0x73747874;   // txts

    public final int streamType;
    public final int scale;
    public final int rate;
    /** The stream's length in samples (dwLength); SampleIndex takes it as its time scale. */
    public final int e;
    /** The size of one sample in bytes (dwSampleSize), zero when it varies. */
    public final int g;

    private TrackHeader(int streamType, int scale, int rate, int length, int sampleSize) {
        this.streamType = streamType;
        this.scale = scale;
        this.rate = rate;
        this.e = length;
        this.g = sampleSize;
    }

    @Override
    public int getType() {
        // This must equal the strh case in ContainerBox.parseChild.
        return 1752331379;
    }

    /**
     * The stream's track type (C.TRACK_TYPE_VIDEO, _AUDIO or _TEXT; C.TRACK_TYPE_UNKNOWN for any
     * other fccType).
     */
    public int b() {
        switch (streamType) {
            case TYPE_VIDEO:
                return C.TRACK_TYPE_VIDEO;
            case TYPE_AUDIO:
                return C.TRACK_TYPE_AUDIO;
            case TYPE_TEXT:
                return C.TRACK_TYPE_TEXT;
            default:
                return C.TRACK_TYPE_UNKNOWN;
        }
    }

    /**
     * The stream's duration in microseconds: dwLength samples of dwScale / dwRate seconds each.
     */
    public long a() {
        return Util.scaleLargeTimestamp(e, C.MICROS_PER_SECOND * scale, rate);
    }

    /**
     * Reads an AVISTREAMHEADER: fccType, fccHandler, dwFlags, wPriority, wLanguage,
     * dwInitialFrames, dwScale, dwRate, dwStart, dwLength, dwSuggestedBufferSize, dwQuality,
     * dwSampleSize (the frame rectangle that follows is not needed).
     */
    public static TrackHeader c(ParsableByteArray in) {
        int streamType = in.readLittleEndianInt();
        in.skipBytes(16); // fccHandler, dwFlags, wPriority, wLanguage, dwInitialFrames
        int scale = in.readLittleEndianInt();
        int rate = in.readLittleEndianInt();
        in.skipBytes(4); // dwStart
        int length = in.readLittleEndianInt();
        in.skipBytes(8); // dwSuggestedBufferSize, dwQuality
        int sampleSize = in.readLittleEndianInt();
        return new TrackHeader(streamType, scale, rate, length, sampleSize);
    }
}
