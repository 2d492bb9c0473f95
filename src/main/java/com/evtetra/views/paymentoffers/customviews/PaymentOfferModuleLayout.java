/*
 * Shows a line item's image, description, subtitle and quantity, then builds one row per payment
 * offer and reports taps to an OfferSelectedListener. bindLineItem fills the header and calls
 * bindOffers, which clears the container, inflates a row per offer, and marks and records the
 * selected one. It also wires each row's click and finally appends a footer. A click compares the
 * tapped position with selectedIndex to choose between the two listener callbacks. pendingOffer
 * turns price-view taps on a long-term standard offer row into emissions of that offer.
 */
package com.evtetra.views.paymentoffers.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.capture.ClickTracer;

import app.databinding.HeaderBindingBase;
import app.databinding.HeaderContainerBinding;

import app.resources4.ResourceIds;
import app.resources4.StringIds;
import app.resources4.ViewIds;

import com.bumptech.glide.Glide;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.ObvaLorBO;
import com.evtetra.models.bo.checkout.LineItemBO;

import renriro.WelteRenInteractor;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.banner.BannerData;

import payment2.LineItem2;

import com.jakewharton.rxbinding4.view.RxView;

public class PaymentOfferModuleLayout extends BindingModuleLayout<HeaderContainerBinding>
{

private ViewGroup offersContainer;
private ImageView offerImage;
private TextView offerTitle, offerSubtitle, offerQuantity;
/**
 * Stays null until set; while it is null, row taps are ignored.
 */
private OfferSelectedListener selectedListener;
/**
 * Each long-term standard offer replaces it during a bind, so afterwards it follows the last such
 * row. A bind with no such offer leaves the earlier value in place.
 */
public Observable<ObvaLorBO> pendingOffer;
/**
 * -1 means no selected offer was seen in the latest bind; the value is reset on each rebind.
 */
private int selectedIndex = -1;

public PaymentOfferModuleLayout(Context context, AttributeSet attrs)
{
  super(context, attrs);
}

/**
 * Copies the row's current constraints, connects the content's start to the anchor's end, and
 * applies the result to this row only.
 */
private void constrainBelow(ConstraintLayout constraintLayout)
{
  ConstraintSet set = new ConstraintSet();
  set.clone(constraintLayout);
  set.connect(ViewIds.row_content, ConstraintSet.START, ViewIds.row_anchor, ConstraintSet.END);
  set.applyTo(constraintLayout);
}

private void bindOffers(LineItem2 lineItem, WelteRenInteractor adobeInteractor, boolean isFreeMonthsPromo,
                        boolean showWarranty)
{
  // Clearing the rows and resetting selectedIndex first makes every bind start empty, so rebinding
  // doesn't duplicate rows or keep an old selection.
  offersContainer.removeAllViews();
  selectedIndex = -1;
  LayoutInflater inflater = LayoutInflater.from(getContext());
  List<ObvaLorBO> offers = lineItem.renriRo;
  int size = offers.size();
  for(int i = 0; i < size; i++)
  {
    HeaderBindingBase binding = HeaderBindingBase.inflate(inflater, offersContainer, false);
    ConstraintLayout root = (ConstraintLayout) binding.getRoot();
    // Every row except the first gets the extra start constraint.
    if(i != 0)
    {
      constrainBelow(root);
    }
    ObvaLorBO offerBO = offers.get(i);

    boolean isSelected = offerBO.isSelected();
    // If several offers are selected the last one wins; with none the index stays -1.
    selectedIndex = isSelected ? i : selectedIndex;

    OfferViewHolder holder = new OfferViewHolder(getContext(), binding);

    // The price label shows only when the free-months promo applies and this offer is long-term
    // standard.
    holder.bindOffer(adobeInteractor.getOfferDescription(offerBO),
                     isFreeMonthsPromo && offerBO.isLongTermStandard(),
                     showWarranty);

    // Marking runs after bindOffer because both mark methods read the title text that bindOffer
    // just set.
    if(isSelected)
    {
      holder.markSelected();
    }
    else
    {
      holder.markUnselected();
    }
    // The click wiring captures this row's index i and its holder.
    setupOfferClick(root, holder, i, offerBO);
    offersContainer.addView(root);
  }
  // Inflated straight into the container after the loop, so the footer is always its last child.
  inflater.inflate(StringIds.payment_offer_footer, offersContainer);
}

/**
 * A pos equal to selectedIndex calls onSelectedOfferClicked; any other pos calls
 * onOtherOfferClicked with that row's title. For example, with offers [A, B] where B is selected,
 * selectedIndex is 1, so tapping A gives onOtherOfferClicked(0, A's text).
 */
private void handleOfferClick(int pos, OfferViewHolder holder, View v)
{
  if(ReferenceCheckerHelper.isNull(selectedListener))
  {
    return;
  }
  else if(pos == selectedIndex)
  {
    selectedListener.onSelectedOfferClicked(selectedIndex);
  }
  else
  {
    selectedListener.onOtherOfferClicked(pos, holder.getTitle());
  }
}

private void setupOfferClick(ConstraintLayout root, OfferViewHolder holder, int pos, ObvaLorBO offerBO)
{
  if(offerBO.isLongTermStandard())
  {
    // Each tap on this row's price view emits offerBO. RxBinding attaches the price view's click
    // listener only when something subscribes.
    pendingOffer = RxView.clicks(OfferViewHolder.getPriceView(holder))
                                                .map(
                                          ignored -> offerBO
                                         );
  }

  // The row root handles taps, using the pos and holder captured for this row until the next bind
  // removes it.
  root.setOnClickListener(
    v -> {
      // the click is traced around the handler, also when it throws
      ClickTracer.onClickStart(v);
      try
      {
        handleOfferClick(pos, holder, v);
      }
      finally
      {
        ClickTracer.onClickEnd();
      }
    });
}

@Override
protected void inflateLayout()
{
  super.inflateLayout();
  offersContainer = binding.contentContainer;
  offerImage = binding.headerInclude.icon;
  offerTitle = binding.headerInclude.firstText;
  offerSubtitle = binding.headerInclude.secondText;
  offerQuantity = binding.headerInclude.thirdText;
}

@SuppressLint ("SetTextI18n")
public void bindLineItem(LineItemBO lineItem,
                         LineItem2 offerModule,
                         BannerData bannerData,
                         WelteRenInteractor adobeInteractor,
                         boolean isFreeMonthsApplicable,
                         boolean showWarranty)
{
  // Glide loads the item image into offerImage with default request options, tied to this view's
  // context.
  Glide.with(getContext()).load(lineItem.getImageUrl()).apply(new RequestOptions()).into(offerImage);
  offerTitle.setText(lineItem.getProductDescription());
  offerSubtitle.setText(bannerData.getSubtitle(lineItem));

  Object[] contentArgs = new Object[1];
  Object[] formatArgs = new Object[1];

  int quantity = lineItem.getQuantity();
  // The assignment expression evaluates to the quantity, and that value is what getString
  // receives. For example, quantity 3 fills both the visible text and its spoken description with
  // 3.
  offerQuantity.setText(getContext().getString(ResourceIds.quantity_format,
                                               formatArgs[0] = quantity));
  offerQuantity.setContentDescription(getContext().getString(ResourceIds.quantity_content_description,
                                                             contentArgs[0] = quantity));

  // Offers are rebuilt on every bindLineItem call, which also resets the selection state.
  bindOffers(offerModule, adobeInteractor, isFreeMonthsApplicable, showWarranty);
}

@Override
protected int getLayoutResourceId()
{
  return StringIds.payment_offer_module;
}

public void setPaymentOfferSelectedListener(OfferSelectedListener listener)
{
  selectedListener = listener;
}

/**
 * Not a RecyclerView holder: bindOffers builds one per row, and afterwards the row's click lambda
 * refers to it. Its labels are read from resources when it is constructed.
 */
static final class OfferViewHolder
{

