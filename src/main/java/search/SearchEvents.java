/*
 * Callbacks that SearchViewImpl sends to its presenter: navigate up, submit, clear, text change
 * and voice result. The interface also carries module data and lifecycle.
 */
package search;

import app.layout.LifecycleAware;
import app.module.ModuleDataHolder;

public interface SearchEvents extends ModuleDataHolder, LifecycleAware {
    void onNavigateUp();
    void onSearchSubmitted(String newQuery);
    void onClear();
    void onQueryChanged(CharSequence newQuery);
    void onVoiceResult(String result);
}
