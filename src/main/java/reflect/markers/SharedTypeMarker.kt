/*
 * Declares nothing; groups both extended markers under BaseTypeMarker.
 */
package reflect.markers

interface SharedTypeMarker : BaseTypeMarker
