package app.tracking

/**
 * The tracker's answer to a TrackRequest, handed to analytics listeners.
 */
class TrackResponse
