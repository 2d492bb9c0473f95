package app.tracking

/**
 * A request the tracker sends; event processors may hand back a changed one.
 */
class TrackRequest
