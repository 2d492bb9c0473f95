/*
 * Removes the first module whose type name matches a given string, searching the groups in order,
 * and reports the resulting change to the host. Each group's module entries and views are read as
 * parallel lists, so index i in one names the same entry as index i in the other.
 */
package app.attach;

import app.cms.transactions.TransactionObserver;
import app.cms.transactions.TransactionalTransactionList;
import app.converter.ModuleItem;
import app.module.ModuleView;

import com.evtetra.common.utils.converters.Converter;

import java.util.List;

public class AttachByModuleOperation extends AttachmentOperation {

    private final String moduleTypeName;

    AttachByModuleOperation(TransactionObserver host,
            Converter<ModuleItem, ModuleView> converter, List<TransactionalTransactionList> groups,
            String moduleTypeName) {
        super(host, converter, groups);
        this.moduleTypeName = moduleTypeName;
    }

    public void attachByModuleType() {
        for (TransactionalTransactionList group : groups) {
            List<ModuleItem> items = group.getModules();

            for (int i = 0; i < items.size(); i++) {
                ModuleItem item = items.get(i);

                // The name is the receiver of equals, so an entry with a null type simply fails to
                // match; the return after the first hit means at most one module is removed.
                if (moduleTypeName.equals(item.moduleType)) {
                    ModuleView view = group.getItems().get(i);

                    group.begin();
                    group.onItemRemoved(view);
                    applyChanges(group);
                    return;
                }
            }
        }
    }
}
