/*
 * Records a video's playback state from an activity result and then runs the action registered for
 * that video. put and remove manage actions keyed by video id; onActivityResult stores an Entry in
 * the EntryStore and looks up the action, falling back to NO_OP.
 */
package video;

import android.content.Intent;

import androidx.collection.ArrayMap;

import app.cache.Entry;
import app.cache.EntryStore;

import app.layout.ActivityResultListener;

public class VideoResultHandler implements ActivityResultListener, CallbackStore {

    private final ArrayMap<String, VideoAction> callbacks;

    private final EntryStore repository;

    public VideoResultHandler(EntryStore repository) {
        this.repository = repository;
        this.callbacks = new ArrayMap<>(0);
    }

    private VideoAction findCallback(String videoId) {
        if(callbacks.containsKey(videoId)) {
            return callbacks.get(videoId);
        }
        else {
            return VideoAction.NO_OP;
        }
    }

    public void remove(String videoId) {
        callbacks.remove(videoId);
    }

    public void put(String videoId, VideoAction videoAction) {
        callbacks.put(videoId, videoAction);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(data == null)
            return;

        // Any requestCode or resultCode is accepted; only the presence of all three extras
        // decides. Example: id v1, not paused, position 1500 gives Entry v1 marked fresh with
        // updatedAt 1500, then v1's action runs.
        if(data.hasExtra("EXTRA_VIDEO_ID") && data.hasExtra("EXTRA_IS_PAUSED") && data.hasExtra("EXTRA_CURRENT_POSITION")) {

            int currentPos = data.getIntExtra("EXTRA_CURRENT_POSITION", 0);
            boolean isPaused = data.getBooleanExtra("EXTRA_IS_PAUSED", true);
            String videoId = data.getStringExtra("EXTRA_VIDEO_ID");

            Entry entry = new Entry(videoId);
            entry.setFresh(!isPaused);
            entry.setUpdatedAt(currentPos);
            repository.put(entry);

            VideoAction callback = findCallback(videoId);

            callback.perform();
        }

    }
}
