/*
 * Turns each CheckableModel into a new CheckableItem by copying its text, description, checked
 * flag, key and listener, then assigns the given id through ModuleCallbacks.Ids.
 */
package app.checkable;

import app.layout.ModuleCallbacks;
import app.model.CheckableModel;
import app.module.ViewBinder;

public class CheckableItemFactory implements ViewBinder<CheckableItem, CheckableModel> {

    CheckableItemFactory() {
    }

    @Override
    public CheckableItem bind(CheckableModel data, long id) {
        CheckableItem checkableItem = new CheckableItem(data.getText(), data.getContentDescription(), data.isChecked(), data.getKey(), data.getListener());
        ModuleCallbacks.Ids.assign(checkableItem, id);
        return checkableItem;
    }
}
