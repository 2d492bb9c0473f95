/*
 * Tracking modes whose value is "track" for DEFAULT and "ingest" for INGEST.
 */
package app.tracking4

enum class TrackingMode {
    DEFAULT {
        override val value: String = "track"
    },
    INGEST {
        override val value: String = "ingest"
    };

    abstract val value: String
}
