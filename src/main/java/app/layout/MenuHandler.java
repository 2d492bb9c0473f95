package app.layout;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * A module that adds items to the screen's options menu and handles their selection; bound on
 * the module's extensions under {@code MenuHandler.class}.
 */
public interface MenuHandler {

    /**
     * Adds the module's items to the menu.
     */
    void inflateMenu(Menu menu, MenuInflater inflater);

    /**
     * @return True when the item was consumed.
     */
    boolean onMenuItemSelected(MenuItem item);
}
