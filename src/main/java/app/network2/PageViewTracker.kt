package app.network2

/**
 * The page view handler's delegate is the Adobe event sender: each page view event goes out as an
 * Adobe state or action.
 */
typealias PageViewTracker = AdobeAnalyticsEventSender
