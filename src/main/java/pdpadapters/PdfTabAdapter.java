package pdpadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evtetra.productdetail.DescInfoTab;

import java.util.List;

/**
 * List of the product's PDF tabs; each row shows the tab's name.
 */
public class PdfTabAdapter extends ArrayAdapter<DescInfoTab> {

    public PdfTabAdapter(Context context, int resource, List<DescInfoTab> tabs) {
        super(context, resource, tabs);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        DescInfoTab tab = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(tab == null ? "" : tab.name);
        return row;
    }
}
