/*
 * Shows two fixed rows, a title and a formatted details line, whose text and spoken descriptions
 * are filled entirely from resources in inflateLayout. Each row's content description is its text
 * followed by a shared hint string. Callers can then hide parts with applyVisibilityFlags and
 * attach a separate click delegate to each row's nested binding.
 */
package com.evtetra.views.paymentoffers.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.databinding.OfferDetailBinding;

import app.resources4.ResourceIds;
import app.resources4.StringIds;

import viewmodels.ClickDelegate;

public class PaymentOfferDetailsLayout extends BindingModuleLayout<OfferDetailBinding>
{

private TextView titleText, detailsText;

public PaymentOfferDetailsLayout(Context context, AttributeSet attrs)
{
  super(context, attrs);
}

@Override
protected void inflateLayout()
{
  super.inflateLayout();
  titleText = binding.easyPay.label;
  detailsText = binding.financing.label;

  // The details line formats offer_details_format with a single argument, the offer_details_value
  // string.
  Object[] formatArgs = new Object[1];
  Resources res = getResources();
  String title = res.getString(ResourceIds.offer_details_title);
  formatArgs[0] = res.getString(ResourceIds.offer_details_value);
  String desc = res.getString(ResourceIds.offer_details_hint);

  titleText.setText(title);
  String detail = getContext().getString(ResourceIds.offer_details_format,
                                  formatArgs);

  detailsText.setText(detail);

  // These read the text back from the views, so they must come after the setText calls above.
  titleText.setContentDescription(titleText.getText() + " " + desc);
  detailsText.setContentDescription(detailsText.getText() + " " + desc);
}

/**
 * Only the exact values 0, 1 and 16 act; any other value, including combinations such as 17,
 * changes nothing. Each case only hides, so a part hidden by an earlier call stays hidden.
 */
public void applyVisibilityFlags(int visibilityFlags)
{
  // 0 hides the whole layout, 1 only the details, 16 only the title
  switch(visibilityFlags)
  {
    case 1:
      detailsText.setVisibility(View.GONE);
      break;
    case 0:
      this.setVisibility(GONE);
      break;
    case 16:
      titleText.setVisibility(View.GONE);
      // With the title gone, the details row's top margin is zeroed so it sits at the top. Setting
      // the params back requests a new layout.
      ViewGroup.MarginLayoutParams detailsParams = (ViewGroup.MarginLayoutParams) detailsText.getLayoutParams();
      detailsParams.topMargin = 0;
      detailsText.setLayoutParams(detailsParams);
      break;
    default:
      break;
  }
}

public void setTitleClickDelegate(ClickDelegate clickDelegate)
{
  // Each row's nested binding gets its own delegate, so title and details clicks can go to
  // different handlers.
  binding.easyPay.setViewModel(clickDelegate);
}

public void setDetailsClickDelegate(ClickDelegate clickDelegate)
{
  binding.financing.setViewModel(clickDelegate);
}

@Override
protected int getLayoutResourceId()
{
  return StringIds.payment_offer_details;
}
}
