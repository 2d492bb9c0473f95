/*
 * For each module id, keeps the last offset and span pair and one scroll listener in two hash
 * maps. Storing a size notifies that id's listener, and registering a listener returns the stored
 * span.
 */
package app.breadcrumbs;

import app.module.ScrollListener;

import java.util.HashMap;
import java.util.Map;

public class InMemoryViewportCache implements ViewportCache {

    Map<String, int[]> sizes = new HashMap<>(1);
    Map<String, ScrollListener> callbacks = new HashMap<>(1);

    InMemoryViewportCache() {
    }

    @Override
    public void remove(String moduleId) {
        // Only the listener goes; the stored size stays, and a later replace still returns it.
        this.callbacks.remove(moduleId);
    }

    @Override
    public int replace(String moduleId, ScrollListener listener) {
        final int[] size = this.sizes.get(moduleId);
        this.callbacks.put(moduleId, listener);
        if (size != null) {
            return size[1];
        }
        // Example: before any updateSize this returns -2; after updateSize(id, -1, 3) it returns
        // 3.
        return -2;
    }

    @Override
    public void updateSize(String moduleId, int offset, int span) {
        this.sizes.put(moduleId, new int[] {offset, span});
        if (this.callbacks.containsKey(moduleId)) {
            this.callbacks.get(moduleId).onScrolled(offset, span, -2, -2);
        }
    }
}
