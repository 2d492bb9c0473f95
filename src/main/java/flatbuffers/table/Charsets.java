package flatbuffers.table;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The text encoding that tables read strings with; flatbuffers store strings as UTF-8.
 */
public class Charsets {
    private static final Charsets DEFAULT = new Charsets(StandardCharsets.UTF_8);

    private final Charset charset;

    Charsets(Charset charset) {
        this.charset = charset;
    }

    public static Charsets getDefault() {
        return DEFAULT;
    }
}
