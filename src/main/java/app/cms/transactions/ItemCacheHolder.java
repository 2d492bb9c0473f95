/*
 * Extends ListenerNotifier so that passing null to setListener clears the previously set ItemSink
 * before the superclass receives the change.
 */
package app.cms.transactions;

import app.module.ItemComparator;

import java.util.Map;

class ItemCacheHolder extends ListenerNotifier {
    private ItemSink listener2;

    public ItemCacheHolder(Map<String, ItemComparator> map) {
        super(map);
    }

    @Override // app.cms.transactions.ListenerNotifier
    public void setListener(ItemSink listener) {
        ItemSink itemSink = this.listener2;
        // Replacing one sink with another does not clear it.
        if (itemSink != null && listener == null) {
            itemSink.clear();
        }
        this.listener2 = listener;
        super.setListener(listener);
    }
}
