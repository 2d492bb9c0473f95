/*
 * Callback that is handed a ResultPayload through onResult.
 */
package app.ui.listeners2;

import app.cache.revalidate.ResultPayload;

public interface ResultListener extends BaseListener {

    void onResult(ResultPayload item);
}
