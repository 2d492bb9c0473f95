/*
 * Renders one saved payment card row: icon, title, info icon, offer badge and offer text, with row
 * clicks exposed as an RxJava Observable. The expired suffix is built once in the constructor, so
 * setupCardNumber only appends it. inflateLayout caches the binding views, and every setter
 * depends on it having run. An expired card is dimmed to half opacity, while whether it can be
 * clicked is set separately through setupClickButton.
 */
package com.evtetra.views.paymentmethods.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.checkout5.OffsetAwareBindingLayout;

import app.databinding.ImageTextBinding;

import app.resources4.ResourceIds;
import app.resources4.StringIds;

import io.reactivex.rxjava3.core.Observable;

import com.jakewharton.rxbinding4.view.RxView;

import viewmodels.ClickDelegate;

public class CreditCardModuleLayout extends OffsetAwareBindingLayout<ImageTextBinding>
{

private View cardButton;
private ImageView cardIcon;
private TextView cardTitleText;
private ImageView infoIcon;
private TextView offerBadge;
private TextView offerText;
private final String suffixText;

public CreditCardModuleLayout(Context context, AttributeSet attrs)
{
  super(context, attrs);
  // Built before inflation from the expired_label resource; a resource value X becomes " (X)".
  this.suffixText = " (" + context.getString(ResourceIds.expired_label) + ")";
}

@Override
protected void inflateLayout()
{
  super.inflateLayout();
  cardButton = this.binding.rootLayout;
  cardIcon = this.binding.iconView;
  cardTitleText = this.binding.titleView;
  infoIcon = this.binding.badgeView;
  offerBadge = this.binding.priceView;
  offerText = this.binding.subtitleView;
}

public Observable<Object> clicks()
{
  // RxView.clicks emits Unit, and the cast only widens the type. RxBinding sets the row's click
  // listener on subscribe, so a second subscriber replaces the first one's listener.
  return RxView.clicks(cardButton).cast(Object.class);
}

public void showInfoIcon()
{
  // Passes BOLD to setTextStyle for the title. hideInfoIcon reverses both steps and uses INVISIBLE
  // so the icon keeps its space.
  infoIcon.setVisibility(VISIBLE);
  setTextStyle(Typeface.BOLD, cardTitleText);
}

public void hideInfoIcon()
{
  infoIcon.setVisibility(INVISIBLE);
  setTextStyle(Typeface.NORMAL, cardTitleText);
}

public void setupOfferBadge(boolean showOfferBadge, boolean onceScanned)
{
  // The badge shows only when it is requested and the card hasn't been scanned; for example,
  // (true, true) hides it.
  if(showOfferBadge && !onceScanned)
  {
    offerBadge.setVisibility(VISIBLE);
  }
  else
  {
    offerBadge.setVisibility(GONE);
  }
}

public void setupOfferText(String offerDescription, boolean isExpiring)
{
  // Null or empty text hides the offer line; whitespace-only text is still shown.
  if(offerDescription == null || offerDescription.isEmpty())
  {
    offerText.setVisibility(GONE);
  }
  else
  {
    // The typeface is set in both branches so a reused view never keeps the weight of an earlier
    // offer.
    if(isExpiring)
    {
      // Expiring offers are bold; other offers are set back to normal weight for reused views.
      offerText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
    }
    else
    {
      offerText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
    }
    offerText.setText(offerDescription);
    offerText.setVisibility(VISIBLE);
  }
}

@SuppressLint ("SetTextI18n")
public void setupCardNumber(String cardName, String cardDescription, boolean isExpired)
{
  // isExpired drives three things: the suffix on the title, the same suffix on the spoken
  // description, and alpha 0.5. For example, an expired "Card 1234" shows "Card 1234 (X)" dimmed.
  cardTitleText.setText(cardName + (isExpired ? suffixText : ""));
  cardTitleText.setContentDescription(cardDescription + (isExpired ? suffixText : ""));
  cardButton.setAlpha(isExpired ? .5f : 1.0f);
}

@Override
protected int getLayoutResourceId()
{
  return resources.LayoutIds.module_credit_card;
}

public void setInstallmentsClickDelegate(ClickDelegate clickDelegate)
{
  binding.setClickHandler(clickDelegate);
}

public void setupCardImage(int cardIconResId)
{
  cardIcon.setImageResource(cardIconResId);
}

public void setupClickButton(boolean disabled)
{
  // Inverts the flag, so true disables the row; a disabled view delivers no clicks, so nothing
  // reaches the clicks() stream.
  cardButton.setEnabled(!disabled);
}
}
