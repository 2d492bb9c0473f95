/*
 * Binds one product row in a RecyclerView from a ProductHeaderMarker. The constructor caches the
 * child views. bind fills the badge, marketing label, description, regular and special prices,
 * image and rating from the header's Product; when there is no product it only paints the header
 * background. bind only ever makes the badge, marketing and web-only labels visible, so clearViews
 * must run before a holder is rebound, to hide them and to cancel the pending image load.
 */
package app.pricing;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.model.product.iroa.Pricing;
import com.evtetra.model.product.iroa.Product;
import com.evtetra.model.product.iroa.ProductHeaderMarker;

import java.util.Arrays;
import java.util.List;

import app.alarms.AppSettings2;
import app.alarms.AppUtils;
import app.alarms.CurrencyFormatter;
import app.image2.GlideImageLoader;
import app.image2.ImageRequest;
import app.image2.UrlImageRequest;
import app.resources9.DrawableIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;
import app.resources9.StringIds;
import logging.Logger2;

public class ProductViewHolder extends RecyclerView.ViewHolder {

  /**
   * Glide request manager that loadImage uses to start loads and clearViews uses to cancel them.
   */
  private final RequestManager imageLoader;

  protected ImageView imageView;
  protected TextView badgeView;
  protected TextView marketingView;
  protected TextView shortDescriptionView;
  protected TextView originalPriceView;
  protected TextView priceView;
  protected TextView reviewCountView;
  protected TextView specialPriceView;
  protected TextView specialValueView;
  protected LinearLayout pricingContainer;
  protected ImageView reviewIconView;
  protected RatingBar ratingBar;
  protected View reviewContainer;
  protected View originalPriceContainer;

  /**
   * Special price codes that get the generic special-price badge; they are checked only after TSV,
   * BIG and WSV.
   */
  public static final List specialPriceCodes =
      Arrays.asList(new String[] {"TP", "TPG"});

  private boolean skipBinding;
  /**
   * Product number of the last bound product; left unchanged when the header has no product.
   */
  String productNumber;

  /**
   * Views missing from the layout stay null. clearViews and bindSpecialValueLabel check for null,
   * while the other bind steps use the views directly.
   */
  public ProductViewHolder(View itemView, RequestManager imageLoader) {
    super(itemView);

    badgeView = (TextView) itemView.findViewById(ResourceIdsPrimary2.badge);
    marketingView = (TextView) itemView.findViewById(ResourceIdsPrimary2.marketingLabel);
    shortDescriptionView = (TextView) itemView.findViewById(ResourceIdsPrimary2.shortDescription);
    originalPriceView = (TextView) itemView.findViewById(ResourceIdsPrimary2.originalPrice);
    priceView = (TextView) itemView.findViewById(ResourceIdsPrimary2.price);
    imageView = (ImageView) itemView.findViewById(ResourceIdsPrimary2.productImage);
    reviewCountView = (TextView) itemView.findViewById(ResourceIdsPrimary2.reviewCount);
    reviewIconView = (ImageView) itemView.findViewById(ResourceIdsPrimary2.reviewIcon);
    ratingBar = (RatingBar) itemView.findViewById(ResourceIdsPrimary2.ratingBar);
    specialPriceView = (TextView) itemView.findViewById(ResourceIdsPrimary2.specialPrice);
    pricingContainer = (LinearLayout) itemView.findViewById(ResourceIdsPrimary2.pricingContainer);
    reviewContainer = itemView.findViewById(ResourceIdsPrimary2.reviewContainer);
    originalPriceContainer = itemView.findViewById(ResourceIdsPrimary2.originalPriceContainer);
    specialValueView = (TextView) itemView.findViewById(ResourceIdsPrimary2.specialValueLabel);
    this.imageLoader = imageLoader;
  }

  /**
   * Maps a marketing code to display text: "NEW" is shown as is, "F" and "I" use string resources,
   * and any other code gives null, so bind leaves the marketing view untouched. bind only calls
   * this with non-empty text; a null string would throw in the switch.
   */
  private String getMarketingLabel(Context context, String marketingText) {
    String newMarketingText;
    switch (marketingText) {
      case "NEW":
        newMarketingText = marketingText;
        break;
      case "F":
        newMarketingText = context.getString(ResourceIdsPrimary.marketingLabelF);
        break;
      case "I":
        newMarketingText = context.getString(ResourceIdsPrimary.marketingLabelI);
        break;
      default:
        newMarketingText = null;
        break;
    }
    return newMarketingText;
  }

