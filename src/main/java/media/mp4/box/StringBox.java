/*
 * Holds an strn chunk's text, read as UTF-8 from all bytes up to the current limit.
 */
package media.mp4.box;

import androidx.media3.common.util.ParsableByteArray;

final class StringBox implements Box {
    public final String value;

    private StringBox(String value) {
        this.value = value;
    }

    @Override
    public int getType() {
        return 1852994675;
    }

    public static StringBox parse(ParsableByteArray in) {
        return new StringBox(in.readString(in.bytesLeft()));
    }
}
