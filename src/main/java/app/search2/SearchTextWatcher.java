package app.search2;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.counting.Counter;

/**
 * Emits a count for the search text after every edit.
 */
public class SearchTextWatcher implements TextWatcher {

    PublishSubject<Integer> countSubject = PublishSubject.<Integer>create();
    private final Counter counter;

    public SearchTextWatcher(Counter counter) {
        this.counter = counter;
    }

    public Observable<Integer> getCountObservable() {
        return countSubject;
    }

    public void beforeTextChanged(CharSequence text,
                                  int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start,
                              int before, int count) {
    }

    public void afterTextChanged(Editable text) {
        // Spaces are removed before counting, so "a b" and "ab" give the same count.
        String keyword = text.toString().replace(" ", "");

        int count = counter.count(keyword);
        // Emits on every edit, including an empty field, which counts an empty string.
        countSubject.onNext(count);
    }
}
