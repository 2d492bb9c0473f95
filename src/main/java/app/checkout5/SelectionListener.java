/*
 * Callback for an item that can be selected, deselected and queried.
 */
package app.checkout5;

public interface SelectionListener {
    void onSelected();

    void onDeselected();

    boolean isChecked();
}
