package app.search;

import java.util.ArrayList;
import java.util.List;

import com.evtetra.common.usecase.UseCaseCall;

import app.source.SearchHistoryStore;
import executor.UseCaseExecutor;
import historymodel.HistoryRequest;
import pr.Callback;

/**
 * The search history store bound for the search screens: runs the recent searches' requests
 * (historymodel.HistoryRequest's operations) on the stored history, newest term first, and answers
 * at once.
 */
public class SearchHistoryStoreImpl implements SearchHistoryStore, UseCaseExecutor<HistoryRequest> {

    private final HistoryStore store;

    public SearchHistoryStoreImpl(HistoryStore store) {
        this.store = store;
    }

    /** Operation 1: the stored terms. */
    @Override
    public UseCaseCall executeForList(HistoryRequest request, Callback<List<String>> callback) {
        callback.onSuccess(new ArrayList<>(store.getHistory()));
        return UseCaseCall.NOOP;
    }

    /** Operation 4: clears the history. */
    @Override
    public UseCaseCall executeForString(HistoryRequest request, Callback<String> callback) {
        store.setHistory(new ArrayList<String>());
        callback.onSuccess("");
        return UseCaseCall.NOOP;
    }

    /** Operation 3: removes the term at the request's position and answers it. */
    @Override
    public UseCaseCall dispatch(HistoryRequest request, Callback<String> callback) {
        List<String> history = new ArrayList<>(store.getHistory());
        String removed = request.position < history.size() ? history.remove(request.position) : "";
        store.setHistory(history);
        callback.onSuccess(removed);
        return UseCaseCall.NOOP;
    }

    /** Operation 2: puts the request's term first. */
    @Override
    public UseCaseCall submit(HistoryRequest request, Callback<String> callback) {
        List<String> history = new ArrayList<>(store.getHistory());
        history.remove(request.term);
        history.add(0, request.term);
        store.setHistory(history);
        callback.onSuccess(request.term);
        return UseCaseCall.NOOP;
    }
}
