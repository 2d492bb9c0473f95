/*
 * Declares no members; it is an empty final class.
 */
package app.videopage;

public final class VideoPageConstants {
}
