/*
 * Creates a random trace ID and parent ID once per instance and formats them as a W3C traceparent
 * value.
 */
package telemetry;

import app.security.RandomHexGenerator;

public class TraceContext {
    private final String traceId;
    private final String parentId;

    public TraceContext() {
        traceId = RandomHexGenerator.randomHex(16);
        parentId = RandomHexGenerator.randomHex(8);
    }

    public String getParentId() {
        return parentId;
    }

    public String getTraceId() {
        return traceId;
    }

    public String buildTraceparent(boolean shouldSend) {
        // The -01 flag marks the trace as sampled; true yields 00-traceId-parentId-01, and the IDs
        // stay the same across calls.
        final String sampled = shouldSend ? "-01": "-00";
        return "00-" + traceId + "-" + parentId + sampled;
    }
}