  /**
   * The first matching rule wins, in this order: ats code "N", special price codes TSV, BIG and
   * WSV, then TP or TPG, ats code "L", and last a men's product. For example, a product with ats
   * code "L" and code TSV gets the TSV badge.
   */
  private void bindBadge(Context context, Product showInfo) {
    String badgeLabel = null;
    int badgeBackgroundColor = 0;
    int badgeTextColor = 0;

    if ("N".equals(showInfo.atsCode)) {
      badgeLabel = context.getString(ResourceIdsPrimary.badgeAtsCodeN);
      badgeBackgroundColor = context.getResources().getColor(StringIds.badgeAtsCodeNBackground);
      badgeTextColor = context.getResources().getColor(StringIds.badgeText);
    } else if (showInfo.pricing != null && "TSV".equals(showInfo.pricing.specialPriceCode)) {
      badgeLabel = context.getString(ResourceIdsPrimary.badgeTsv);
      badgeBackgroundColor = context.getResources().getColor(StringIds.badgeTsvBackground);
      badgeTextColor = context.getResources().getColor(StringIds.badgeText);
    } else if (showInfo.pricing != null && "BIG".equals(showInfo.pricing.specialPriceCode)) {
      badgeLabel = context.getString(ResourceIdsPrimary.badgeBig);
      badgeBackgroundColor = context.getResources().getColor(StringIds.badgeBigBackground);
      badgeTextColor = context.getResources().getColor(StringIds.badgeText);
    } else if (showInfo.pricing != null && "WSV".equals(showInfo.pricing.specialPriceCode)) {
      badgeLabel = context.getString(ResourceIdsPrimary.badgeWsv);
      badgeBackgroundColor = context.getResources().getColor(StringIds.badgeWsvBackground);
      badgeTextColor = context.getResources().getColor(StringIds.badgeText);
    } else if (showInfo.pricing != null
        && specialPriceCodes.contains(showInfo.pricing.specialPriceCode)) {
      if (showInfo.webOnly) {
        badgeLabel = context.getString(ResourceIdsPrimary.badgeSpecialPriceWebOnly);
      } else {
        badgeLabel = context.getString(ResourceIdsPrimary.badgeSpecialPrice);
      }
      badgeBackgroundColor = context.getResources().getColor(StringIds.badgeSpecialPriceBackground);
      badgeTextColor = context.getResources().getColor(StringIds.badgeText);
    } else if ("L".equals(showInfo.atsCode)) {
      badgeLabel = context.getString(ResourceIdsPrimary.badgeAtsCodeL);
      badgeBackgroundColor = context.getResources().getColor(StringIds.badgeAtsCodeLBackground);
      badgeTextColor = context.getResources().getColor(StringIds.badgeTsvBackground);
    } else if (showInfo.isMensProduct) {
      badgeLabel = context.getString(ResourceIdsPrimary.badgeMensProduct);
      badgeBackgroundColor = context.getResources().getColor(StringIds.badgeWsvBackground);
      badgeTextColor = context.getResources().getColor(StringIds.badgeText);
    }

    // There is no else branch: when no rule matches, the badge keeps whatever state clearViews
    // left it in.
    if (!TextUtils.isEmpty(badgeLabel)) {
      badgeView.setBackgroundColor(badgeBackgroundColor);
      badgeView.setText(badgeLabel);
      badgeView.setTextColor(badgeTextColor);
      badgeView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Shows the regular price range and strikes it through when a different selling price or a
   * special text applies. Null bounds are read as zero.
   */
  private void bindPricing(Context context, Pricing pricing) {
    double qvcMin = (pricing.qvcMinPrice != null) ? pricing.qvcMinPrice : 0d;
    double qvcMax = (pricing.qvcMaxPrice != null) ? pricing.qvcMaxPrice : 0d;
    double currentMin =
        (pricing.currentSellingMinPrice != null) ? pricing.currentSellingMinPrice : 0d;
    double currentMax =
        (pricing.currentSellingMaxPrice != null) ? pricing.currentSellingMaxPrice : 0d;
    boolean needToCrossOut = false;

    // special case when we need to cross out the price
    if (pricing.specialPriceText != null
        && !TextUtils.isEmpty(pricing.specialPriceText)
        && !pricing.specialPriceText.equals("null")) {
      needToCrossOut = true;
    }
    // A nonzero current bound that differs from its regular bound also crosses the price out, e.g.
    // regular 100 to 100 with a current minimum of 80. A zero current bound never does.
    if (needToCrossOut
        || (currentMin != 0 && currentMin != qvcMin)
        || (currentMax != 0 && currentMax != qvcMax)) {
      needToCrossOut = true;
    }

    if (qvcMin != 0 || qvcMax != 0) {
      priceView.setVisibility(View.VISIBLE);
      String priceText;

      // One value is shown when only one bound is set or both match, e.g. 0 and 50 gives
      // formatPrice(50); otherwise both are joined as min - max.
      if (qvcMin == 0) {
        priceText = CurrencyFormatter.formatPrice(qvcMax);
      } else {
        if (qvcMax == 0) {
          priceText = CurrencyFormatter.formatPrice(qvcMin);
        } else {
          if (qvcMin == qvcMax) {
            priceText = CurrencyFormatter.formatPrice(qvcMin);
          } else {
            priceText =
                CurrencyFormatter.formatPrice(qvcMin)
                    + " - "
                    + CurrencyFormatter.formatPrice(qvcMax);
          }
        }
      }
      priceView.setText(priceText, TextView.BufferType.SPANNABLE);
      if (needToCrossOut) {
        SpannableString spannable = new SpannableString(priceText);
        // The strikethrough spans the whole text and replaces the plain text set just above.
        spannable.setSpan(new StrikethroughSpan(), 0, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceView.setText(spannable);
      }
      // The original price label is shown only when the price is crossed out; the price itself
      // stays visible.
      originalPriceView.setVisibility(needToCrossOut ? View.VISIBLE : View.GONE);
      priceView.setVisibility(View.VISIBLE);
      originalPriceContainer.setVisibility(View.VISIBLE);
    } else {
      // With both regular bounds zero, no regular price is shown.
      originalPriceView.setVisibility(View.GONE);
      priceView.setVisibility(View.GONE);
      originalPriceContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the selling price, or the special price as a fallback, inside pricingContainer. The
   * prefix is the special text plus ": ", or the default label plus a space when that text is null
   * or the literal "null". For example, text "Sale" with current bounds 80 and 80 gives "Sale: "
   * followed by formatPrice(80).
   */
  private void bindSpecialPrice(Context context, Pricing pricing) {
    double specialPrice = (pricing.specialPrice != null) ? pricing.specialPrice : 0d;
    double currentMin =
        (pricing.currentSellingMinPrice != null) ? pricing.currentSellingMinPrice : 0d;
    double currentMax =
        (pricing.currentSellingMaxPrice != null) ? pricing.currentSellingMaxPrice : 0d;
    double qvcMin = (pricing.qvcMinPrice != null) ? pricing.qvcMinPrice : 0d;
    double qvcMax = (pricing.qvcMaxPrice != null) ? pricing.qvcMaxPrice : 0d;
    int visibility = View.GONE;

    // Nothing is shown when the selling bounds equal the regular ones and there is no special
    // text. Here only null or empty count as no text; the literal "null" still enters the else
    // branch.
    if (qvcMin == currentMin
        && qvcMax == currentMax
        && TextUtils.isEmpty(pricing.specialPriceText)) {
      // nothing to do. Not a special price
    } else {
      visibility = View.VISIBLE;
      String priceText = null;
      // At least one bound is nonzero here.
      if (currentMin != 0 || currentMax != 0) {
        if (currentMin == 0) {
          priceText = CurrencyFormatter.formatPrice(currentMax);
        } else {
          if (currentMax == 0) {
            priceText = CurrencyFormatter.formatPrice(currentMin);
          } else {
            if (currentMin == currentMax) {
              priceText = CurrencyFormatter.formatPrice(currentMin);
            } else {
              priceText =
                  CurrencyFormatter.formatPrice(currentMin)
                      + " - "
                      + CurrencyFormatter.formatPrice(currentMax);
            }
          }
        }
      } else if (pricing.specialPriceText == null
          || "null".equals(pricing.specialPriceText)
          || specialPrice == 0) {
        // With no selling price, the special price is used unless its text is missing or "null" or
        // the price is zero. In that case priceText stays null, the label is still set, and the
        // container is hidden.
        visibility = View.GONE;
      } else {
        priceText = CurrencyFormatter.formatPrice(specialPrice);
      }
      String specialPriceText =
          (pricing.specialPriceText != null && !"null".equals(pricing.specialPriceText)
              ? (pricing.specialPriceText + ": ")
              : (context.getResources().getString(ResourceIdsPrimary.specialPriceDefaultLabel) + " "))
                  + priceText;

      SpannableString spannable = new SpannableString(specialPriceText);
      specialPriceView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    // In the unchanged case only the container visibility is set; specialPriceView keeps its
    // earlier text.
    pricingContainer.setVisibility(visibility);
  }

  /**
   * Boolean.TRUE.equals treats null like false, and in both cases the view keeps its previous
   * state.
   */
  private void bindSpecialValueLabel(Context context, Boolean webOnly) {
    if (ReferenceCheckerHelper.isNotNull(specialValueView) && Boolean.TRUE.equals(webOnly)) {
      specialValueView.setVisibility(View.VISIBLE);
      specialValueView.setText(context.getString(ResourceIdsPrimary.webOnlyLabel));
    }
  }

  /**
   * The badge is bound only when the header has a product.
   */
  public void bind(Context context, ProductHeaderMarker header) {
    // A null product skips every product step and takes the header branch below.
    Product showInfo = header.getProduct();
    if (showInfo != null) {
      bindBadge(context, showInfo);
    }

    // With skipBinding true, a row that has a product also takes the else branch and gets the
    // header background after its badge.
    if (!skipBinding && showInfo != null) {
      // Empty or null marketing text is stored back into the Product as "", so the equals checks
      // below cannot hit null.
      if (TextUtils.isEmpty(showInfo.marketingText)) {
        showInfo.marketingText = "";
      } else {
        String label = getMarketingLabel(context, showInfo.marketingText);
        if (ReferenceCheckerHelper.isNotNull(label)) {
          marketingView.setText(label);
          marketingView.setVisibility(View.VISIBLE);
        }
      }
      productNumber = showInfo.productNumber;
      // Rows whose marketing text is the next-page label or "No results found" skip the image,
      // description, prices and reviews. They keep only the badge, marketing and web-only labels.
      if (!showInfo.marketingText.equals(AppSettings2.nextPageLabel)
          && !showInfo.marketingText.equals("No results found")) {
        // Resets the image to the default drawable before the Glide load replaces it.
        this.imageView.setImageDrawable(context.getResources().getDrawable(DrawableIds.productImageDefault));
        productNumber = showInfo.productNumber;
        if (!TextUtils.isEmpty(showInfo.shortDescription)) {
          shortDescriptionView.setText(AppUtils.htmlToText(showInfo.shortDescription));
          shortDescriptionView.setVisibility(View.VISIBLE);
        } else {
          shortDescriptionView.setVisibility(View.GONE);
        }

        if (showInfo.pricing != null) {
          bindPricing(context, showInfo.pricing);
          bindSpecialPrice(context, showInfo.pricing);
        } else {
          // Without pricing, both price areas are hidden, including any left over from a previous
          // bind.
          originalPriceContainer.setVisibility(View.GONE);
          pricingContainer.setVisibility(View.GONE);
        }

        loadImage(new UrlImageRequest(imageView, showInfo.baseImageUrl, DrawableIds.productImagePlaceholder, DrawableIds.productImagePlaceholder));

        // Reviews are hidden when the average rating is empty, the count is zero, or the special
        // text is exactly "Today's Special Value".
        if (TextUtils.isEmpty(showInfo.averageRating)
            || showInfo.reviewCount == 0
            || (showInfo.pricing != null
                && !TextUtils.isEmpty(showInfo.pricing.specialPriceText)
                && showInfo.pricing.specialPriceText.equals("Today's Special Value"))) {

          reviewCountView.setVisibility(View.GONE);
          reviewIconView.setVisibility(View.GONE);
          ratingBar.setVisibility(View.GONE);
          reviewContainer.setVisibility(View.GONE);
        } else {
          // If averageRating is not a number, parseFloat throws after the container is already
          // visible. The rating bar and count then keep their previous state, and only a debug
          // line is logged.
          try {
            reviewContainer.setVisibility(View.VISIBLE);
            float rating = Float.parseFloat(showInfo.averageRating);
            ratingBar.setRating(rating);
            ratingBar.setVisibility(View.VISIBLE);
            reviewIconView.setPadding(0, 3, 0, 0);
            // For 12 reviews the text is " (12)".
            reviewCountView.setText(" (" + showInfo.reviewCount + ")");
            reviewCountView.setGravity(Gravity.LEFT);
            reviewCountView.setPadding(2, 0, 0, 0);
            reviewCountView.setVisibility(View.VISIBLE);
          } catch (NumberFormatException e) {
            Logger2.d("wrong reviewCount format");
          }
        }
      }
      // Runs for every row with a product, including the next-page and no-results rows.
      bindSpecialValueLabel(context, showInfo.webOnly);
    } else {
      // Header rows without a product only get the header background and are made visible.
      itemView.setBackgroundColor(context.getResources().getColor(StringIds.headerBackground));
      itemView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Creates a new GlideImageLoader per call and passes it the shared request manager, then shows
   * the image view.
   */
  protected void loadImage(ImageRequest imageRequest) {
    new GlideImageLoader().load(imageRequest, this.imageLoader);
    imageView.setVisibility(View.VISIBLE);
  }

  public void clearViews() {
    if (imageView != null) {
      // Clearing through the request manager cancels any pending load for this view before the
      // placeholder is set, so a late result cannot replace it.
      imageLoader.clear(imageView);
      imageView.setImageDrawable(null);
      imageView.setImageResource(DrawableIds.productImagePlaceholder);
    }

    if (badgeView != null) {
      badgeView.setVisibility(View.GONE);
    }

    if (marketingView != null) {
      marketingView.setVisibility(View.GONE);
    }

    if (specialValueView != null) {
      specialValueView.setVisibility(View.GONE);
    }
  }
}
