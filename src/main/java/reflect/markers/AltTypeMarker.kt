/*
 * Member-less marker extending TypeMarker directly, not through BaseTypeMarker.
 */
package reflect.markers

interface AltTypeMarker : TypeMarker
