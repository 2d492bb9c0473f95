package media.mp4.box;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;

/**
 * A stream format ("strf") chunk of an AVI file, read as the format of the stream whose header
 * came before it: a BITMAPINFOHEADER for video, a WAVEFORMATEX for audio. Streams of other kinds,
 * and codecs that aren't known, give no chunk (ContainerBox then drops it).
 */
final class SampleEntryBox implements Box {
    public final Format format;

    private SampleEntryBox(Format format) {
        this.format = format;
    }

    @Override
    public int getType() {
        // This must equal the strf case in ContainerBox.parseChild.
        return 1718776947;
    }

    /**
     * @param trackType the track type of the stream header before this chunk (-2 if none came).
     */
    public static SampleEntryBox d(int trackType, ParsableByteArray in) {
        if (trackType == C.TRACK_TYPE_VIDEO) {
            return parseVideo(in);
        } else if (trackType == C.TRACK_TYPE_AUDIO) {
            return parseAudio(in);
        }
        return null;
    }

    private static SampleEntryBox parseVideo(ParsableByteArray in) {
        in.skipBytes(4); // biSize
        int width = in.readLittleEndianInt();
        int height = in.readLittleEndianInt();
        in.skipBytes(4); // biPlanes, biBitCount
        int compression = in.readLittleEndianInt();
        String mimeType = videoMimeType(compression);
        if (mimeType == null) {
            return null;
        }
        return new SampleEntryBox(new Format.Builder()
                .setSampleMimeType(mimeType)
                .setWidth(width)
                // A negative height marks a top-down bitmap; the size is the same.
                .setHeight(Math.abs(height))
                .build());
    }

    private static SampleEntryBox parseAudio(ParsableByteArray in) {
        int formatTag = in.readLittleEndianUnsignedShort();
        int channels = in.readLittleEndianUnsignedShort();
        int sampleRate = in.readLittleEndianInt();
        in.skipBytes(6); // nAvgBytesPerSec, nBlockAlign
        int bitsPerSample = in.readLittleEndianUnsignedShort();
        String mimeType = audioMimeType(formatTag);
        if (mimeType == null) {
            return null;
        }
        Format.Builder builder = new Format.Builder()
                .setSampleMimeType(mimeType)
                .setChannelCount(channels)
                .setSampleRate(sampleRate);
        if (MimeTypes.AUDIO_RAW.equals(mimeType)) {
            builder.setPcmEncoding(Util.getPcmEncoding(bitsPerSample));
        }
        return new SampleEntryBox(builder.build());
    }

    private static String videoMimeType(int compression) {
        switch (compression) {
            case 0x34363248: // H264
            case 0x34363268: // h264
            case 0x31637661: // avc1
            case 0x31435641: // AVC1
            case 0x34363258: // X264
            case 0x34363278: // x264
                return MimeTypes.VIDEO_H264;
            case 0x44495658: // XVID
            case 0x64697678: // xvid
            case 0x58564944: // DIVX
            case 0x78766964: // divx
            case 0x30355844: // DX50
            case 0x34504D46: // FMP4
            case 0x5634504D: // MP4V
            case 0x7634706D: // mp4v
                return MimeTypes.VIDEO_MP4V;
            case 0x47504A4D: // MJPG
            case 0x67706A6D: // mjpg
                return MimeTypes.VIDEO_MJPEG;
            default:
                return null;
        }
    }

    private static String audioMimeType(int formatTag) {
        switch (formatTag) {
            case 0x0001: // WAVE_FORMAT_PCM
                return MimeTypes.AUDIO_RAW;
            case 0x0055: // WAVE_FORMAT_MPEGLAYER3
                return MimeTypes.AUDIO_MPEG;
            case 0x00FF: // AAC
                return MimeTypes.AUDIO_AAC;
            case 0x2000: // AC-3
                return MimeTypes.AUDIO_AC3;
            case 0x2001: // DTS
                return MimeTypes.AUDIO_DTS;
            default:
                return null;
        }
    }
}
