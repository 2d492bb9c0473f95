package functions;

// Marker type without members.
public interface Marker {
}
