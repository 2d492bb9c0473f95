package viewmodels;

/**
 * Told the new value each time a view's value changes (a switch's state, a field's text).
 */
public interface BooleanAction<T> {
    void onChanged(T value);
}