  private final ViewGroup root;
  private final TextView titleView;
  private final TextView priceView;
  private final ImageButton checkButton;
  private final String defaultLabel, saveLabel;
  private final String selectedDescription;

  OfferViewHolder(Context context, HeaderBindingBase b)
  {
    root = b.containerLayout;
    // Mapped across from the binding: titleView is the binding's subtitleView and priceView is its
    // titleView.
    titleView = b.subtitleView;
    priceView = b.titleView;
    checkButton = b.closeButton;
    selectedDescription = b.getRoot().getContext().getString(ResourceIds.selected_offer_description);
    defaultLabel = context.getString(ResourceIds.offer_default_label);
    saveLabel = context.getString(ResourceIds.offer_save_label);
  }

  static TextView getPriceView(OfferViewHolder offerViewHolder)
  {
    return offerViewHolder.priceView;
  }

  public String getTitle()
  {
    return titleView.getText().toString();
  }

  void markSelected()
  {
    // Shows the check button, bolds both texts and appends selectedDescription to the row's spoken
    // text. markUnselected undoes each step and uses INVISIBLE so the button keeps its space.
    checkButton.setVisibility(VISIBLE);
    titleView.setTypeface(null, Typeface.BOLD);
    priceView.setTypeface(null, Typeface.BOLD);
    root.setContentDescription(titleView.getText() + " " + selectedDescription);
  }

  public void bindOffer(String offerDescription, boolean isFreeMonthsApplicable, boolean showSave)
  {
    titleView.setText(offerDescription);
    // For example, true here with showSave true shows saveLabel; false here hides the price view
    // whatever showSave is.
    if(isFreeMonthsApplicable)
    {
      priceView.setVisibility(VISIBLE);
      priceView.setText(showSave ? saveLabel : defaultLabel);
    }
    else
    {
      priceView.setVisibility(GONE);
    }
  }

  void markUnselected()
  {
    checkButton.setVisibility(INVISIBLE);
    titleView.setTypeface(null, Typeface.NORMAL);
    priceView.setTypeface(null, Typeface.NORMAL);
    // Resets the spoken text to the bare title, dropping any selected suffix added by an earlier
    // markSelected.
    root.setContentDescription(titleView.getText());
  }
}

/**
 * Called from the row click listener, so on the UI thread; index is the row's position in the
 * latest bind.
 */
public interface OfferSelectedListener
{

  void onSelectedOfferClicked(int index);

  void onOtherOfferClicked(int index, String title);
}
}
