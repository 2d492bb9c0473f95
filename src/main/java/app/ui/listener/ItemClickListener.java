/*
 * Callback for a click on a list item; it receives the clicked view and its position.
 */
package app.ui.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int pos);
}
