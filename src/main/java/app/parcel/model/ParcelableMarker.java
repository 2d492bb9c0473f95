/*
 * Empty final class with no members, carrying no data or behavior.
 */
package app.parcel.model;

public final class ParcelableMarker {
}
