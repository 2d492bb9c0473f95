/*
 * Builds the data binding object for an inflated layout from that layout's resource id and the tag
 * on its root view. getDataBinder looks the resource id up in a sparse table of 103 layouts
 * numbered 1 to 103. It requires the root view to carry a tag, then passes the number to one of
 * three group methods, chosen by blocks of 50. Each group method compares the tag with the fixed
 * string for that layout and either constructs the matching binding class around the view or
 * throws. getLayoutId works in the other direction, from a tag string to a layout id, through a
 * map built lazily in a nested holder class.
 */
package com.evtetra.checkout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resources.LayoutIds;

import app.databinding.ImageBindingImpl;
import app.databinding.ActionButtonsBindingImpl;
import app.databinding.ConstraintTextBinding2;
import app.databinding.TextBinding;
import app.databinding.CartPlanBindingImpl;
import app.databinding.SummaryTableBinding;
import app.databinding.ProductDetailBinding2;
import app.databinding.TextIconBinding;
import app.databinding.DescriptionHeaderBinding2;
import app.databinding.ExpandableTextBindingImpl;
import app.databinding.PaymentFieldsBinding;
import app.databinding.ItemPriceBinding;
import app.databinding.ImageTextBindingImpl2;
import app.databinding.PaymentSummaryBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.TextOnlyBinding;
import app.databinding.CheckoutBinding;
import app.databinding.SwitchRowBindingImpl2;
import app.databinding.TextWithClickBindingImpl;
import app.databinding.TitleBindingImpl2;
import app.databinding.PriceTextBinding;
import app.databinding.CommonFieldBindingImpl;
import app.databinding.WebContentClickBinding;
import app.databinding.ClickableImageLabelBindingImpl;
import app.databinding.ActionBarBinding;
import app.databinding.PaymentMethodFormBindingImpl;
import app.databinding.PaymentCardFormBindingImpl;
import app.databinding.PayPalCheckoutBindingImpl;
import app.databinding.CredentialsBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.SpinnerFormBindingImpl;
import app.databinding.CheckoutSpinnerLayoutBinding;
import app.databinding.EmptyCartBinding;
import app.databinding.CheckoutInputBinding;
import app.databinding.TitleIconBindingImpl;
import app.databinding.ForgotPasswordFormBinding;
import app.databinding.ClickableImageBindingImpl;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.ImageBindingImpl2;
import app.databinding.LogoImageBindingImpl;
import app.databinding.CheckoutPaymentButtonsBindingImpl;
import app.databinding.ImageButtonsBinding;
import app.databinding.ActionButtonsBinding2;
import app.databinding.ImageTextBindingImpl;
import app.databinding.TabbedPagerLayoutBinding;
import app.databinding.ImageTextClickBinding;
import app.databinding.ButtonLayoutBinding;
import app.databinding.PaymentFormBindingImpl;
import app.databinding.SingleButtonImplBinding;
import app.databinding.ImageButtonListBindingImpl;
import app.databinding.ModuleNewDeliveryAddressBindingImpl;
import app.databinding.HeaderContainerBindingImpl;
import app.databinding.OfferDetailBindingImpl;
import app.databinding.TermsAndSwitchBindingImpl;
import app.databinding.TwoTextButtonsBinding;
import app.databinding.LabelBinding;
import app.databinding.ButtonBindingImpl;
import app.databinding.OmsItemInventoryBinding;
import app.databinding.SoldOutModuleBinding;
import app.databinding.GuidelineButtonBinding;
import app.databinding.LinearTextBindingImpl;
import app.databinding.LinearContainerImplBinding;
import app.databinding.SingleTextBindingImpl2;
import app.databinding.ShippingInfoBindingImpl;
import app.databinding.CheckoutFormBindingImpl;
import app.databinding.ViewModelBindingImpl;
import app.databinding.OrderSummaryBindingImpl;
import app.databinding.ProductDetailBinding;
import app.databinding.BillingTermsBinding;
import app.databinding.SwitchButtonBindingImpl;
import app.databinding.ActionButtonBinding;
import app.databinding.ReservationTextBinding;
import app.databinding.ClickButtonsBinding;
import app.databinding.ClickableTextRowBinding;
import app.databinding.SummaryListBinding;
import app.databinding.ButtonRecyclerBindingImpl;
import app.databinding.CloseActionBindingImpl;
import app.databinding.LabelsBindingImpl;
import app.databinding.TitleBindingImpl;
import app.databinding.ImageTextRowBindingImpl;
import app.databinding.SummaryActionBinding;
import app.databinding.TitleIconBinding;
import app.databinding.SpacerBindingImpl;
import app.databinding.ImageActionBinding;
import app.databinding.ClickableInfoBinding;
import app.databinding.PromoEmailOptInBinding;
import app.databinding.LabeledRowBinding;
import app.databinding.RecyclerProgressBindingImpl;
import app.databinding.TextImageGridBindingImpl;
import app.databinding.OrderRowBindingImpl;
import app.databinding.ShippingOptionBindingImpl;
import app.databinding.OfferListBindingImpl;
import app.databinding.SwitchRowBindingImpl;
import app.databinding.CardSummaryBinding;
import app.databinding.SpinnerBinding;
import app.databinding.GuidelineBindingImpl;
import app.databinding.ProductDetailsBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.EvvaRixBinding;
import app.databinding.DisclosureLegalBinding;
import app.databinding.DisclosureSubmitButtonsBindingImpl;
import app.databinding.StatusMessageBinding;
import app.databinding.PasswordFormBindingImpl;

