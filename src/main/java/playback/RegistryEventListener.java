package playback;

/**
 * A module player kept in the playback registry under its module id while the module is attached;
 * the registry tells it to pause its inline playback.
 */
public interface RegistryEventListener {

    void onPause();
}
