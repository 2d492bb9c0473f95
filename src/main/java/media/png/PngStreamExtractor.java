/*
 * Adapts a SingleSampleExtractor to read a PNG stream as one sample of type "image/png". Every
 * call except release is passed straight to the wrapped extractor. Callers therefore follow its
 * order of sniff, init, read and seek, and sniff accepts input only when its opening two-byte
 * check against 35152 passes.
 */
package media.png;

import java.io.IOException;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

public final class PngStreamExtractor implements Extractor {
    /**
     * Holds all parsing state; this class adds none of its own.
     */
    private final SingleSampleExtractor extractor;

    public PngStreamExtractor() {
        // 35152 (0x8950) is the first two bytes of the PNG file signature.
        this.extractor = new SingleSampleExtractor(35152, 2, "image/png");
    }

    @Override
    public void seek(long position, long timeUs) {
        this.extractor.seek(position, timeUs);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.extractor.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        return this.extractor.read(input, positionHolder);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return this.extractor.sniff(input);
    }

    /**
     * Nothing is released here; the wrapped extractor gets no release call from this class.
     */
    @Override
    public void release() {
    }
}
