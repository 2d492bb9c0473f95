/*
 * Converts a Product2 response into a new Product, copying the product number and then filling
 * pricing, reviews, descriptions, type and detail fields. A Pricing object is made sure to exist
 * before any price step, so later steps write into product.pricing directly. Several branches
 * depend on the country setting read through AppSettings2.isCountry. "JP" adds the image URL,
 * special-price code, tax status and detail fields, while "DE" prefixes the short description with
 * the brand name. Each call builds a fresh Product and keeps no state between calls.
 */
package app.product.mapper;

import android.text.TextUtils;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.model.product.iroa.Pricing;
import com.evtetra.model.product.iroa.Product;

import java.math.BigDecimal;

import app.product3.Product2;
import app.product3.Pricing2;
import app.product3.SpecialPriceType2;
import app.product3.TaxStatus;
import app.product3.ProductSetType;

import app.alarms.AppSettings2;

public class ProductMapper {

    public Product toProduct(Product2 productResponse) {
        Product product = new Product();
        product.productNumber = productResponse.getProductNumber();
        // Ensures product.pricing is non-null before the pricing steps below write into it.
        if(product.pricing == null){
            product.pricing = new Pricing();
        }


        if (AppSettings2.isCountry("JP")) {
            if (ReferenceCheckerHelper.isNotNull(productResponse.getBaseImageUrl())) {
                product.baseImageUrl = productResponse.getBaseImageUrl();
            }
        }

        if (ReferenceCheckerHelper.isNotNull(productResponse.getPricing())
                && ReferenceCheckerHelper.isNotNull(productResponse.getPricing().getSpecialPriceType())) {

            SpecialPriceType2 special = productResponse.getPricing().getSpecialPriceType();

            // TextUtils.isEmpty treats null and "" alike, so neither the special text nor the
            // selling range is copied unless a real description exists.
            if (!TextUtils.isEmpty(special.getDescription())) {
                product.pricing.specialPriceText = special.getDescription();
                BigDecimal min = productResponse.getPricing().getCurrentMinimumSellingPrice();
                BigDecimal max = productResponse.getPricing().getCurrentMaximumSellingPrice();
                // compareTo ignores scale where equals does not. With min 10.0 and max 10.00,
                // compareTo gives 0, so specialPrice becomes 10.0; for a 10–12 range, specialPrice
                // stays unset and only the range is copied.
                if (min.compareTo(max) == 0) {
                    product.pricing.specialPrice = min.doubleValue();
                }

                product.pricing.currentSellingMinPrice = min.doubleValue();
                product.pricing.currentSellingMaxPrice = max.doubleValue();
            }



        }

        Pricing2 pricingResponse = productResponse.getPricing();


        if (ReferenceCheckerHelper.isNotNull(pricingResponse)) {

            if(!TextUtils.isEmpty(pricingResponse.getBasePriceText())) {

                product.pricing.basePriceText = pricingResponse.getBasePriceText();
                // Base bounds are copied only when base price text is present, and a missing bound
                // maps to null rather than to a number.
                product.pricing.minimumBasePrice = ReferenceCheckerHelper.isNull(pricingResponse.getBaseMinimumPrice()) ? null : pricingResponse.getBaseMinimumPrice().doubleValue();
                product.pricing.maximumBasePrice = ReferenceCheckerHelper.isNull(pricingResponse.getBaseMaximumPrice()) ? null : pricingResponse.getBaseMaximumPrice().doubleValue();
            }




            if (AppSettings2.isCountry("JP")) {

                SpecialPriceType2 special = pricingResponse.getSpecialPriceType();

                if (ReferenceCheckerHelper.isNotNull(special)) {
                    product.pricing.specialPriceCode = special.getCode();
                }

                TaxStatus taxStatus = pricingResponse.getTaxableStatus();

                if (taxStatus != null) {
                    product.pricing.taxableStatus = taxStatus.name();
                }
            }
        }



        // Used as the absent value for retailPrice when a group product has no retail maximum.
        Double doublePrice = null;

        // Group products take retailPrice from the retail maximum; other products take it from the
        // QVC minimum. A non-group product with a QVC minimum of 19.99 gets retailPrice 19.99 and
        // qvcMinPrice 19.99.
        if (ProductSetType.GROUP == productResponse.getType()) {
            if (ReferenceCheckerHelper.isNotNull(pricingResponse)) {
                product.pricing.retailPrice = ReferenceCheckerHelper.isNull(pricingResponse.getRetailMaximumPrice()) ? doublePrice : Double.valueOf(pricingResponse.getRetailMaximumPrice().doubleValue());
                pricingResponse.getQvcMinimumPrice();
                product.pricing.qvcMinPrice = pricingResponse.getQvcMinimumPrice().doubleValue();
                pricingResponse.getQvcMaximumPrice();
                product.pricing.qvcMaxPrice = pricingResponse.getQvcMaximumPrice().doubleValue();
            }
        } else {
            if (ReferenceCheckerHelper.isNotNull(pricingResponse)) {
                pricingResponse.getQvcMinimumPrice();
                product.pricing.retailPrice = pricingResponse.getQvcMinimumPrice().doubleValue();
                pricingResponse.getQvcMinimumPrice();
                product.pricing.qvcMinPrice = pricingResponse.getQvcMinimumPrice().doubleValue();
                pricingResponse.getQvcMaximumPrice();
                product.pricing.qvcMaxPrice = pricingResponse.getQvcMaximumPrice().doubleValue();
            }
        }

        if (ReferenceCheckerHelper.isNotNull(productResponse.getReviews()) && ReferenceCheckerHelper.isNotNull(productResponse.getReviews().getAverageRating())) {
            // toPlainString avoids exponent notation, so an average stored as 1E+1 becomes "10",
            // not "1E+1".
            product.averageRating = productResponse.getReviews().getAverageRating().toPlainString();
        }

        product.longDescription = productResponse.getBrandName();


        // Guarded because String.valueOf(null) yields the text "null", which would otherwise land
        // in productType.
        if (productResponse.getType() != null) {
            product.productType = String.valueOf(productResponse.getType());
        }

        // For "DE", brand "Acme" and short description "Mixer" give "Acme Mixer"; other countries
        // use a single field.
        if (AppSettings2.isCountry("DE")) {
            product.shortDescription = productResponse.getBrandName() + " " + productResponse.getShortDescription();
        } else if (AppSettings2.isCountry("JP")) {
            product.shortDescription = productResponse.getShortDubner();
        } else {
            product.shortDescription = productResponse.getShortDescription();
        }

        if (ReferenceCheckerHelper.isNotNull(productResponse.getReviews())) {
            productResponse.getReviews().getCount();
            product.reviewCount = productResponse.getReviews().getCount();
        }

        //product detail


        if (AppSettings2.isCountry("JP")) {
            product.atsCode = productResponse.getAvailableToSellIndicator();

            // The "NEW" marker wins over a discount code. If neither applies, marketingText is
            // left untouched.
            if (productResponse.getAttributes() != null && productResponse.getAttributes().isNew()) {
                product.marketingText = "NEW";
            } else if (productResponse.getShippingAndHandling() != null && productResponse.getShippingAndHandling().getDiscountCode() != null) {
                product.marketingText = productResponse.getShippingAndHandling().getDiscountCode().name();
            }

            if (productResponse.getAttributes() != null) {
                product.webOnly = productResponse.getAttributes().getWebOnly();
                product.isMensProduct = productResponse.getAttributes().isMensProduct();
            }
        }

        return product;
    }
}
