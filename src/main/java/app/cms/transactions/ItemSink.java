/*
 * Receives module views to show through submit and drops them through clear.
 */
package app.cms.transactions;

import app.module.ModuleView;

import java.util.List;

public interface ItemSink {
    void clear();

    void submit(List<ModuleView> items);
}
