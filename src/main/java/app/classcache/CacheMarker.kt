/*
 * Declares an empty marker interface with no members to implement.
 */
package app.classcache

interface CacheMarker
