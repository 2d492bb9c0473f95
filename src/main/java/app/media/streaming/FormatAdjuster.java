/*
 * Declares a DataSpec adjuster with a builder that accepts a language; every method body throws a
 * NullPointerException through throw null.
 */
package app.media.streaming;

import androidx.media3.datasource.DataSpec;

public final class FormatAdjuster {

    public DataSpec adjustFormat(final DataSpec format) {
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
