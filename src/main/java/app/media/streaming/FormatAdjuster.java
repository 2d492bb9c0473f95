package app.media.streaming;

import y4.k_2;

public final class FormatAdjuster {

    public k_2 adjustFormat(final k_2 format) {
        throw null;
    }

    public static final class FormatBuilder {

        public FormatBuilder setLanguage(final String language) {
            throw null;
        }

        public FormatAdjuster build() {
            throw null;
        }
    }

}
