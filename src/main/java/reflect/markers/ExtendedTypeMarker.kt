/*
 * Member-less marker, sibling of AltExtendedTypeMarker under SharedTypeMarker.
 */
package reflect.markers

interface ExtendedTypeMarker : SharedTypeMarker
