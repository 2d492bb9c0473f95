/*
 * Contract for the recent-search store: load all or one entry, save, remove, clear, or cancel a
 * load, with results through pr.Callback.
 */
package app.recentsearch;

import java.util.List;

public interface SearchHistoryRepository {

    void loadHistory(pr.Callback<List<String>> callback);

    void cancel();

    void removeItem(int index, pr.Callback<String> callback);

    void saveQuery(String term);

    void clearHistory(pr.Callback<String> callback);

    void loadItem(int index, pr.Callback<String> callback);
}
