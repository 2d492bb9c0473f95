/*
 * Declares an empty marker interface with no members to implement.
 */
package app.analytics.experience

interface ExperienceMarker
