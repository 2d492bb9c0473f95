/*
 * Contract for starting size capture for a view under a target id.
 */
package app.dranebex;

import android.view.View;

public interface ViewPreloadTrigger {

    void preloadView(int targetId, View view);

}
