/*
 * Keeps one text entry per key class in a LinkedHashMap, re-sorted by order after each put, and
 * treats the last entry as the current label. Every put or remove pushes that last entry's first
 * and second values to the TextListener, and bind stores the page model and adds the formatter's
 * text under the presenter's own class.
 */
package com.evtetra.cms;

import app.converter.BreadcrumbData;
import app.module.ExtensionRegistry;
import app.product3.ProductList2;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultCmsPresenter implements CmsPresenter {
	/**
	 * Insertion-ordered, so among equal orders the first-inserted key stays first; replacing an
	 * existing key keeps its place.
	 */
	private final Map<Object, CmsEntry<String, CharSequence, Integer>> entries = new LinkedHashMap<>();
	private final ItemTextFormatter formatter;
	protected BreadcrumbData model;
	ExtensionRegistry navigator;
	private TextListener listener;

	public DefaultCmsPresenter(ExtensionRegistry navigator, ItemTextFormatter formatter) {
		this.formatter = formatter;
		this.navigator = navigator;
	}

	private CmsEntry<String, CharSequence, Integer> getLastEntry() {
		CmsEntry<String, CharSequence, Integer> last = null;
		Iterator<CmsEntry<String, CharSequence, Integer>> iterator = entries.values().iterator();
		while (iterator.hasNext()) last = iterator.next();

		return last;
	}

	/**
	 * Collections.sort is stable, so ties keep map order before the map is cleared and refilled.
	 * Example: put A then B, both order 0, gives A, B and label B; putting A again keeps A, B and
	 * the label stays B.
	 */
	private static <K, V extends CmsEntry> void sortEntriesByOrder(Map<K, V> map) {
		List<Map.Entry<K, V>> entries = new ArrayList<>(map.entrySet());

		Collections.sort(entries, new Comparator<Map.Entry<K, V>>() {
			public int compare(Map.Entry<K, V> a, Map.Entry<K, V> b) {
				return a.getValue().order - b.getValue().order;
			}
		});

		map.clear();

		for (Map.Entry<K, V> entry : entries) {
			map.put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * A listener must be set once any entry exists; if removal empties the map the listener is not
	 * told.
	 */
	private void notifyListener() {
		CmsEntry<String, CharSequence, Integer> entry = getLastEntry();

		if (ReferenceCheckerHelper.isNotNull(entry)) {
			listener.onInput(entry.first);
			listener.onText(entry.second);
		}
	}

	/**
	 * Returns the title of the page.
	 */
	@Override
	public String getTitle() {
		return (model == null) ? null : model.getTitle();
	}

	public void putEntry(Class cls, String first, CharSequence second, int order) {
		// Both values null means removal, so a class can drop its entry by putting nulls.
		if (first == null && second == null) {
			removeEntry(cls);
			return;
		}

		entries.put(cls, new CmsEntry<>(first, second, order));
		sortEntriesByOrder(entries);
		notifyListener();
	}

	/**
	 * Binds the page model and adds its formatted entry.
	 */
	@Override
	public void bind(BreadcrumbData result) {
		model = result;
		// The model is stored even when no entry is added; the key is this presenter's runtime
		// class, so a second bind replaces the first entry.
		if (canBind(result) || ReferenceCheckerHelper.hasNonBlankText(result.getText())) {
			this.addEntry(getClass(), formatter.formatText(result));
		}
	}

	@Override
	public void onEvent(ProductList2 productList) {

	}

	@Override
	public boolean canBind(BreadcrumbData content) {
		return ReferenceCheckerHelper.isNotNull(content) && ReferenceCheckerHelper.isNotNull(content.getPageId());
	}

	@Override
	public void addEntry(Class cls, String entry) {
		addEntryWithText(cls, entry, null);
	}

	@Override
	public void removeEntry(Class cls) {
		entries.remove(cls);
		notifyListener();
	}

	@Override
	public void setListener(TextListener listener) {
		this.listener = listener;
	}

	@Override
	public String getLabel() {
		final CmsEntry<String, CharSequence, Integer> entry = getLastEntry();
		return ReferenceCheckerHelper.isNull(entry) ? null : entry.first;
	}

	@Override
	public void addEntryWithText(Class cls, String entry, CharSequence text) {
		putEntry(cls, entry, text, 0);
	}

	private class CmsEntry<F, S, P extends Integer> {
		public final F first;
		public final S second;
		public final P order;

		private CmsEntry(F first, S second, P order) {
			this.first = first;
			this.second = second;
			this.order = order;
		}
	}

}
