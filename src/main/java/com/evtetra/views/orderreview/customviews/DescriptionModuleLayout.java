/*
 * Shows a title row with an optional description, using a TextRowBinding. After inflation it keeps
 * the binding's caption, value and header views and loads two label strings from resources.
 * Callers then attach one click delegate and may set a description.
 */
package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.checkout5.OffsetAwareBindingLayout;

import app.databinding.TextRowBinding;

import app.resources4.ResourceIds;
import app.resources4.StringIds;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import viewmodels.ClickDelegate;

public class DescriptionModuleLayout extends OffsetAwareBindingLayout<TextRowBinding>
{

public String titleLabel;
public String descriptionLabel;
public View contentView;
public TextView titleView, descriptionView;

public DescriptionModuleLayout(Context context, AttributeSet attrs)
{
  super(context, attrs);
}

@Override
protected int getLayoutResourceId()
{
  return StringIds.description_module;
}

@Override
protected void onFinishInflate()
{
  super.onFinishInflate();
  // These fields stay null until inflation finishes, so setClickDelegate and setDescription must
  // not run before onFinishInflate.
  titleView = binding.captionView;
  descriptionView = binding.valueView;
  contentView = binding.headerView;
  Resources res = getResources();
  titleLabel = res.getString(ResourceIds.title_label);
  descriptionLabel = res.getString(ResourceIds.description_label);
}

public void setClickDelegate(ClickDelegate clickDelegate)
{
  // The same delegate goes to both binding listeners, so both click targets report to one handler.
  binding.setSecondListener(clickDelegate);
  binding.setFirstListener(clickDelegate);
}

public void setDescription(String description)
{
  // Null, empty or blank text is skipped. The description view then keeps its current text and
  // visibility, so a view that was hidden stays hidden.
  if(ReferenceCheckerHelper.hasNonBlankText(description))
  {
    descriptionView.setText(description);
    descriptionView.setVisibility(VISIBLE);
  }
}
}
