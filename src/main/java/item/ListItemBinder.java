package item;

import android.widget.TextView;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;
import app.module.ViewBinder;
import app.plp5.StringIds;

/**
 * Shows a ListItem ("list-item-N"): a top or section header as a heading, a toggle or selectable
 * row as a text row that runs the item's click listener when tapped.
 */
public class ListItemBinder implements ViewBinder<ListItemBinder.Row, ListItem> {

    @Override
    public Row bind(ListItem item, long id) {
        return new Row(item);
    }

    /** One row on its layout (a TextView): the header's or the row's. */
    public static final class Row implements ModuleView<TextView> {
        private final ListItem item;
        private final ExtensionRegistry extensions = new ExtensionRegistryImpl();

        Row(ListItem item) {
            this.item = item;
        }

        private boolean isHeader() {
            return item.type == StringIds.TYPE_TOP_HEADER || item.type == StringIds.TYPE_HEADER;
        }

        @Override
        public int getLayoutId() {
            return isHeader() ? com.evtetra.R.layout.list_item_header : com.evtetra.R.layout.list_item_row;
        }

        @Override
        public void bindView(TextView view, int position, long layoutId) {
            view.setText(item.label);
            if (!isHeader()) {
                view.setOnClickListener(v -> item.click());
            }
        }

        @Override
        public void unbindView(TextView view) {
            view.setOnClickListener(null);
        }

        @Override
        public void recycle() {
        }

        @Override
        public ExtensionRegistry getExtensions() {
            return extensions;
        }

        @Override
        public boolean isSelectable() {
            return false;
        }
    }
}