/**
 * Holds no instance state, so every instance behaves the same; all lookups read the two static
 * tables, which are filled once during class initialization and never written afterwards in this
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the 1-based internal indices used by the group dispatch methods.
  private static final SparseIntArray sparseLayoutIds = new SparseIntArray(103);

  static {
    // Indices run from 1 to 103 in the order of these puts, with no gaps. getDataBinder treats 0
    // as "not present", because SparseIntArray.get returns 0 for a missing key, so no real entry
    // may use 0. The split into blocks of 50 relies on the numbering staying contiguous.
    sparseLayoutIds.put(LayoutIds.animation_layer_layout, 1);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts only decides which index each layout gets, not how fast it is found. The 103 given to
    // the constructor is just the starting capacity.
    sparseLayoutIds.put(LayoutIds.auto_delivery_dialog_buttons_layout, 2);
    sparseLayoutIds.put(LayoutIds.big_header, 3);
    sparseLayoutIds.put(LayoutIds.big_title_dialog, 4);
    sparseLayoutIds.put(LayoutIds.cart_installment_plan_module, 5);
    sparseLayoutIds.put(LayoutIds.cart_intallment_item_view, 6);
    sparseLayoutIds.put(LayoutIds.cart_item_condensed_layout, 7);
    sparseLayoutIds.put(LayoutIds.common_checked_layout, 8);
    sparseLayoutIds.put(LayoutIds.common_description_with_header_module, 9);
    sparseLayoutIds.put(LayoutIds.common_expandable_text_module, 10);
    sparseLayoutIds.put(LayoutIds.common_full_name_layout, 11);
    sparseLayoutIds.put(LayoutIds.common_header_layout, 12);
    sparseLayoutIds.put(LayoutIds.common_image_with_text_layout, 13);
    sparseLayoutIds.put(LayoutIds.common_item_header, 14);
    sparseLayoutIds.put(LayoutIds.common_multi_fields_layout, 15);
    sparseLayoutIds.put(LayoutIds.common_single_textview_layout, 16);
    sparseLayoutIds.put(LayoutIds.common_submit_button_module_view, 17);
    sparseLayoutIds.put(LayoutIds.common_switch_layout, 18);
    sparseLayoutIds.put(LayoutIds.common_text_with_click_action, 19);
    sparseLayoutIds.put(LayoutIds.common_text_with_links_layout, 20);
    sparseLayoutIds.put(LayoutIds.common_text_with_price_module, 21);
    sparseLayoutIds.put(LayoutIds.common_two_flexible_fields_layout, 22);
    sparseLayoutIds.put(LayoutIds.common_web_view_layout, 23);
    sparseLayoutIds.put(LayoutIds.continue_as_new_customer_layout, 24);
    sparseLayoutIds.put(LayoutIds.create_payment_check_money, 25);
    sparseLayoutIds.put(LayoutIds.create_payment_credit_card, 26);
    sparseLayoutIds.put(LayoutIds.create_payment_gift, 27);
    sparseLayoutIds.put(LayoutIds.create_payment_paypal, 28);
    sparseLayoutIds.put(LayoutIds.credentials_layout, 29);
    sparseLayoutIds.put(LayoutIds.customer_account_creation_information_module_layout, 30);
    sparseLayoutIds.put(LayoutIds.cvv_input_dialog, 31);
    sparseLayoutIds.put(LayoutIds.delivery_option_spinner_layout, 32);
    sparseLayoutIds.put(LayoutIds.empty_cart_ab_variant_layout, 33);
    sparseLayoutIds.put(LayoutIds.field_layout, 34);
    sparseLayoutIds.put(LayoutIds.first_amount_bill_layout, 35);
    sparseLayoutIds.put(LayoutIds.forget_description_layout, 36);
    sparseLayoutIds.put(LayoutIds.forgot_your_password_layout, 37);
    sparseLayoutIds.put(LayoutIds.gift_option_checked_layout, 38);
    sparseLayoutIds.put(LayoutIds.gift_option_circle_image_layout, 39);
    sparseLayoutIds.put(LayoutIds.gift_option_image_view_holder, 40);
    sparseLayoutIds.put(LayoutIds.gpay_paypal_checkout_button_layout, 41);
    sparseLayoutIds.put(LayoutIds.include_quantity_stepper, 42);
    sparseLayoutIds.put(LayoutIds.module_accessibility_item, 43);
    sparseLayoutIds.put(LayoutIds.module_add_button, 44);
    sparseLayoutIds.put(LayoutIds.module_create_payment_method, 45);
    sparseLayoutIds.put(LayoutIds.module_credit_card, 46);
    sparseLayoutIds.put(LayoutIds.module_edit_additional_info, 47);
    sparseLayoutIds.put(LayoutIds.module_layout_add_payment_method, 48);
    sparseLayoutIds.put(LayoutIds.module_layout_common_action_button, 49);
    // Index 50 is the last one bindingForFirstGroup handles: (50 - 1) / 50 = 0.
    sparseLayoutIds.put(LayoutIds.module_layout_waitlist_refund_message, 50);
    // Index 51 opens the second block: (51 - 1) / 50 = 1, so this entry and those through index
    // 100 are handled by bindingForSecondGroup. Renumbering an entry across this boundary means
    // moving its case into the other group method as well.
    sparseLayoutIds.put(LayoutIds.module_new_delivery_address, 51);
    sparseLayoutIds.put(LayoutIds.module_payment_offer, 52);
    sparseLayoutIds.put(LayoutIds.module_payment_offer_detail, 53);
    sparseLayoutIds.put(LayoutIds.module_privacy_policy, 54);
    sparseLayoutIds.put(LayoutIds.navigatable_description_layout, 55);
    sparseLayoutIds.put(LayoutIds.offer_detail_easy_pay, 56);
    sparseLayoutIds.put(LayoutIds.offer_detail_qcard_special_financing, 57);
    sparseLayoutIds.put(LayoutIds.oms_item_inventory_partial_module_view, 58);
    sparseLayoutIds.put(LayoutIds.oms_item_reservation_sold_out_module_view, 59);
    sparseLayoutIds.put(LayoutIds.options_line_item, 60);
    sparseLayoutIds.put(LayoutIds.order_confirmation_module_layout, 61);
    sparseLayoutIds.put(LayoutIds.order_confirmation_multi_text_layout, 62);
    sparseLayoutIds.put(LayoutIds.order_number_layout, 63);
    sparseLayoutIds.put(LayoutIds.order_receipt_display_credits_layout, 64);
    sparseLayoutIds.put(LayoutIds.order_review_add_promo_code_layout, 65);
    sparseLayoutIds.put(LayoutIds.order_review_add_voucher_layout, 66);
    sparseLayoutIds.put(LayoutIds.order_review_address, 67);
    sparseLayoutIds.put(LayoutIds.order_review_condensed_layout, 68);
    sparseLayoutIds.put(LayoutIds.order_review_easy_pay_billing_terms_layout, 69);
    sparseLayoutIds.put(LayoutIds.order_review_easy_pay_options_layout, 70);
    sparseLayoutIds.put(LayoutIds.order_review_edit_easy_pay_layout, 71);
    sparseLayoutIds.put(LayoutIds.order_review_legal_texts, 72);
    sparseLayoutIds.put(LayoutIds.order_review_need_help_layout, 73);
    sparseLayoutIds.put(LayoutIds.order_review_options, 74);
    sparseLayoutIds.put(LayoutIds.order_review_summary_condensed, 75);
    sparseLayoutIds.put(LayoutIds.order_review_uk_in_stock_sheet_layout, 76);
    sparseLayoutIds.put(LayoutIds.order_review_uk_in_stock_sheet_row_layout, 77);
    sparseLayoutIds.put(LayoutIds.password_dots_layout, 78);
    sparseLayoutIds.put(LayoutIds.password_match_layout, 79);
    sparseLayoutIds.put(LayoutIds.password_strength_indicator_layout, 80);
    sparseLayoutIds.put(LayoutIds.payment_method_module_layout, 81);
    sparseLayoutIds.put(LayoutIds.paypal_checkout_button_layout, 82);
    sparseLayoutIds.put(LayoutIds.product_fixed_size_spacer_module_view, 83);
    sparseLayoutIds.put(LayoutIds.product_health_warning_module_layout, 84);
    sparseLayoutIds.put(LayoutIds.promo_code_item_layout, 85);
    sparseLayoutIds.put(LayoutIds.promotional_email_opt_in_layout, 86);
    sparseLayoutIds.put(LayoutIds.promotional_layout, 87);
    sparseLayoutIds.put(LayoutIds.saved_cart_carousel_module, 88);
    sparseLayoutIds.put(LayoutIds.shipping_address_info_layout, 89);
    sparseLayoutIds.put(LayoutIds.shipping_option_delivery_information_layout, 90);
    sparseLayoutIds.put(LayoutIds.shipping_options_check_row, 91);
    sparseLayoutIds.put(LayoutIds.shipping_options_item_layout, 92);
    sparseLayoutIds.put(LayoutIds.sign_in_save_your_password_layout, 93);
    sparseLayoutIds.put(LayoutIds.single_saved_item_layout, 94);
    sparseLayoutIds.put(LayoutIds.spinner_field_layout, 95);
    sparseLayoutIds.put(LayoutIds.summary_list_item, 96);
    sparseLayoutIds.put(LayoutIds.summary_total_section, 97);
    sparseLayoutIds.put(LayoutIds.terms_and_conditions_agreement, 98);
    sparseLayoutIds.put(LayoutIds.tila_disclosure_item_module_layout, 99);
    // Index 100 still belongs to the second block: (100 - 1) / 50 = 1, because the subtraction
    // happens before the division.
    sparseLayoutIds.put(LayoutIds.tila_disclosure_legal_module, 100);
    // Index 101 starts the third block: (101 - 1) / 50 = 2. Only three layouts fall into it.
    sparseLayoutIds.put(LayoutIds.tila_disclosure_submit_buttons_module, 101);
    sparseLayoutIds.put(LayoutIds.total_header_layout, 102);
    // The highest index, 103, equals the capacity given to both tables. A new layout would take
    // 104 and still land in block 2, since (104 - 1) / 50 = 2. Index 151 would give (151 - 1) / 50
    // = 3, which the switch in getDataBinder does not list, so that index would fall through to a
    // null result.
    sparseLayoutIds.put(LayoutIds.your_information_password_layout, 103);
  }

  /**
   * Covers internal indices 1 to 50. Each case accepts only the exact tag string listed for its
   * layout and returns a newly constructed binding for the given component and view. A mismatching
   * tag raises IllegalArgumentException naming the layout and echoing the received tag, so the
   * failure shows which layout was expected and what tag the view really had.
   */
  private final ViewDataBinding bindingForFirstGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch runs on the internal index taken from sparseLayoutIds, not on the resource id the
    // caller passed to getDataBinder.
    switch(internalId) {
          case 1: {
            // The string literal is the receiver of equals, so a tag that is not a String, such as
            // an Integer, simply fails the comparison instead of causing a cast error. A null tag
            // would also fail, but getDataBinder rejects null before any group method is called.
            if ("layout/animation_layer_layout_0".equals(tag)) {
              // A new binding object is created on every call and nothing is cached, so two calls
              // for the same view give two distinct binding instances.
              return new ImageBindingImpl(component, view);
            }
            // IllegalArgumentException is unchecked and propagates out through getDataBinder to
            // its caller. The tag is joined into the message by string concatenation, so the
            // message shows the tag's toString() result.
            throw new IllegalArgumentException("The tag for animation_layer_layout is invalid. Received: " + tag);
          }
          // Worked example: a resource id mapped to index 2 reaches this case because (2 - 1) / 50
          // = 0 selects this method. A root view tagged with exactly the string below yields an
          // ActionButtonsBindingImpl.
          case 2: {
            if ("layout/auto_delivery_dialog_buttons_layout_0".equals(tag)) {
              return new ActionButtonsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for auto_delivery_dialog_buttons_layout is invalid. Received: " + tag);
          }
          case 3: {
            if ("layout/big_header_0".equals(tag)) {
              return new ConstraintTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for big_header is invalid. Received: " + tag);
          }
          case 4: {
            if ("layout/big_title_dialog_0".equals(tag)) {
              return new TextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for big_title_dialog is invalid. Received: " + tag);
          }
          // Index 5: (5 - 1) / 50 = 0 routes it here. The matching tag gives a
          // CartPlanBindingImpl, and any other tag, including another layout's valid tag, throws.
          case 5: {
            if ("layout/cart_installment_plan_module_0".equals(tag)) {
              return new CartPlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cart_installment_plan_module is invalid. Received: " + tag);
          }
          case 6: {
            if ("layout/cart_intallment_item_view_0".equals(tag)) {
              return new SummaryTableBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for cart_intallment_item_view is invalid. Received: " + tag);
          }
          case 7: {
            if ("layout/cart_item_condensed_layout_0".equals(tag)) {
              return new ProductDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for cart_item_condensed_layout is invalid. Received: " + tag);
          }
          // Index 8: 7 / 50 = 0 in integer division, so it is dispatched here. The comparison is
          // case-sensitive and exact, so a tag differing only in letter case or suffix is
          // rejected.
          case 8: {
            if ("layout/common_checked_layout_0".equals(tag)) {
              return new TextIconBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for common_checked_layout is invalid. Received: " + tag);
          }
          case 9: {
            if ("layout/common_description_with_header_module_0".equals(tag)) {
              return new DescriptionHeaderBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for common_description_with_header_module is invalid. Received: " + tag);
          }
          case 10: {
            if ("layout/common_expandable_text_module_0".equals(tag)) {
              return new ExpandableTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_expandable_text_module is invalid. Received: " + tag);
          }
          // Index 11: (11 - 1) / 50 = 0. Only the string below produces a PaymentFieldsBinding;
          // the same string appears as a key in InnerLayoutIdLookup, which maps it back to the
          // same resource id.
          case 11: {
            if ("layout/common_full_name_layout_0".equals(tag)) {
              return new PaymentFieldsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for common_full_name_layout is invalid. Received: " + tag);
          }
          case 12: {
            if ("layout/common_header_layout_0".equals(tag)) {
              return new ItemPriceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for common_header_layout is invalid. Received: " + tag);
          }
          case 13: {
            if ("layout/common_image_with_text_layout_0".equals(tag)) {
              return new ImageTextBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for common_image_with_text_layout is invalid. Received: " + tag);
          }
          case 14: {
            if ("layout/common_item_header_0".equals(tag)) {
              return new PaymentSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_item_header is invalid. Received: " + tag);
          }
          // Index 15: 14 / 50 = 0. A matching tag builds a SingleTextBindingImpl around the view;
          // the component is handed to the constructor exactly as getDataBinder received it.
          case 15: {
            if ("layout/common_multi_fields_layout_0".equals(tag)) {
              return new SingleTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_multi_fields_layout is invalid. Received: " + tag);
          }
          case 16: {
            if ("layout/common_single_textview_layout_0".equals(tag)) {
              return new TextOnlyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for common_single_textview_layout is invalid. Received: " + tag);
          }
          case 17: {
            if ("layout/common_submit_button_module_view_0".equals(tag)) {
              return new CheckoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for common_submit_button_module_view is invalid. Received: " + tag);
          }
          case 18: {
            if ("layout/common_switch_layout_0".equals(tag)) {
              return new SwitchRowBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for common_switch_layout is invalid. Received: " + tag);
          }
          case 19: {
            if ("layout/common_text_with_click_action_0".equals(tag)) {
              return new TextWithClickBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_text_with_click_action is invalid. Received: " + tag);
          }
          // Index 20: (20 - 1) / 50 = 0. On a match the result is a TitleBindingImpl2; otherwise
          // the message names common_text_with_links_layout together with the tag actually found.
          case 20: {
            if ("layout/common_text_with_links_layout_0".equals(tag)) {
              return new TitleBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for common_text_with_links_layout is invalid. Received: " + tag);
          }
          case 21: {
            if ("layout/common_text_with_price_module_0".equals(tag)) {
              return new PriceTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for common_text_with_price_module is invalid. Received: " + tag);
          }
          case 22: {
            if ("layout/common_two_flexible_fields_layout_0".equals(tag)) {
              return new CommonFieldBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_two_flexible_fields_layout is invalid. Received: " + tag);
          }
          case 23: {
            if ("layout/common_web_view_layout_0".equals(tag)) {
              return new WebContentClickBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for common_web_view_layout is invalid. Received: " + tag);
          }
          case 24: {
            if ("layout/continue_as_new_customer_layout_0".equals(tag)) {
              return new ClickableImageLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for continue_as_new_customer_layout is invalid. Received: " + tag);
          }
          // Index 25: 24 / 50 = 0 keeps it in the first group. The tag must match the string below
          // for an ActionBarBinding to be built.
          case 25: {
            if ("layout/create_payment_check_money_0".equals(tag)) {
              return new ActionBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for create_payment_check_money is invalid. Received: " + tag);
          }
          case 26: {
            if ("layout/create_payment_credit_card_0".equals(tag)) {
              return new PaymentMethodFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for create_payment_credit_card is invalid. Received: " + tag);
          }
          case 27: {
            if ("layout/create_payment_gift_0".equals(tag)) {
              return new PaymentCardFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for create_payment_gift is invalid. Received: " + tag);
          }
          case 28: {
            if ("layout/create_payment_paypal_0".equals(tag)) {
              return new PayPalCheckoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for create_payment_paypal is invalid. Received: " + tag);
          }
          case 29: {
            if ("layout/credentials_layout_0".equals(tag)) {
              return new CredentialsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for credentials_layout is invalid. Received: " + tag);
          }
          // Index 30: (30 - 1) / 50 = 0. The long layout name appears identically in the tag
          // literal, in the error message, and in both static tables; all of these must change
          // together if the name does.
          case 30: {
            if ("layout/customer_account_creation_information_module_layout_0".equals(tag)) {
              return new AccountInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for customer_account_creation_information_module_layout is invalid. Received: " + tag);
          }
          case 31: {
            if ("layout/cvv_input_dialog_0".equals(tag)) {
              return new SpinnerFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for cvv_input_dialog is invalid. Received: " + tag);
          }
          case 32: {
            if ("layout/delivery_option_spinner_layout_0".equals(tag)) {
              return new CheckoutSpinnerLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for delivery_option_spinner_layout is invalid. Received: " + tag);
          }
          case 33: {
            if ("layout/empty_cart_ab_variant_layout_0".equals(tag)) {
              return new EmptyCartBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for empty_cart_ab_variant_layout is invalid. Received: " + tag);
          }
          case 34: {
            if ("layout/field_layout_0".equals(tag)) {
              return new CheckoutInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for field_layout is invalid. Received: " + tag);
          }
          // Index 35: 34 / 50 = 0. A matching tag returns a TitleIconBindingImpl. Any mismatch
          // throws, so this method never returns null for an index it lists.
          case 35: {
            if ("layout/first_amount_bill_layout_0".equals(tag)) {
              return new TitleIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for first_amount_bill_layout is invalid. Received: " + tag);
          }
          case 36: {
            if ("layout/forget_description_layout_0".equals(tag)) {
              return new ForgotPasswordFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for forget_description_layout is invalid. Received: " + tag);
          }
          case 37: {
            if ("layout/forgot_your_password_layout_0".equals(tag)) {
              return new ClickableImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for forgot_your_password_layout is invalid. Received: " + tag);
          }
          case 38: {
            if ("layout/gift_option_checked_layout_0".equals(tag)) {
              return new ProductDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for gift_option_checked_layout is invalid. Received: " + tag);
          }
          case 39: {
            if ("layout/gift_option_circle_image_layout_0".equals(tag)) {
              return new ImageBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for gift_option_circle_image_layout is invalid. Received: " + tag);
          }
          // Index 40: (40 - 1) / 50 = 0. On a match it builds a LogoImageBindingImpl; the throw
          // below stops control from falling into the next case.
          case 40: {
            if ("layout/gift_option_image_view_holder_0".equals(tag)) {
              return new LogoImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for gift_option_image_view_holder is invalid. Received: " + tag);
          }
          case 41: {
            if ("layout/gpay_paypal_checkout_button_layout_0".equals(tag)) {
              return new CheckoutPaymentButtonsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for gpay_paypal_checkout_button_layout is invalid. Received: " + tag);
          }
          case 42: {
            if ("layout/include_quantity_stepper_0".equals(tag)) {
              return new ImageButtonsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for include_quantity_stepper is invalid. Received: " + tag);
          }
          case 43: {
            if ("layout/module_accessibility_item_0".equals(tag)) {
              return new ActionButtonsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for module_accessibility_item is invalid. Received: " + tag);
          }
          case 44: {
            if ("layout/module_add_button_0".equals(tag)) {
              return new ImageTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_add_button is invalid. Received: " + tag);
          }
          // Index 45: 44 / 50 = 0. The matching tag yields a TabbedPagerLayoutBinding for the
          // view.
          case 45: {
            if ("layout/module_create_payment_method_0".equals(tag)) {
              return new TabbedPagerLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for module_create_payment_method is invalid. Received: " + tag);
          }
          case 46: {
            if ("layout/module_credit_card_0".equals(tag)) {
              return new ImageTextClickBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for module_credit_card is invalid. Received: " + tag);
          }
          case 47: {
            if ("layout/module_edit_additional_info_0".equals(tag)) {
              return new ButtonLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for module_edit_additional_info is invalid. Received: " + tag);
          }
          case 48: {
            if ("layout/module_layout_add_payment_method_0".equals(tag)) {
              return new PaymentFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_layout_add_payment_method is invalid. Received: " + tag);
          }
          case 49: {
            if ("layout/module_layout_common_action_button_0".equals(tag)) {
              return new SingleButtonImplBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for module_layout_common_action_button is invalid. Received: " + tag);
          }
          // Index 50, the last of this block: (50 - 1) / 50 = 0. Index 51 goes to the second
          // method even though it is only one higher.
          case 50: {
            if ("layout/module_layout_waitlist_refund_message_0".equals(tag)) {
              return new ImageButtonListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_layout_waitlist_refund_message is invalid. Received: " + tag);
          }
    }
    // Reached only for an index outside 1 to 50. getDataBinder never passes such an index here,
    // because it calls this method only when the index is above 0 and (index - 1) / 50 is 0, which
    // leaves exactly 1 to 50.
    return null;
  }

  /**
   * Handles internal indices 51 to 100 in the same way as the first group: an exact tag match
   * builds the listed binding, and any other tag throws IllegalArgumentException naming the
   * layout.
   */
  private final ViewDataBinding bindingForSecondGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
          // Index 51: (51 - 1) / 50 = 1, the first index dispatched here. The matching tag gives a
          // ModuleNewDeliveryAddressBindingImpl.
          case 51: {
            if ("layout/module_new_delivery_address_0".equals(tag)) {
              return new ModuleNewDeliveryAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_new_delivery_address is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/module_payment_offer_0".equals(tag)) {
              return new HeaderContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_payment_offer is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/module_payment_offer_detail_0".equals(tag)) {
              return new OfferDetailBindingImpl(component, view);
            }
            // The message carries the received tag, so a view inflated from one layout but looked
            // up under another layout's id shows the other layout's tag string here.
            throw new IllegalArgumentException("The tag for module_payment_offer_detail is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/module_privacy_policy_0".equals(tag)) {
              return new TermsAndSwitchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for module_privacy_policy is invalid. Received: " + tag);
          }
          // Index 55: 54 / 50 = 1. A root tagged with the string below gets a
          // TwoTextButtonsBinding.
          case 55: {
            if ("layout/navigatable_description_layout_0".equals(tag)) {
              return new TwoTextButtonsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for navigatable_description_layout is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/offer_detail_easy_pay_0".equals(tag)) {
              return new LabelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for offer_detail_easy_pay is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/offer_detail_qcard_special_financing_0".equals(tag)) {
              return new ButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for offer_detail_qcard_special_financing is invalid. Received: " + tag);
          }
          // Index 58: (58 - 1) / 50 = 1. Only the exact tag yields an OmsItemInventoryBinding.
          case 58: {
            if ("layout/oms_item_inventory_partial_module_view_0".equals(tag)) {
              return new OmsItemInventoryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for oms_item_inventory_partial_module_view is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/oms_item_reservation_sold_out_module_view_0".equals(tag)) {
              return new SoldOutModuleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for oms_item_reservation_sold_out_module_view is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout/options_line_item_0".equals(tag)) {
              return new GuidelineButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for options_line_item is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/order_confirmation_module_layout_0".equals(tag)) {
              return new LinearTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_confirmation_module_layout is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/order_confirmation_multi_text_layout_0".equals(tag)) {
              return new LinearContainerImplBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_confirmation_multi_text_layout is invalid. Received: " + tag);
          }
          // Index 63: 62 / 50 = 1. A match returns a SingleTextBindingImpl2, and any other tag
          // throws with order_number_layout in the message.
          case 63: {
            if ("layout/order_number_layout_0".equals(tag)) {
              return new SingleTextBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for order_number_layout is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/order_receipt_display_credits_layout_0".equals(tag)) {
              return new ShippingInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_receipt_display_credits_layout is invalid. Received: " + tag);
          }
          case 65: {
            if ("layout/order_review_add_promo_code_layout_0".equals(tag)) {
              return new CheckoutFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_add_promo_code_layout is invalid. Received: " + tag);
          }
          case 66: {
            if ("layout/order_review_add_voucher_layout_0".equals(tag)) {
              return new ViewModelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_add_voucher_layout is invalid. Received: " + tag);
          }
          case 67: {
            if ("layout/order_review_address_0".equals(tag)) {
              return new OrderSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_address is invalid. Received: " + tag);
          }
          // Index 68: (68 - 1) / 50 = 1. The matching tag builds a ProductDetailBinding around the
          // view.
          case 68: {
            if ("layout/order_review_condensed_layout_0".equals(tag)) {
              return new ProductDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_condensed_layout is invalid. Received: " + tag);
          }
          case 69: {
            if ("layout/order_review_easy_pay_billing_terms_layout_0".equals(tag)) {
              return new BillingTermsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_easy_pay_billing_terms_layout is invalid. Received: " + tag);
          }
          case 70: {
            if ("layout/order_review_easy_pay_options_layout_0".equals(tag)) {
              return new SwitchButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_easy_pay_options_layout is invalid. Received: " + tag);
          }
          case 71: {
            if ("layout/order_review_edit_easy_pay_layout_0".equals(tag)) {
              return new ActionButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_edit_easy_pay_layout is invalid. Received: " + tag);
          }
          case 72: {
            if ("layout/order_review_legal_texts_0".equals(tag)) {
              return new ReservationTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_legal_texts is invalid. Received: " + tag);
          }
          // Index 73: 72 / 50 = 1. A match gives a ClickButtonsBinding.
          case 73: {
            if ("layout/order_review_need_help_layout_0".equals(tag)) {
              return new ClickButtonsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_need_help_layout is invalid. Received: " + tag);
          }
          case 74: {
            if ("layout/order_review_options_0".equals(tag)) {
              return new ClickableTextRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_options is invalid. Received: " + tag);
          }
          case 75: {
            if ("layout/order_review_summary_condensed_0".equals(tag)) {
              return new SummaryListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_summary_condensed is invalid. Received: " + tag);
          }
          case 76: {
            if ("layout/order_review_uk_in_stock_sheet_layout_0".equals(tag)) {
              return new ButtonRecyclerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_uk_in_stock_sheet_layout is invalid. Received: " + tag);
          }
          case 77: {
            if ("layout/order_review_uk_in_stock_sheet_row_layout_0".equals(tag)) {
              return new CloseActionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for order_review_uk_in_stock_sheet_row_layout is invalid. Received: " + tag);
          }
          // Index 78: (78 - 1) / 50 = 1. The exact tag yields a LabelsBindingImpl, and any other
          // tag raises IllegalArgumentException.
          case 78: {
            if ("layout/password_dots_layout_0".equals(tag)) {
              return new LabelsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for password_dots_layout is invalid. Received: " + tag);
          }
          case 79: {
            if ("layout/password_match_layout_0".equals(tag)) {
              return new TitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for password_match_layout is invalid. Received: " + tag);
          }
          case 80: {
            if ("layout/password_strength_indicator_layout_0".equals(tag)) {
              return new ImageTextRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for password_strength_indicator_layout is invalid. Received: " + tag);
          }
          case 81: {
            if ("layout/payment_method_module_layout_0".equals(tag)) {
              return new SummaryActionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for payment_method_module_layout is invalid. Received: " + tag);
          }
          case 82: {
            if ("layout/paypal_checkout_button_layout_0".equals(tag)) {
              return new TitleIconBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for paypal_checkout_button_layout is invalid. Received: " + tag);
          }
          // Index 83: 82 / 50 = 1. A match returns a SpacerBindingImpl.
          case 83: {
            if ("layout/product_fixed_size_spacer_module_view_0".equals(tag)) {
              return new SpacerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for product_fixed_size_spacer_module_view is invalid. Received: " + tag);
          }
          case 84: {
            if ("layout/product_health_warning_module_layout_0".equals(tag)) {
              return new ImageActionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for product_health_warning_module_layout is invalid. Received: " + tag);
          }
          case 85: {
            if ("layout/promo_code_item_layout_0".equals(tag)) {
              return new ClickableInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for promo_code_item_layout is invalid. Received: " + tag);
          }
          case 86: {
            if ("layout/promotional_email_opt_in_layout_0".equals(tag)) {
              return new PromoEmailOptInBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for promotional_email_opt_in_layout is invalid. Received: " + tag);
          }
          case 87: {
            if ("layout/promotional_layout_0".equals(tag)) {
              return new LabeledRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for promotional_layout is invalid. Received: " + tag);
          }
          // Index 88: (88 - 1) / 50 = 1. The matching tag produces a RecyclerProgressBindingImpl.
          case 88: {
            if ("layout/saved_cart_carousel_module_0".equals(tag)) {
              return new RecyclerProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for saved_cart_carousel_module is invalid. Received: " + tag);
          }
          case 89: {
            if ("layout/shipping_address_info_layout_0".equals(tag)) {
              return new TextImageGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for shipping_address_info_layout is invalid. Received: " + tag);
          }
          case 90: {
            if ("layout/shipping_option_delivery_information_layout_0".equals(tag)) {
              return new OrderRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for shipping_option_delivery_information_layout is invalid. Received: " + tag);
          }
          case 91: {
            if ("layout/shipping_options_check_row_0".equals(tag)) {
              return new ShippingOptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for shipping_options_check_row is invalid. Received: " + tag);
          }
          case 92: {
            if ("layout/shipping_options_item_layout_0".equals(tag)) {
              return new OfferListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for shipping_options_item_layout is invalid. Received: " + tag);
          }
          // Index 93: 92 / 50 = 1. A match builds a SwitchRowBindingImpl, while
          // SwitchRowBindingImpl2 is reached through index 18 in the first group.
          case 93: {
            if ("layout/sign_in_save_your_password_layout_0".equals(tag)) {
              return new SwitchRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for sign_in_save_your_password_layout is invalid. Received: " + tag);
          }
          case 94: {
            if ("layout/single_saved_item_layout_0".equals(tag)) {
              return new CardSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for single_saved_item_layout is invalid. Received: " + tag);
          }
          case 95: {
            if ("layout/spinner_field_layout_0".equals(tag)) {
              return new SpinnerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for spinner_field_layout is invalid. Received: " + tag);
          }
          case 96: {
            if ("layout/summary_list_item_0".equals(tag)) {
              return new GuidelineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for summary_list_item is invalid. Received: " + tag);
          }
          case 97: {
            if ("layout/summary_total_section_0".equals(tag)) {
              return new ProductDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for summary_total_section is invalid. Received: " + tag);
          }
          // Index 98: (98 - 1) / 50 = 1. The exact tag gives a SingleTextBinding2.
          case 98: {
            if ("layout/terms_and_conditions_agreement_0".equals(tag)) {
              return new SingleTextBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for terms_and_conditions_agreement is invalid. Received: " + tag);
          }
          case 99: {
            if ("layout/tila_disclosure_item_module_layout_0".equals(tag)) {
              return new EvvaRixBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for tila_disclosure_item_module_layout is invalid. Received: " + tag);
          }
          // Index 100, the last of this block: 99 / 50 = 1. The tag below yields a
          // DisclosureLegalBinding.
          case 100: {
            if ("layout/tila_disclosure_legal_module_0".equals(tag)) {
              return new DisclosureLegalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for tila_disclosure_legal_module is invalid. Received: " + tag);
          }
    }
    // Reached only for indices outside 51 to 100. getDataBinder dispatches here only when (index -
    // 1) / 50 is 1, which leaves exactly 51 to 100.
    return null;
  }

  /**
   * Handles the three remaining indices, 101 to 103, with the same exact tag check and the same
   * construct-or-throw pattern as the other group methods.
   */
  private final ViewDataBinding bindingForThirdGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
          // Index 101: (101 - 1) / 50 = 2, the first index in this block. A match gives a
          // DisclosureSubmitButtonsBindingImpl.
          case 101: {
            if ("layout/tila_disclosure_submit_buttons_module_0".equals(tag)) {
              return new DisclosureSubmitButtonsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for tila_disclosure_submit_buttons_module is invalid. Received: " + tag);
          }
          // Index 102: 101 / 50 = 2. The matching tag yields a StatusMessageBinding.
          case 102: {
            if ("layout/total_header_layout_0".equals(tag)) {
              return new StatusMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for total_header_layout is invalid. Received: " + tag);
          }
          // Index 103: 102 / 50 = 2, the highest index stored in sparseLayoutIds. A match builds a
          // PasswordFormBindingImpl.
          case 103: {
            if ("layout/your_information_password_layout_0".equals(tag)) {
              return new PasswordFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for your_information_password_layout is invalid. Received: " + tag);
          }
    }
    // Reached only for an index outside 101 to 103, which no current table entry produces for
    // block 2.
    return null;
  }

  /**
   * Returns a fresh list on each call holding one newly created mapper per listed package, six in
   * all, for the data binding library to use alongside this mapper. Layout ids missing from
   * sparseLayoutIds therefore produce null here rather than an error.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the number of adds below, so the list does not grow while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The base-adapters mapper from the androidx data binding library comes first. The other five
    // are the DataBinderMapperImpl classes of other packages in the same app, added in the order
    // shown.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtetra.analytics.DataBinderMapperImpl());
    result.add(new com.evtetra.cms.DataBinderMapperImpl());
    result.add(new com.evtetra.domain.DataBinderMapperImpl());
    result.add(new com.evtetra.featureintegrations.DataBinderMapperImpl());
    result.add(new com.evtetra.productrecommendation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for a layout id this mapper does not know and throws RuntimeException when a
   * known layout's root view has no tag. Otherwise it delegates to a group method, which either
   * builds the binding or throws IllegalArgumentException for a mismatching tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a resource id not put in the static
    // block, such as one handled by a dependency mapper, gives 0 here.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    // Only positive values are real entries. With 0 the method skips straight to the null result
    // and never reads the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and that same object is passed down, so the group method compares
      // exactly what was null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before dispatch, so the group methods never see null. The message
        // here does not name the layout, unlike the group methods' messages.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits indices 1 to 103 into blocks of 50. Index 1 gives 0 / 50 = 0,
      // index 50 gives 49 / 50 = 0, index 51 gives 50 / 50 = 1, index 100 gives 99 / 50 = 1, and
      // index 103 gives 102 / 50 = 2. Subtracting 1 first keeps indices 50 and 100 in the blocks
      // that list them.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers indices 1 to 50.
        case 0: {
          return bindingForFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers indices 51 to 100.
        case 1: {
          return bindingForSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers indices 101 to 103.
        case 2: {
          return bindingForThirdGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any block number other than 0, 1 or 2, which the
    // current 103 entries never produce.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array
   * and throws when a known layout's first view lacks a tag. On every other path it also returns
   * null, because it dispatches to no group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before reading views[0] keeps an empty array from raising
    // ArrayIndexOutOfBoundsException. The null check comes first so that length is never read on a
    // null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 means this table does not contain the layout
    // id.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. The other views in the array are not read.
      final Object tag = views[0].getTag();
      // For a known layout id, an untagged first view raises the same RuntimeException as the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so the caller receives null for both known and
    // unknown layout ids.
    return null;
  }

  /**
   * No binding variable names are kept here; 0 is the id every binding has for all of its
   * variables.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any nonzero id, for example 1, finds no name and yields null; 0 is the only id that maps to
    // a string.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Converts a root-view tag string back to its layout resource id. It returns 0 both for a null
   * tag and for a tag missing from the table, so a caller cannot tell those two cases apart by the
   * result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means InnerLayoutIdLookup is not touched, so a null tag does not
    // cause the map to be built.
    if (tag == null) {
      return 0;
    }
    // The first read of layoutIdByTag initializes the holder class, which fills the map. The JVM
    // runs that static block once and completes it before any thread can read the field.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag with no entry is turned
    // into 0 explicitly instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose static initializer fills the map the first time getLayoutId reads it, not
   * when DataBinderMapperImpl itself loads. If getLayoutId is never called with a non-null tag,
   * the map is never built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 103 is only the starting capacity. HashMap resizes itself once its entries pass its load
     * threshold, so adding entries needs no change to this number.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(103);

    static {
      // Each key is the tag string that the matching case in the group methods accepts, and each
      // value is the resource id used as a key in sparseLayoutIds. So getLayoutId(tag) followed by
      // getDataBinder with that id reaches the case that accepts that tag. A new layout needs an
      // entry in both tables and a case in the right group method.
      layoutIdByTag.put("layout/animation_layer_layout_0", LayoutIds.animation_layer_layout);
      layoutIdByTag.put("layout/auto_delivery_dialog_buttons_layout_0", LayoutIds.auto_delivery_dialog_buttons_layout);
      layoutIdByTag.put("layout/big_header_0", LayoutIds.big_header);
      layoutIdByTag.put("layout/big_title_dialog_0", LayoutIds.big_title_dialog);
      layoutIdByTag.put("layout/cart_installment_plan_module_0", LayoutIds.cart_installment_plan_module);
      layoutIdByTag.put("layout/cart_intallment_item_view_0", LayoutIds.cart_intallment_item_view);
      layoutIdByTag.put("layout/cart_item_condensed_layout_0", LayoutIds.cart_item_condensed_layout);
      layoutIdByTag.put("layout/common_checked_layout_0", LayoutIds.common_checked_layout);
      layoutIdByTag.put("layout/common_description_with_header_module_0", LayoutIds.common_description_with_header_module);
      layoutIdByTag.put("layout/common_expandable_text_module_0", LayoutIds.common_expandable_text_module);
      layoutIdByTag.put("layout/common_full_name_layout_0", LayoutIds.common_full_name_layout);
      layoutIdByTag.put("layout/common_header_layout_0", LayoutIds.common_header_layout);
      layoutIdByTag.put("layout/common_image_with_text_layout_0", LayoutIds.common_image_with_text_layout);
      layoutIdByTag.put("layout/common_item_header_0", LayoutIds.common_item_header);
      layoutIdByTag.put("layout/common_multi_fields_layout_0", LayoutIds.common_multi_fields_layout);
      layoutIdByTag.put("layout/common_single_textview_layout_0", LayoutIds.common_single_textview_layout);
      layoutIdByTag.put("layout/common_submit_button_module_view_0", LayoutIds.common_submit_button_module_view);
      layoutIdByTag.put("layout/common_switch_layout_0", LayoutIds.common_switch_layout);
      layoutIdByTag.put("layout/common_text_with_click_action_0", LayoutIds.common_text_with_click_action);
      layoutIdByTag.put("layout/common_text_with_links_layout_0", LayoutIds.common_text_with_links_layout);
      layoutIdByTag.put("layout/common_text_with_price_module_0", LayoutIds.common_text_with_price_module);
      layoutIdByTag.put("layout/common_two_flexible_fields_layout_0", LayoutIds.common_two_flexible_fields_layout);
      layoutIdByTag.put("layout/common_web_view_layout_0", LayoutIds.common_web_view_layout);
      layoutIdByTag.put("layout/continue_as_new_customer_layout_0", LayoutIds.continue_as_new_customer_layout);
      layoutIdByTag.put("layout/create_payment_check_money_0", LayoutIds.create_payment_check_money);
      layoutIdByTag.put("layout/create_payment_credit_card_0", LayoutIds.create_payment_credit_card);
      layoutIdByTag.put("layout/create_payment_gift_0", LayoutIds.create_payment_gift);
      layoutIdByTag.put("layout/create_payment_paypal_0", LayoutIds.create_payment_paypal);
      layoutIdByTag.put("layout/credentials_layout_0", LayoutIds.credentials_layout);
      layoutIdByTag.put("layout/customer_account_creation_information_module_layout_0", LayoutIds.customer_account_creation_information_module_layout);
      layoutIdByTag.put("layout/cvv_input_dialog_0", LayoutIds.cvv_input_dialog);
      layoutIdByTag.put("layout/delivery_option_spinner_layout_0", LayoutIds.delivery_option_spinner_layout);
      layoutIdByTag.put("layout/empty_cart_ab_variant_layout_0", LayoutIds.empty_cart_ab_variant_layout);
      layoutIdByTag.put("layout/field_layout_0", LayoutIds.field_layout);
      layoutIdByTag.put("layout/first_amount_bill_layout_0", LayoutIds.first_amount_bill_layout);
      layoutIdByTag.put("layout/forget_description_layout_0", LayoutIds.forget_description_layout);
      layoutIdByTag.put("layout/forgot_your_password_layout_0", LayoutIds.forgot_your_password_layout);
      layoutIdByTag.put("layout/gift_option_checked_layout_0", LayoutIds.gift_option_checked_layout);
      layoutIdByTag.put("layout/gift_option_circle_image_layout_0", LayoutIds.gift_option_circle_image_layout);
      layoutIdByTag.put("layout/gift_option_image_view_holder_0", LayoutIds.gift_option_image_view_holder);
      layoutIdByTag.put("layout/gpay_paypal_checkout_button_layout_0", LayoutIds.gpay_paypal_checkout_button_layout);
      layoutIdByTag.put("layout/include_quantity_stepper_0", LayoutIds.include_quantity_stepper);
      layoutIdByTag.put("layout/module_accessibility_item_0", LayoutIds.module_accessibility_item);
      layoutIdByTag.put("layout/module_add_button_0", LayoutIds.module_add_button);
      layoutIdByTag.put("layout/module_create_payment_method_0", LayoutIds.module_create_payment_method);
      layoutIdByTag.put("layout/module_credit_card_0", LayoutIds.module_credit_card);
      layoutIdByTag.put("layout/module_edit_additional_info_0", LayoutIds.module_edit_additional_info);
      layoutIdByTag.put("layout/module_layout_add_payment_method_0", LayoutIds.module_layout_add_payment_method);
      layoutIdByTag.put("layout/module_layout_common_action_button_0", LayoutIds.module_layout_common_action_button);
      layoutIdByTag.put("layout/module_layout_waitlist_refund_message_0", LayoutIds.module_layout_waitlist_refund_message);
      // This entry pairs with index 51 in sparseLayoutIds. A HashMap keeps no order, though, so
      // the position of an entry here has no effect on lookups.
      layoutIdByTag.put("layout/module_new_delivery_address_0", LayoutIds.module_new_delivery_address);
      layoutIdByTag.put("layout/module_payment_offer_0", LayoutIds.module_payment_offer);
      layoutIdByTag.put("layout/module_payment_offer_detail_0", LayoutIds.module_payment_offer_detail);
      layoutIdByTag.put("layout/module_privacy_policy_0", LayoutIds.module_privacy_policy);
      layoutIdByTag.put("layout/navigatable_description_layout_0", LayoutIds.navigatable_description_layout);
      layoutIdByTag.put("layout/offer_detail_easy_pay_0", LayoutIds.offer_detail_easy_pay);
      layoutIdByTag.put("layout/offer_detail_qcard_special_financing_0", LayoutIds.offer_detail_qcard_special_financing);
      layoutIdByTag.put("layout/oms_item_inventory_partial_module_view_0", LayoutIds.oms_item_inventory_partial_module_view);
      layoutIdByTag.put("layout/oms_item_reservation_sold_out_module_view_0", LayoutIds.oms_item_reservation_sold_out_module_view);
      layoutIdByTag.put("layout/options_line_item_0", LayoutIds.options_line_item);
      layoutIdByTag.put("layout/order_confirmation_module_layout_0", LayoutIds.order_confirmation_module_layout);
      layoutIdByTag.put("layout/order_confirmation_multi_text_layout_0", LayoutIds.order_confirmation_multi_text_layout);
      layoutIdByTag.put("layout/order_number_layout_0", LayoutIds.order_number_layout);
      layoutIdByTag.put("layout/order_receipt_display_credits_layout_0", LayoutIds.order_receipt_display_credits_layout);
      layoutIdByTag.put("layout/order_review_add_promo_code_layout_0", LayoutIds.order_review_add_promo_code_layout);
      layoutIdByTag.put("layout/order_review_add_voucher_layout_0", LayoutIds.order_review_add_voucher_layout);
      layoutIdByTag.put("layout/order_review_address_0", LayoutIds.order_review_address);
      layoutIdByTag.put("layout/order_review_condensed_layout_0", LayoutIds.order_review_condensed_layout);
      layoutIdByTag.put("layout/order_review_easy_pay_billing_terms_layout_0", LayoutIds.order_review_easy_pay_billing_terms_layout);
      layoutIdByTag.put("layout/order_review_easy_pay_options_layout_0", LayoutIds.order_review_easy_pay_options_layout);
      layoutIdByTag.put("layout/order_review_edit_easy_pay_layout_0", LayoutIds.order_review_edit_easy_pay_layout);
      layoutIdByTag.put("layout/order_review_legal_texts_0", LayoutIds.order_review_legal_texts);
      layoutIdByTag.put("layout/order_review_need_help_layout_0", LayoutIds.order_review_need_help_layout);
      layoutIdByTag.put("layout/order_review_options_0", LayoutIds.order_review_options);
      layoutIdByTag.put("layout/order_review_summary_condensed_0", LayoutIds.order_review_summary_condensed);
      layoutIdByTag.put("layout/order_review_uk_in_stock_sheet_layout_0", LayoutIds.order_review_uk_in_stock_sheet_layout);
      layoutIdByTag.put("layout/order_review_uk_in_stock_sheet_row_layout_0", LayoutIds.order_review_uk_in_stock_sheet_row_layout);
      layoutIdByTag.put("layout/password_dots_layout_0", LayoutIds.password_dots_layout);
      layoutIdByTag.put("layout/password_match_layout_0", LayoutIds.password_match_layout);
      layoutIdByTag.put("layout/password_strength_indicator_layout_0", LayoutIds.password_strength_indicator_layout);
      layoutIdByTag.put("layout/payment_method_module_layout_0", LayoutIds.payment_method_module_layout);
      layoutIdByTag.put("layout/paypal_checkout_button_layout_0", LayoutIds.paypal_checkout_button_layout);
      layoutIdByTag.put("layout/product_fixed_size_spacer_module_view_0", LayoutIds.product_fixed_size_spacer_module_view);
      layoutIdByTag.put("layout/product_health_warning_module_layout_0", LayoutIds.product_health_warning_module_layout);
      layoutIdByTag.put("layout/promo_code_item_layout_0", LayoutIds.promo_code_item_layout);
      layoutIdByTag.put("layout/promotional_email_opt_in_layout_0", LayoutIds.promotional_email_opt_in_layout);
      layoutIdByTag.put("layout/promotional_layout_0", LayoutIds.promotional_layout);
      layoutIdByTag.put("layout/saved_cart_carousel_module_0", LayoutIds.saved_cart_carousel_module);
      layoutIdByTag.put("layout/shipping_address_info_layout_0", LayoutIds.shipping_address_info_layout);
      layoutIdByTag.put("layout/shipping_option_delivery_information_layout_0", LayoutIds.shipping_option_delivery_information_layout);
      layoutIdByTag.put("layout/shipping_options_check_row_0", LayoutIds.shipping_options_check_row);
      layoutIdByTag.put("layout/shipping_options_item_layout_0", LayoutIds.shipping_options_item_layout);
      layoutIdByTag.put("layout/sign_in_save_your_password_layout_0", LayoutIds.sign_in_save_your_password_layout);
      layoutIdByTag.put("layout/single_saved_item_layout_0", LayoutIds.single_saved_item_layout);
      layoutIdByTag.put("layout/spinner_field_layout_0", LayoutIds.spinner_field_layout);
      layoutIdByTag.put("layout/summary_list_item_0", LayoutIds.summary_list_item);
      layoutIdByTag.put("layout/summary_total_section_0", LayoutIds.summary_total_section);
      layoutIdByTag.put("layout/terms_and_conditions_agreement_0", LayoutIds.terms_and_conditions_agreement);
      layoutIdByTag.put("layout/tila_disclosure_item_module_layout_0", LayoutIds.tila_disclosure_item_module_layout);
      layoutIdByTag.put("layout/tila_disclosure_legal_module_0", LayoutIds.tila_disclosure_legal_module);
      // The tag here must match, character for character, the literal that bindingForThirdGroup
      // tests for index 101. A spelling difference would make getLayoutId return 0 for a tag that
      // getDataBinder accepts.
      layoutIdByTag.put("layout/tila_disclosure_submit_buttons_module_0", LayoutIds.tila_disclosure_submit_buttons_module);
      layoutIdByTag.put("layout/total_header_layout_0", LayoutIds.total_header_layout);
      // This is the last of the 103 entries, one for each index in sparseLayoutIds. A repeated key
      // would overwrite the earlier value in the HashMap, so each tag string must stay unique.
      layoutIdByTag.put("layout/your_information_password_layout_0", LayoutIds.your_information_password_layout);
    }
  }
}
