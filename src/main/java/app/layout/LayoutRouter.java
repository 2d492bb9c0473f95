package app.layout;

import android.content.Intent;

/**
 * Finds the layout that started a request for a result, so the result can be handed back to it.
 */
public interface LayoutRouter {

    /**
     * @param requestCode The code the request was started with.
     * @return The layout waiting for that request's result.
     */
    ResultTarget findLayout(int requestCode);

    /**
     * A layout that takes the result of a request it started.
     */
    interface ResultTarget {

        void update(int requestCode, int resultCode, Intent data);
    }
}
