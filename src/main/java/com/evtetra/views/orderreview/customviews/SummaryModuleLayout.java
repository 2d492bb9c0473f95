/*
 * Shows an order summary: a header and sub-header, a RecyclerView of line items, and a totals row
 * with grand total, before-tax amount and savings badge. onFinishInflate caches the views and adds
 * the list divider once; independent setters then fill text and toggle visibility. setItems builds
 * a new ItemsAdapter only for a non-promoted module with items, and otherwise hides the list.
 * setTotal posts an accessibility update that reads the totals-row views when the posted task
 * runs, not when setTotal is called.
 */
package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.OffsetAwareBindingLayout;

import app.databinding.GuidelineBinding;
import app.databinding.RecyclerListBinding;

import app.resources4.DimenIds;
import app.resources4.ResourceIds;
import app.resources4.StringIds;

import checkout.modules2.OrderSummaryModule;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.DividerItemDecoration;

import java.util.List;

import viewmodels.ClickDelegate;

public class SummaryModuleLayout extends OffsetAwareBindingLayout<RecyclerListBinding>
{

private RecyclerView itemsList;
public TextView headerView;
private TextView subHeaderView;
public TextView titleView;
private TextView totalView;
private TextView beforeTaxView;
private TextView savingsView;

public SummaryModuleLayout(Context context, AttributeSet attrs)
{
  super(context, attrs);
}

private void announceTotal(String message)
{
  // Runs from the message queue after setTotal, so the before-tax visibility and text it reads
  // include any setters called before the task runs.
  setupAccessibility(message);
}

private void setupAccessibility(String message)
{
  // The spoken text joins four parts with single spaces: the presenter's header text, the price
  // view text, the before-tax text or "" when that view isn't visible, and the total. For example,
  // "Subtotal", "$10", a hidden before-tax value and "$12" give "Subtotal $10  $12", with a double
  // space.
  String beforeTaxLabel = binding.getPresenter().headerText;
  CharSequence titleLabel = binding.productInfo.price.getText();
  CharSequence beforeTaxPrice = beforeTaxView.getVisibility() == View.VISIBLE ?
                          beforeTaxView.getText() :
                          "";

  setContentDescription(beforeTaxLabel + " " + titleLabel + " " + beforeTaxPrice + " " + message);
}

@Override
public void resetOffset()
{
  // Besides the base reset, the list is hidden and its adapter dropped, so no old items show until
  // setItems binds a new module.
  super.resetOffset();
  itemsList.setVisibility(GONE);
  itemsList.setAdapter(null);
}

public void clearOrderTotalDownTimeInfoIconClickDelegate()
{
  this.binding.productInfo.setClickListener(null);
}

@Override
protected int getLayoutResourceId()
{
  return StringIds.order_summary_module;
}

@Override
protected void onFinishInflate()
{
  super.onFinishInflate();
  headerView = binding.titleText;
  subHeaderView = binding.subtitleText;
  itemsList = binding.recyclerView;
  totalView = binding.productInfo.label;
  titleView = binding.productInfo.price;
  beforeTaxView = binding.productInfo.subtitle;
  savingsView = binding.productInfo.badge;

  // The divider is inset at both start and end from dimension ids. It is added only once here,
  // because adding a decoration again on every setItems would apply its offsets twice.
  DividerItemDecoration dividerItemDecoration = DividerItemDecoration.builder(getContext())
                                                                     .setPixelOffset(DimenIds.divider_height)
                                                                     .setStartOffset(true, DimenIds.divider_inset_start)
                                                                     .setEndOffset(true, DimenIds.divider_inset_end)
                                                                     .build();

  itemsList.addItemDecoration(dividerItemDecoration);
}

public void setItems(OrderSummaryModule summaryModule)
{
  // For example, promoted=true with three items hides the list, as does promoted=false with an
  // empty or null item collection.
  boolean showGuideLine = !summaryModule.promoted && ReferenceCheckerHelper.isNonEmptyCollection(summaryModule.items);

  if(showGuideLine)
  {
    itemsList.setVisibility(VISIBLE);
    // A fresh adapter wraps the module's list on each call. Passing false keeps the current item
    // views so RecyclerView can rebind them through the new adapter instead of recycling them all
    // first.
    itemsList.swapAdapter(new ItemsAdapter(summaryModule.items), false);
  }
  else
  {
    itemsList.setVisibility(GONE);
  }
}

public void setOrderTotalDownTimeInfoIconClickDelegate(ClickDelegate clickDelegate)
{
  this.binding.productInfo.setClickListener(clickDelegate);
}

public void setSummaryHeaderText(String chargeBeforeTax)
{
  headerView.setText(chargeBeforeTax);
}

public void setTotal(String grandTotal)
{
  totalView.setText(grandTotal);
  // The announcement is posted rather than run inline, so it sees view updates made later in the
  // same pass, such as setupBeforeTaxVisibility.
  post(() -> announceTotal(grandTotal));
}

public void setupBeforeTaxVisibility(boolean showBeforeTax)
{
  beforeTaxView.setVisibility(showBeforeTax ? View.VISIBLE : View.GONE);
}

public void setupHeaderVisibility(boolean showHeaderView)
{
  headerView.setVisibility(showHeaderView ? View.VISIBLE : View.GONE);
}

public void setupSubHeaderVisibility(boolean showSubHeaderView)
{
  subHeaderView.setVisibility(showSubHeaderView ? View.VISIBLE : View.GONE);
}

public void setupTotalSavings(String totalSavings)
{
  // The savings string is the single argument to the localized total_savings_format.
  savingsView.setText(String.format(getContext().getString(ResourceIds.total_savings_format), totalSavings));
}

public void setupTotalSavingsVisibility(int visibility)
{
  // Takes a raw View visibility constant (VISIBLE, INVISIBLE or GONE), unlike the boolean setters
  // above.
  savingsView.setVisibility(visibility);
}

/**
 * Keeps the given list by reference, so the count and rows it reports follow that list as it
 * stands when the RecyclerView lays out.
 */
private static class ItemsAdapter extends RecyclerView.Adapter<ItemViewHolder>
{

  private List<OrderSummaryModule.ModuleBase> items;

  ItemsAdapter(List<OrderSummaryModule.ModuleBase> items)
  {
    this.items = items;
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position)
  {
    // Reads the item at the holder's adapter position rather than the position argument; for a
    // normal bind the two match.
    holder.bind(items.get(holder.getAdapterPosition()));
  }

  @Override
  public int getItemCount()
  {
    return items.size();
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Inflated with attachToParent false because RecyclerView attaches each row itself.
    GuidelineBinding binding = GuidelineBinding.inflate(inflater, parent, false);

    return new ItemViewHolder(binding);
  }
}

static class ItemViewHolder extends RecyclerView.ViewHolder
{

  TextView titleView;
  TextView priceView;

  public ItemViewHolder(GuidelineBinding binding)
  {
    super(binding.getRoot());

    titleView = binding.label;
    priceView = binding.value;

  }

  void bind(OrderSummaryModule.ModuleBase summaryItem)
  {
    // The item's identifier goes in the label view and its label field in the value view.
    titleView.setText(summaryItem.identifier);
    priceView.setText(summaryItem.label);
  }
}
}
