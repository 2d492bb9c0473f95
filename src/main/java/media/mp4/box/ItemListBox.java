package media.mp4.box;

import androidx.media3.common.util.ParsableByteArray;

/**
 * The main header ("avih") chunk of an AVI file: the frame duration, the flags (the 0x10 bit: the
 * file has an idx1 index), the number of frames and the number of streams.
 */
final class ItemListBox implements Box {
    public final int frameDurationUs;
    public final int flags;
    public final int totalFrames;
    public final int streams;

    private ItemListBox(int frameDurationUs, int flags, int totalFrames, int streams) {
        this.frameDurationUs = frameDurationUs;
        this.flags = flags;
        this.totalFrames = totalFrames;
        this.streams = streams;
    }

    @Override
    public int getType() {
        // This must equal the avih case in ContainerBox.parseChild.
        return 1751742049;
    }

    /**
     * Reads an AVIMAINHEADER: dwMicroSecPerFrame, dwMaxBytesPerSec, dwPaddingGranularity,
     * dwFlags, dwTotalFrames, dwInitialFrames, dwStreams (the rest is not needed).
     */
    public static ItemListBox b(ParsableByteArray in) {
        int frameDurationUs = in.readLittleEndianInt();
        in.skipBytes(8); // dwMaxBytesPerSec, dwPaddingGranularity
        int flags = in.readLittleEndianInt();
        int totalFrames = in.readLittleEndianInt();
        in.skipBytes(4); // dwInitialFrames
        int streams = in.readLittleEndianInt();
        return new ItemListBox(frameDurationUs, flags, totalFrames, streams);
    }
}
