/*
 * Thin static wrapper over android.os.Trace, where each beginSection must be closed by an
 * endSection on the same thread.
 */
package tracing.components;

import android.os.Trace;

public final class TraceSection {
    public static void endSection() {
        Trace.endSection();
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
