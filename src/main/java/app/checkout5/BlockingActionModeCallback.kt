package app.checkout5

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * ActionMode callback that can block the text selection and insertion menus.
 * If blockInsertionAndSelectionMenu is true, the action mode is not started.
 */
class BlockingActionModeCallback(private val blockInsertionAndSelectionMenu: Boolean) : ActionMode.Callback {
    /**
     * Returning false here stops the action mode from starting, so no selection or insertion menu
     * appears.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return blockInsertionAndSelectionMenu.not()
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode) {}
}
