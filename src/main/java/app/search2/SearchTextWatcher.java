package app.search2;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.subjects.PublishSubject;

import cardtype.CardTypeDetector;

/**
 * Emits the card type of the typed card number after every edit (the card form's card type).
 */
public class SearchTextWatcher implements TextWatcher {

    PublishSubject<Integer> countSubject = PublishSubject.<Integer>create();
    private final CardTypeDetector counter;

    public SearchTextWatcher(CardTypeDetector counter) {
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
        // Spaces are removed before the number is read, so "4012 8888" and "40128888" give the same type.
        String keyword = text.toString().replace(" ", "");

        int count = counter.detect(keyword);
        // Emits on every edit, including an empty field, whose type is 0 (none).
        countSubject.onNext(count);
    }
}
