/*
 * Supplies an empty, immutable set of RecyclerView item decorations.
 */
package app.di7;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Set;

public class ItemDecorationModule {

	Set<RecyclerView.ItemDecoration> provideEmptyDecorations() {
		return Collections.emptySet();
	}
}
