package reflect.markers

/**
 * The root of the type markers: AltTypeMarker implements it directly, the others through
 * BaseTypeMarker.
 */
interface TypeMarker
