/*
 * Keeps an in-memory copy of the search history in front of a UseCaseExecutor. loadHistory and
 * loadItem answer from items while loaded is set and otherwise fetch the full list, replace items,
 * then set loaded; saveQuery and a successful clearHistory clear loaded so the next read fetches
 * again. removeItem reports success at once, patches the cache and dispatches the removal without
 * waiting. Writes to items, getItem and removeItemAt hold the instance lock.
 */
package app.recentsearch;

import com.evtetra.common.usecase.UseCaseCall;

import executor.UseCaseExecutor;

import historymodel.HistoryRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SearchHistoryRepositoryImpl implements SearchHistoryRepository {

    private final UseCaseExecutor<HistoryRequest> executor;
    /**
     * The capacity of 10 is only a sizing hint; the list grows to whatever the executor returns.
     */
    final List<String> items = new ArrayList<>(10);
    /**
     * Set only after a fetch has filled items.
     */
    AtomicBoolean loaded = new AtomicBoolean();

    /**
     * Holds the call started by loadHistory, which is the one cancel stops.
     */
    UseCaseCall pendingCall;

    public SearchHistoryRepositoryImpl(UseCaseExecutor<HistoryRequest> executor) {
        this.executor = executor;
    }

    @Override
    public void loadHistory(final pr.Callback<List<String>> callback) {

        if (loaded.get()) {
            // Hands over the live list itself, not a copy.
            callback.onSuccess(items);
            return;
        }

        HistoryRequest request = new HistoryRequest(null, 1, 0);

        pendingCall = executor.executeForList(request, new pr.Callback<List<String>>() {
            @Override
            public void onError(int statusCode) {
                callback.onError(statusCode);
            }

            @Override
            public void onSuccess(List<String> result) {
                // Replacing under the instance lock keeps getItem and removeItemAt from seeing a
                // half-filled list.
                synchronized (SearchHistoryRepositoryImpl.this) {
                    items.clear();
                    items.addAll(result);
                }
                callback.onSuccess(items);
                // loaded is set only after the callback returns.
                loaded.set(true);
            }
        });
    }

    @Override
    public void cancel() {
        // Does nothing when no call is pending; clearing the field makes a second cancel a no-op.
        if (pendingCall != null) {
            pendingCall.cancel();
            pendingCall = null;
        }
    }

    @Override
    public void removeItem(int position, pr.Callback<String> callback) {
        // Success is reported before the cache entry goes and before the executor runs, and
        // request failures are ignored, so callers see the removal as done at once.
        callback.onSuccess("");
        // loaded stays set because the cache is patched in place, e.g. removing position 1 from
        // [a, b, c] leaves [a, c].
        removeItemAt(position);
        HistoryRequest request = new HistoryRequest(null, 3, position);
        executor.dispatch(request, new pr.Callback<String>() {
            @Override
            public void onError(int statusCode) {
            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }

    @Override
    public void saveQuery(String term) {
        // Clearing loaded first means the next loadHistory or loadItem fetches again instead of
        // serving the list without the new term.
        loaded.set(false);
        HistoryRequest request = new HistoryRequest(term, 2, 0);
        executor.submit(request, new pr.Callback<String>() {
            @Override
            public void onError(int statusCode) {
            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }

    @Override
    public void clearHistory(final pr.Callback<String> callback) {
        HistoryRequest request = new HistoryRequest(null, 4, 0);

        executor.executeForString(request, new pr.Callback<String>() {
            @Override
            public void onError(int statusCode) {
                callback.onError(statusCode);
            }

            @Override
            public void onSuccess(final String result) {
                // loaded is cleared only on success, so after a failed clear the cached list is
                // still served.
                loaded.set(false);
                callback.onSuccess("");
            }
        });
    }

    @Override
    public void loadItem(final int index, final pr.Callback<String> callback) {
        if (loaded.get()) {
            callback.onSuccess(getItem(index));
            return;
        }
        // The request carries the index, but the result is handled as the full list, and the entry
        // is picked locally through getItem.
        HistoryRequest request = new HistoryRequest(null, 1, index);

        executor.executeForList(request, new pr.Callback<List<String>>() {
            @Override
            public void onError(int statusCode) {
                callback.onError(statusCode);
            }

            @Override
            public void onSuccess(List<String> result) {
                synchronized (SearchHistoryRepositoryImpl.this) {
                    items.clear();
                    items.addAll(result);
                }
                callback.onSuccess(getItem(index));
                loaded.set(true);
            }
        });
    }

    synchronized String getItem(int index) {
        // An index at or past the end gives an empty string instead of throwing; a negative index
        // still reaches ArrayList.get and throws.
        return index < items.size() ? items.get(index) : "";
    }

    synchronized void removeItemAt(int index) {
        // Indices at or past the end are ignored, so repeating a removal of the last position
        // changes nothing.
        if (index < items.size())
            this.items.remove(index);
    }
}
