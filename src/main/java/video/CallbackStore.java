/*
 * Declares adding and removing a VideoAction keyed by video id.
 */
package video;

public interface CallbackStore {
    void remove(String videoId);

    void put(String videoId, VideoAction callback);
}
