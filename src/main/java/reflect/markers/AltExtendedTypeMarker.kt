/*
 * Member-less marker interface beneath SharedTypeMarker, and so also beneath BaseTypeMarker.
 */
package reflect.markers

interface AltExtendedTypeMarker : SharedTypeMarker
