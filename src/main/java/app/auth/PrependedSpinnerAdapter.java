/*
 * Shifts every delegate position up by one so that a fixed first row, built from its own layout,
 * sits ahead of the delegate's items, while data calls and observers pass through to the delegate.
 * For example, with 3 delegate items the count is 4 and position 2 shows delegate item 1. Row 0
 * has a null item and an id of -1, and it is never enabled.
 */
package app.auth;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/**
 * Wraps a spinner adapter and shows an extra, non-selectable item at position 0.
 */
public class PrependedSpinnerAdapter implements SpinnerAdapter, ListAdapter {

  protected SpinnerAdapter delegate;
  protected Context context;
  protected int viewResource;
  protected int dropDownResource;
  protected LayoutInflater inflater;

  public PrependedSpinnerAdapter(SpinnerAdapter delegate, int viewResource, int dropDownResource, Context context) {
    this.delegate = delegate;
    this.context = context;
    this.viewResource = viewResource;
    this.dropDownResource = dropDownResource;
    this.inflater = LayoutInflater.from(context);
  }

  public PrependedSpinnerAdapter(SpinnerAdapter delegate, int viewResource, Context context) {
    // -1 marks that there is no drop-down layout; getDropDownView then returns a blank View for
    // row 0.
    this(delegate, viewResource, -1, context);
  }

  protected View createDropDownView(ViewGroup parent) {
    return inflater.inflate(dropDownResource, parent, false);
  }

  @Override
  public boolean areAllItemsEnabled() {
    return false;
  }

  protected View createView(ViewGroup parent) {
    return inflater.inflate(viewResource, parent, false);
  }

  @Override
  public int getCount() {
    int count = delegate.getCount();
    // An empty delegate gives 0, not 1, so the extra row never shows on its own.
    if (count == 0) return 0;
    return count + 1;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    if (position == 0) {
      if (dropDownResource == -1) {
        return new View(context);
      }
      return createDropDownView(parent);
    }
    // The delegate gets null instead of convertView, so each row after the first is built anew
    // rather than recycled.
    return delegate.getDropDownView(position - 1, null, parent);
  }

  @Override
  public Object getItem(int position) {
    if (position == 0) return null;
    return delegate.getItem(position - 1);
  }

  @Override
  public long getItemId(int position) {
    // Row 0 yields -1; other rows use the delegate's id at position minus one.
    return position < 1 ? position - 1 : delegate.getItemId(position - 1);
  }

  @Override
  public int getItemViewType(int position) {
    return 0;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    return position == 0 ? createView(parent) : delegate.getView(position - 1, null, parent);
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public boolean hasStableIds() {
    return delegate.hasStableIds();
  }

  @Override
  public boolean isEmpty() {
    // Matches getCount, which is 0 when the delegate is empty.
    return delegate.isEmpty();
  }

  @Override
  public boolean isEnabled(int position) {
    return position != 0;
  }

  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    delegate.registerDataSetObserver(observer);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    delegate.unregisterDataSetObserver(observer);
  }
}
