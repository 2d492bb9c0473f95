/*
 * Display operations the presenter calls on the search field: query text, the clear button's
 * visibility, voice errors and voice-receiver cleanup.
 */
package search;

import app.layout.ColumnSpanProvider;
import app.module.ModuleView;
import com.evtetra.snpl.module.search.widget.SearchViewLayout;

public interface SearchView extends ModuleView<SearchViewLayout>, ColumnSpanProvider {
  void unregisterVoiceReceiver();
  void showVoiceError();
  void setQueryText(String query);
  void clearQueryText();
  void showClearButton();
  void hideClearButton();
}
