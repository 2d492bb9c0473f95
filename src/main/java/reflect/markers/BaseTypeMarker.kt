/*
 * Member-less marker under TypeMarker that SharedTypeMarker builds on.
 */
package reflect.markers

interface BaseTypeMarker : TypeMarker
