/*
 * Maps Android layout resource ids to generated data binding classes so the data binding runtime
 * can build a binding object for an inflated view. A layout resource id is first turned into a
 * small local number through layoutIds, and that number picks one of two switch methods by blocks
 * of 50. The chosen method then checks the root view's tag string to pick the exact binding class
 * for the resource variant that was inflated. The reverse path, from tag string back to resource
 * id, goes through the lazily loaded LayoutTagLookup table, and collectDependencies hands the
 * runtime the mappers of the other modules so their layouts resolve as well.
 */
package com.evtetra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources9.ResourceIds;

/**
 * Extends the androidx DataBinderMapper contract; every method here is an override except the two
 * private group switches. All tables are static and filled once at class load, and no method
 * writes to them afterwards, so instances hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run consecutively from 1 to 74 with no gaps. Zero is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats anything not above 0
   * as an unknown layout. The grouping by 50 in getDataBinder depends on these exact values, so a
   * new layout must take the next free number and get a case in the matching group method.
   */
  static final int LAYOUT_ACTIVITYONBOARDING = 1;

  static final int LAYOUT_ADDCREDITCARDWEBVIEWFRAGMENT = 2;

  static final int LAYOUT_ANSWERAQUESTIONFRAGMENT = 3;

  static final int LAYOUT_ASKAQUESTIONFRAGMENT = 4;

  static final int LAYOUT_EXPLANATORYMESSAGELAYOUT = 5;

  static final int LAYOUT_FLIXMEDIAMODULEVIEW = 6;

  static final int LAYOUT_FRAGMENTBAMBUSERWEBVIEW = 7;

  /**
   * Number 8 is the only local layout whose case in bindFirstGroup accepts several tags; one
   * resource id stands for six configuration variants, each with its own binding class.
   */
  static final int LAYOUT_FRAGMENTIMAGEZOOM = 8;

  static final int LAYOUT_FRAGMENTPRODUCTINFO = 9;

  static final int LAYOUT_FRAGMENTPRODUCTSOLDOUT = 10;

  static final int LAYOUT_GDPRPERSONALIZATIONFRAGMENT = 11;

  static final int LAYOUT_GDPRPRIVACYMESSAGEFRAGMENT = 12;

  /**
   * Number 13 is reached from two resource keys in the static block below, so both lead to the
   * same case in bindFirstGroup and to the single tag string that case accepts.
   */
  static final int LAYOUT_JPADDCREDITCARDWEBVIEWFRAGMENT = 13;

  static final int LAYOUT_LISTITEMLINEBREAK = 14;

  static final int LAYOUT_LISTITEMPRODUCTINFORMATIONCLOSE = 15;

  static final int LAYOUT_LISTITEMPRODUCTINFORMATIONDESCRIPTION = 16;

  static final int LAYOUT_LISTITEMPRODUCTINFORMATIONLINK = 17;

  static final int LAYOUT_LISTITEMPRODUCTINFORMATIONWEBVIEW = 18;

  static final int LAYOUT_LISTITEMPRODUCTREVIEW = 19;

  static final int LAYOUT_LISTITEMPRODUCTREVIEWFOOTER = 20;

  static final int LAYOUT_LISTITEMPRODUCTREVIEWHEADER = 21;

  static final int LAYOUT_LISTITEMREVIEWHIGHLIGHTSDETAILS = 22;

  static final int LAYOUT_LISTITEMREVIEWHIGHLIGHTSHEADER = 23;

  static final int LAYOUT_LISTITEMZOOMCURRENTIMAGE = 24;

  static final int LAYOUT_LISTITEMZOOMTHUMBNAIL = 25;

  static final int LAYOUT_LIVEMEDIACONTROLS = 26;

  static final int LAYOUT_NOREVIEWS = 27;

  static final int LAYOUT_OMSNEWPDPPROMOTIONITEM = 28;

  static final int LAYOUT_ONBOARDINGMODULEVIEW = 29;

  static final int LAYOUT_ONBOARDINGSLIDERITEMVIEW = 30;

  static final int LAYOUT_ORDERBYPHONEMODULEVIEW = 31;

  static final int LAYOUT_PDPPRODUCTRELATEDITEMROW = 32;

  static final int LAYOUT_PRODUCTADDTOWISHLISTMODULEVIEW = 33;

  static final int LAYOUT_PRODUCTAUTODELIVERYMODULEVIEW = 34;

  static final int LAYOUT_PRODUCTAVAILABILITYSPECIALMESSAGEMODULEVIEW = 35;

  static final int LAYOUT_PRODUCTCOMMUNITYQUESTIONSANDANSWERSMODULEVIEW = 36;

  static final int LAYOUT_PRODUCTDETAILSQUARETRADECONTRACTONLYROW = 37;

  static final int LAYOUT_PRODUCTDETAILSQUARETRADERECYCLERROW = 38;

  static final int LAYOUT_PRODUCTDIALOGFRAGMENTSHARELINK = 39;

  static final int LAYOUT_PRODUCTGALLERYSLIDERITEMVIEW = 40;

  static final int LAYOUT_PRODUCTGROUPPRODUCTMODULEVIEW = 41;

  static final int LAYOUT_PRODUCTGROUPPRODUCTTITLEMODULEVIEW = 42;

  static final int LAYOUT_PRODUCTHEADERMODULEVIEW = 43;

  static final int LAYOUT_PRODUCTINFORMATIONDIALOG = 44;

  static final int LAYOUT_PRODUCTINFORMATIONDIALOGHEADER = 45;

  static final int LAYOUT_PRODUCTINFORMATIONFULLDESCRIPTIONDIALOG = 46;

  static final int LAYOUT_PRODUCTINFORMATIONMODULEVIEW = 47;

  static final int LAYOUT_PRODUCTLINKINFORMATIONMODULEVIEW = 48;

  static final int LAYOUT_PRODUCTMARKETINGANDENERGYLABELSMODULEVIEW = 49;

  /**
   * Number 50 is the last one handled by bindFirstGroup: (50 - 1) / 50 is 0.
   */
  static final int LAYOUT_PRODUCTMEDIAMODULEVIEW = 50;

  /**
   * Number 51 is the first one handled by bindSecondGroup: (51 - 1) / 50 is 1.
   */
  static final int LAYOUT_PRODUCTOMSPROMOTIONSMODULEVIEW = 51;

  static final int LAYOUT_PRODUCTONAIRMODULEVIEW = 52;

  static final int LAYOUT_PRODUCTPREOPENMODULEVIEW = 53;

  static final int LAYOUT_PRODUCTPRICESMODULEVIEW = 54;

  static final int LAYOUT_PRODUCTQCARDSPECIALFINANCINGMODULEVIEW = 55;

  static final int LAYOUT_PRODUCTQPAYMODULEVIEW = 56;

  static final int LAYOUT_PRODUCTQUANTITYMODULEVIEW = 57;

  static final int LAYOUT_PRODUCTQUESTIONFRAGMENT = 58;

  static final int LAYOUT_PRODUCTRELATEDITEMSMODULEVIEW = 59;

  static final int LAYOUT_PRODUCTREVIEWMODULEVIEW = 60;

  static final int LAYOUT_PRODUCTREVIEWSTARMODULEVIEW = 61;

  static final int LAYOUT_PRODUCTREVIEWSTARROW = 62;

  static final int LAYOUT_PRODUCTREVIEWSTATISTICSCONTAINER = 63;

  static final int LAYOUT_PRODUCTSHORTDESCRIPTIONMODULEVIEW = 64;

  static final int LAYOUT_PRODUCTSOLDOUTMODULEVIEW = 65;

  static final int LAYOUT_PRODUCTSPEEDBUYANDADDTOCARTMODULEVIEW = 66;

  static final int LAYOUT_PRODUCTSQUARETRADEMODULEVIEW = 67;

  static final int LAYOUT_PRODUCTSUPPORTMODULEVIEW = 68;

  static final int LAYOUT_PRODUCTTRUEFITMODULEVIEW = 69;

  static final int LAYOUT_PROGRAMGUIDEPAGE = 70;

  static final int LAYOUT_SCACHALLENGEWEBVIEWFRAGMENT = 71;

  static final int LAYOUT_VIDEOPLAYERLAYOUT = 72;

  static final int LAYOUT_VIDEOSETTINGSFRAGMENT = 73;

  /**
   * Number 74 is the highest local number, so the group index in getDataBinder never goes above 1
   * and no third group method is needed.
   */
  static final int LAYOUT_WIDGETPRODUCTCONFIGURATION = 74;

  /**
   * Key is the Android layout resource id, value is the local number declared above. The
   * constructor argument is only an initial capacity; SparseIntArray grows when more entries are
   * put, so the count of put calls below may differ from it without error.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(74);

  static {
    // Filled once when the class loads, before any instance method can run. Each key is a resource
    // id from ResourceIds, except one entry that uses the module's own R class; the local number
    // on the right is what the group switches compare against.
    layoutIds.put(ResourceIds.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIds.put(ResourceIds.add_credit_card_webview_fragment, LAYOUT_ADDCREDITCARDWEBVIEWFRAGMENT);
    layoutIds.put(ResourceIds.answer_a_question_fragment, LAYOUT_ANSWERAQUESTIONFRAGMENT);
    layoutIds.put(ResourceIds.ask_a_question_fragment, LAYOUT_ASKAQUESTIONFRAGMENT);
    layoutIds.put(ResourceIds.explanatory_message_layout, LAYOUT_EXPLANATORYMESSAGELAYOUT);
    // The resource key and the constant differ in name here; the matching case in bindFirstGroup
    // checks a tag built from the resource key's layout name, not from the constant's name.
    layoutIds.put(ResourceIds.solbelio_module_view, LAYOUT_FLIXMEDIAMODULEVIEW);
    layoutIds.put(ResourceIds.fragment_bambuser_webview, LAYOUT_FRAGMENTBAMBUSERWEBVIEW);
    layoutIds.put(ResourceIds.fragment_image_zoom, LAYOUT_FRAGMENTIMAGEZOOM);
    layoutIds.put(ResourceIds.fragment_product_info, LAYOUT_FRAGMENTPRODUCTINFO);
    layoutIds.put(ResourceIds.fragment_product_sold_out, LAYOUT_FRAGMENTPRODUCTSOLDOUT);
    layoutIds.put(ResourceIds.gdpr_personalization_fragment, LAYOUT_GDPRPERSONALIZATIONFRAGMENT);
    layoutIds.put(ResourceIds.gdpr_privacy_message_fragment, LAYOUT_GDPRPRIVACYMESSAGEFRAGMENT);
    // This key and the one added on the next line both map to local number 13, so getDataBinder
    // sends either resource id into the same case, and that case accepts only the tag
    // "layout/jp_add_credit_card_webview_fragment_0".
    layoutIds.put(ResourceIds.jp_add_credit_card_webview_fragment, LAYOUT_JPADDCREDITCARDWEBVIEWFRAGMENT);
    // The add-card screen inflates the same layout under this name
    layoutIds.put(com.evtetra.R.layout.fragment_coordinator_webview, LAYOUT_JPADDCREDITCARDWEBVIEWFRAGMENT);
    layoutIds.put(ResourceIds.list_item_line_break, LAYOUT_LISTITEMLINEBREAK);
    layoutIds.put(ResourceIds.list_item_product_information_close, LAYOUT_LISTITEMPRODUCTINFORMATIONCLOSE);
    layoutIds.put(ResourceIds.list_item_product_information_description, LAYOUT_LISTITEMPRODUCTINFORMATIONDESCRIPTION);
    layoutIds.put(ResourceIds.list_item_product_information_link, LAYOUT_LISTITEMPRODUCTINFORMATIONLINK);
    layoutIds.put(ResourceIds.list_item_product_information_webview, LAYOUT_LISTITEMPRODUCTINFORMATIONWEBVIEW);
    layoutIds.put(ResourceIds.list_item_product_review, LAYOUT_LISTITEMPRODUCTREVIEW);
    layoutIds.put(ResourceIds.list_item_product_review_footer, LAYOUT_LISTITEMPRODUCTREVIEWFOOTER);
    layoutIds.put(ResourceIds.list_item_product_review_header, LAYOUT_LISTITEMPRODUCTREVIEWHEADER);
    layoutIds.put(ResourceIds.list_item_review_highlights_details, LAYOUT_LISTITEMREVIEWHIGHLIGHTSDETAILS);
    layoutIds.put(ResourceIds.list_item_review_highlights_header, LAYOUT_LISTITEMREVIEWHIGHLIGHTSHEADER);
    layoutIds.put(ResourceIds.list_item_zoom_current_image, LAYOUT_LISTITEMZOOMCURRENTIMAGE);
    layoutIds.put(ResourceIds.list_item_zoom_thumbnail, LAYOUT_LISTITEMZOOMTHUMBNAIL);
    layoutIds.put(ResourceIds.live_media_controls, LAYOUT_LIVEMEDIACONTROLS);
    layoutIds.put(ResourceIds.no_reviews, LAYOUT_NOREVIEWS);
    layoutIds.put(ResourceIds.oms_new_pdp_promotion_item, LAYOUT_OMSNEWPDPPROMOTIONITEM);
    layoutIds.put(ResourceIds.onboarding_module_view, LAYOUT_ONBOARDINGMODULEVIEW);
    layoutIds.put(ResourceIds.onboarding_slider_item_view, LAYOUT_ONBOARDINGSLIDERITEMVIEW);
    layoutIds.put(ResourceIds.order_by_phone_module_view, LAYOUT_ORDERBYPHONEMODULEVIEW);
    layoutIds.put(ResourceIds.pdp_product_related_item_row, LAYOUT_PDPPRODUCTRELATEDITEMROW);
    layoutIds.put(ResourceIds.product_add_to_wishlist_module_view, LAYOUT_PRODUCTADDTOWISHLISTMODULEVIEW);
    layoutIds.put(ResourceIds.product_auto_delivery_module_view, LAYOUT_PRODUCTAUTODELIVERYMODULEVIEW);
    layoutIds.put(ResourceIds.product_availability_special_message_module_view, LAYOUT_PRODUCTAVAILABILITYSPECIALMESSAGEMODULEVIEW);
    layoutIds.put(ResourceIds.product_community_questions_and_answers_module_view, LAYOUT_PRODUCTCOMMUNITYQUESTIONSANDANSWERSMODULEVIEW);
    layoutIds.put(ResourceIds.product_detail_solvaren_contract_only_row, LAYOUT_PRODUCTDETAILSQUARETRADECONTRACTONLYROW);
    layoutIds.put(ResourceIds.product_detail_solvaren_recycler_row, LAYOUT_PRODUCTDETAILSQUARETRADERECYCLERROW);
    layoutIds.put(ResourceIds.product_dialog_fragment_share_link, LAYOUT_PRODUCTDIALOGFRAGMENTSHARELINK);
    layoutIds.put(ResourceIds.product_gallery_slider_item_view, LAYOUT_PRODUCTGALLERYSLIDERITEMVIEW);
    layoutIds.put(ResourceIds.product_group_product_module_view, LAYOUT_PRODUCTGROUPPRODUCTMODULEVIEW);
    layoutIds.put(ResourceIds.product_group_product_title_module_view, LAYOUT_PRODUCTGROUPPRODUCTTITLEMODULEVIEW);
    layoutIds.put(ResourceIds.product_header_module_view, LAYOUT_PRODUCTHEADERMODULEVIEW);
    layoutIds.put(ResourceIds.product_information_dialog, LAYOUT_PRODUCTINFORMATIONDIALOG);
    layoutIds.put(ResourceIds.product_information_dialog_header, LAYOUT_PRODUCTINFORMATIONDIALOGHEADER);
    layoutIds.put(ResourceIds.product_information_full_description_dialog, LAYOUT_PRODUCTINFORMATIONFULLDESCRIPTIONDIALOG);
    layoutIds.put(ResourceIds.product_information_module_view, LAYOUT_PRODUCTINFORMATIONMODULEVIEW);
    layoutIds.put(ResourceIds.product_link_information_module_view, LAYOUT_PRODUCTLINKINFORMATIONMODULEVIEW);
    layoutIds.put(ResourceIds.product_marketing_and_energy_labels_module_view, LAYOUT_PRODUCTMARKETINGANDENERGYLABELSMODULEVIEW);
    layoutIds.put(ResourceIds.product_media_module_view, LAYOUT_PRODUCTMEDIAMODULEVIEW);
    layoutIds.put(ResourceIds.product_oms_promotions_module_view, LAYOUT_PRODUCTOMSPROMOTIONSMODULEVIEW);
    layoutIds.put(ResourceIds.product_on_air_module_view, LAYOUT_PRODUCTONAIRMODULEVIEW);
    layoutIds.put(ResourceIds.product_pre_open_module_view, LAYOUT_PRODUCTPREOPENMODULEVIEW);
    layoutIds.put(ResourceIds.product_prices_module_view, LAYOUT_PRODUCTPRICESMODULEVIEW);
    layoutIds.put(ResourceIds.product_qcard_special_financing_module_view, LAYOUT_PRODUCTQCARDSPECIALFINANCINGMODULEVIEW);
    layoutIds.put(ResourceIds.product_qpay_module_view, LAYOUT_PRODUCTQPAYMODULEVIEW);
    layoutIds.put(ResourceIds.product_quantity_module_view, LAYOUT_PRODUCTQUANTITYMODULEVIEW);
    layoutIds.put(ResourceIds.product_question_fragment, LAYOUT_PRODUCTQUESTIONFRAGMENT);
    layoutIds.put(ResourceIds.product_related_items_module_view, LAYOUT_PRODUCTRELATEDITEMSMODULEVIEW);
    layoutIds.put(ResourceIds.product_review_module_view, LAYOUT_PRODUCTREVIEWMODULEVIEW);
    layoutIds.put(ResourceIds.product_review_star_module_view, LAYOUT_PRODUCTREVIEWSTARMODULEVIEW);
    layoutIds.put(ResourceIds.product_review_star_row, LAYOUT_PRODUCTREVIEWSTARROW);
    layoutIds.put(ResourceIds.product_review_statistics_container, LAYOUT_PRODUCTREVIEWSTATISTICSCONTAINER);
    layoutIds.put(ResourceIds.product_short_description_module_view, LAYOUT_PRODUCTSHORTDESCRIPTIONMODULEVIEW);
    layoutIds.put(ResourceIds.product_sold_out_module_view, LAYOUT_PRODUCTSOLDOUTMODULEVIEW);
    layoutIds.put(ResourceIds.product_speed_buy_and_add_to_cart_module_view, LAYOUT_PRODUCTSPEEDBUYANDADDTOCARTMODULEVIEW);
    layoutIds.put(ResourceIds.product_square_trade_module_view, LAYOUT_PRODUCTSQUARETRADEMODULEVIEW);
    layoutIds.put(ResourceIds.product_support_module_view, LAYOUT_PRODUCTSUPPORTMODULEVIEW);
    layoutIds.put(ResourceIds.product_true_fit_module_view, LAYOUT_PRODUCTTRUEFITMODULEVIEW);
    // As with other entries, the constant and the resource key differ in name; the case for this
    // constant in bindSecondGroup matches the tag built from the resource key.
    layoutIds.put(ResourceIds.cyneren_page, LAYOUT_PROGRAMGUIDEPAGE);
    layoutIds.put(ResourceIds.sca_challenge_webview_fragment, LAYOUT_SCACHALLENGEWEBVIEWFRAGMENT);
    layoutIds.put(ResourceIds.video_player_layout, LAYOUT_VIDEOPLAYERLAYOUT);
    layoutIds.put(ResourceIds.video_settings_fragment, LAYOUT_VIDEOSETTINGSFRAGMENT);
    // Last entry, local number 74, which lands in bindSecondGroup since (74 - 1) / 50 is 1.
    layoutIds.put(ResourceIds.widget_product_configuration, LAYOUT_WIDGETPRODUCTCONFIGURATION);
  }

  /**
   * Gives the runtime the mappers of the library's base adapters and of the other app modules so
   * that layouts declared there can be bound through them as well. Each call builds a new list
   * with new mapper instances in the order written.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten add calls below, so the list does not grow while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The library's own base adapters mapper comes first, followed by the app module mappers; this
    // method keeps that order when it fills the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtetra.analytics.DataBinderMapperImpl());
    result.add(new com.evtetra.checkout.DataBinderMapperImpl());
    result.add(new com.evtetra.cms.DataBinderMapperImpl());
    result.add(new com.evtetra.domain.DataBinderMapperImpl());
    result.add(new com.evtetra.featureintegrations.DataBinderMapperImpl());
    result.add(new com.evtetra.homepagemodule.DataBinderMapperImpl());
    result.add(new com.evtetra.productdetail.DataBinderMapperImpl());
    result.add(new com.evtetra.productrecommendation.DataBinderMapperImpl());
    result.add(new com.evtetra.snpl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout resource id and an inflated root view into a binding. The path is resource id,
   * then local number through layoutIds, then group method by number, then binding class by the
   * view's tag string. An unknown resource id gives null, a known one with a null tag throws
   * RuntimeException, and a known one with a wrong tag throws IllegalArgumentException from the
   * group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a resource id from another
    // module gives 0 here and skips straight to the final return of null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be read from the view before grouping, since the group methods pick the
      // binding class by comparing this exact object against string literals.
      final Object tag = view.getTag();
      // A known layout with no tag on its root view cannot be told apart between variants, so this
      // is treated as a hard error, not as "not mine".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one method per group
      int dataLangGroup = ((localizedLayoutId - 1) / 50);
      // Worked example: the product media module has local number 50, so (50 - 1) / 50 is 0 and it
      // goes to bindFirstGroup; the next layout, 51, gives (51 - 1) / 50 = 1 and goes to
      // bindSecondGroup. Subtracting 1 first is what keeps 50 in the first group.
      if(dataLangGroup == 0) {
        return bindFirstGroup(bindingComponent, view, localizedLayoutId, tag);
      }
      // With the highest local number at 74, the group index can only be 0 or 1, so these two
      // tests cover every value layoutIds holds.
      if(dataLangGroup == 1) {
        return bindSecondGroup(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Each local number from 1 to 74 has a case in one of the two group methods, and every case
    // returns a binding or throws, so this null is returned when the resource id was not found in
    // layoutIds.
    return null;
  }

  /**
   * The variant for layouts whose root is several views. A null or empty array gives null;
   * otherwise a known layout has the tag of its first view checked and a missing tag throws
   * RuntimeException. Beyond that check, every path through this method returns null, so no
   * multi-root binding is built by this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before the lookup so that views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the resource id is not one of this module's
    // layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and also for known layouts whose first view has a tag.
    return null;
  }

  /**
   * No binding variable names are kept here; 0 is the id every binding has for all of its
   * variables.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverse of the tag check in the group methods: maps a tag string such as "layout/no_reviews_0"
   * to the resource id of its layout. A null tag or a tag not in the table gives 0, which callers
   * of this contract can treat as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked up front so a null key is never passed to the HashMap lookup; a null tag and an
    // unknown tag both end up as 0.
    if (tag == null) {
      return 0;
    }
    // Touching LayoutTagLookup here is what triggers its static block, since Java initialises a
    // nested class on first use; the 79-entry table is therefore built on the first call to this
    // method and not when the outer class loads.
    Integer tmpVal = LayoutTagLookup.layoutTagIds.get(tag);
    // The null test is needed before unboxing: returning tmpVal directly when the tag is missing
    // would throw a NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the view's tag with one or more exact string
   * literals of the form "layout/<name>_0" and constructs the matching binding class with the
   * component and view; if no literal matches, it throws IllegalArgumentException naming the
   * layout and the tag received. Because the literal is the receiver of equals, a tag of any
   * non-string type simply fails the comparison and reaches the throw.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYONBOARDING: {
        // Worked trace: a root view tagged "layout/activity_onboarding_0" under resource
        // activity_onboarding gets local number 1 from layoutIds, group (1 - 1) / 50 = 0, and
        // lands here, where the equals test passes and a ButtonBinding is returned.
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new app.binding3.ButtonBinding(bindingComponent, view);
        }
        // Throwing rather than returning null makes a mismatch between the inflated layout and its
        // expected tag fail at bind time, with the bad tag value in the message.
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
      case  LAYOUT_ADDCREDITCARDWEBVIEWFRAGMENT: {
        if ("layout/add_credit_card_webview_fragment_0".equals(tag)) {
          return new app.binding3.WebViewFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_credit_card_webview_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_ANSWERAQUESTIONFRAGMENT: {
        if ("layout/answer_a_question_fragment_0".equals(tag)) {
          return new app.binding3.ProductDetailsFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for answer_a_question_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_ASKAQUESTIONFRAGMENT: {
        if ("layout/ask_a_question_fragment_0".equals(tag)) {
          return new app.binding3.ProductFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ask_a_question_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_EXPLANATORYMESSAGELAYOUT: {
        if ("layout/explanatory_message_layout_0".equals(tag)) {
          return new app.binding3.TextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for explanatory_message_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_FLIXMEDIAMODULEVIEW: {
        if ("layout/solbelio_module_view_0".equals(tag)) {
          return new app.binding3.SolbelioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for solbelio_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTBAMBUSERWEBVIEW: {
        if ("layout/fragment_bambuser_webview_0".equals(tag)) {
          return new app.binding3.WebViewLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bambuser_webview is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTIMAGEZOOM: {
        // One resource id covers six qualified variants of this layout, and the tag names the
        // resource folder the view came from, so the folder decides the binding class. Each test
        // is an exact equality, so the order of the six checks does not change which one matches.
        if ("layout-land/fragment_image_zoom_0".equals(tag)) {
          return new app.binding3.ProductZoomBinding(bindingComponent, view);
        }
        if ("layout-w600dp/fragment_image_zoom_0".equals(tag)) {
          return new app.binding3.ProductZoomPagerBinding(bindingComponent, view);
        }
        // The unqualified "layout/" folder is the default variant, used when none of the qualified
        // folders applies to the device configuration.
        if ("layout/fragment_image_zoom_0".equals(tag)) {
          return new app.binding3.ProductDetailBinding(bindingComponent, view);
        }
        if ("layout-sw720dp/fragment_image_zoom_0".equals(tag)) {
          return new app.binding3.ProductDetailPromoBinding(bindingComponent, view);
        }
        if ("layout-sw720dp-land/fragment_image_zoom_0".equals(tag)) {
          return new app.binding3.ProductDetailCompactBinding(bindingComponent, view);
        }
        if ("layout-w320dp/fragment_image_zoom_0".equals(tag)) {
          return new app.binding3.ProductDetailZoomBinding(bindingComponent, view);
        }
        // Reached only when the tag is none of the six folder strings above, for example a tag
        // from some other layout set on this view.
        throw new IllegalArgumentException("The tag for fragment_image_zoom is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTPRODUCTINFO: {
        if ("layout/fragment_product_info_0".equals(tag)) {
          return new app.binding3.RecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_info is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTPRODUCTSOLDOUT: {
        if ("layout/fragment_product_sold_out_0".equals(tag)) {
          return new app.binding3.ButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_sold_out is invalid. Received: " + tag);
        }
      case  LAYOUT_GDPRPERSONALIZATIONFRAGMENT: {
        if ("layout/gdpr_personalization_fragment_0".equals(tag)) {
          return new app.binding3.ProgressWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gdpr_personalization_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_GDPRPRIVACYMESSAGEFRAGMENT: {
        if ("layout/gdpr_privacy_message_fragment_0".equals(tag)) {
          return new app.binding3.CardButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gdpr_privacy_message_fragment is invalid. Received: " + tag);
        }
      // Both resource keys mapped to number 13 arrive at this case, and it returns a
      // CoordinatorWebViewBinding only for the tag string shown here.
      case  LAYOUT_JPADDCREDITCARDWEBVIEWFRAGMENT: {
        if ("layout/jp_add_credit_card_webview_fragment_0".equals(tag)) {
          return new app.binding3.CoordinatorWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for jp_add_credit_card_webview_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTITEMLINEBREAK: {
        if ("layout/list_item_line_break_0".equals(tag)) {
          return new app.binding3.SpacerLineBreakBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_line_break is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTITEMPRODUCTINFORMATIONCLOSE: {
        if ("layout/list_item_product_information_close_0".equals(tag)) {
          return new app.binding3.TextOnlyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_information_close is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTITEMPRODUCTINFORMATIONDESCRIPTION: {
        if ("layout/list_item_product_information_description_0".equals(tag)) {
          return new app.binding3.ProductInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_information_description is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTITEMPRODUCTINFORMATIONLINK: {
        if ("layout/list_item_product_information_link_0".equals(tag)) {
          return new app.binding3.DescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_information_link is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTITEMPRODUCTINFORMATIONWEBVIEW: {
        if ("layout/list_item_product_information_webview_0".equals(tag)) {
          return new app.binding3.TextWebLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_information_webview is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTITEMPRODUCTREVIEW: {
        if ("layout/list_item_product_review_0".equals(tag)) {
          return new app.binding3.ProductReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_review is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTITEMPRODUCTREVIEWFOOTER: {
        if ("layout/list_item_product_review_footer_0".equals(tag)) {
          return new app.binding3.ProductReviewsFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_review_footer is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTITEMPRODUCTREVIEWHEADER: {
        if ("layout/list_item_product_review_header_0".equals(tag)) {
          return new app.binding3.ReviewsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_product_review_header is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTITEMREVIEWHIGHLIGHTSDETAILS: {
        if ("layout/list_item_review_highlights_details_0".equals(tag)) {
          return new app.binding3.ReviewHighlightsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_review_highlights_details is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTITEMREVIEWHIGHLIGHTSHEADER: {
        if ("layout/list_item_review_highlights_header_0".equals(tag)) {
          return new app.binding3.ReviewHighlightsHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_review_highlights_header is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTITEMZOOMCURRENTIMAGE: {
        if ("layout/list_item_zoom_current_image_0".equals(tag)) {
          return new app.binding3.ImageTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_zoom_current_image is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTITEMZOOMTHUMBNAIL: {
        if ("layout/list_item_zoom_thumbnail_0".equals(tag)) {
          return new app.binding3.FramedImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_zoom_thumbnail is invalid. Received: " + tag);
        }
      case  LAYOUT_LIVEMEDIACONTROLS: {
        if ("layout/live_media_controls_0".equals(tag)) {
          return new app.binding3.ProgressBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_media_controls is invalid. Received: " + tag);
        }
      case  LAYOUT_NOREVIEWS: {
        if ("layout/no_reviews_0".equals(tag)) {
          return new app.binding3.NoReviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_reviews is invalid. Received: " + tag);
        }
      case  LAYOUT_OMSNEWPDPPROMOTIONITEM: {
        if ("layout/oms_new_pdp_promotion_item_0".equals(tag)) {
          return new app.binding3.PromotionContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oms_new_pdp_promotion_item is invalid. Received: " + tag);
        }
      case  LAYOUT_ONBOARDINGMODULEVIEW: {
        if ("layout/onboarding_module_view_0".equals(tag)) {
          return new app.binding3.OnboardingSliderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_ONBOARDINGSLIDERITEMVIEW: {
        if ("layout/onboarding_slider_item_view_0".equals(tag)) {
          return new app.binding3.ImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_slider_item_view is invalid. Received: " + tag);
        }
      case  LAYOUT_ORDERBYPHONEMODULEVIEW: {
        if ("layout/order_by_phone_module_view_0".equals(tag)) {
          return new app.binding3.TextLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_by_phone_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PDPPRODUCTRELATEDITEMROW: {
        if ("layout/pdp_product_related_item_row_0".equals(tag)) {
          return new app.binding3.RatingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pdp_product_related_item_row is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTADDTOWISHLISTMODULEVIEW: {
        if ("layout/product_add_to_wishlist_module_view_0".equals(tag)) {
          return new app.binding3.AddToWishlistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_add_to_wishlist_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTAUTODELIVERYMODULEVIEW: {
        if ("layout/product_auto_delivery_module_view_0".equals(tag)) {
          // Binding class names are used as they stand; the case is chosen by the local number and
          // confirmed by the tag, not by the class name.
          return new app.binding3.IxnoTorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_auto_delivery_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTAVAILABILITYSPECIALMESSAGEMODULEVIEW: {
        if ("layout/product_availability_special_message_module_view_0".equals(tag)) {
          return new app.binding3.SingleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_availability_special_message_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTCOMMUNITYQUESTIONSANDANSWERSMODULEVIEW: {
        if ("layout/product_community_questions_and_answers_module_view_0".equals(tag)) {
          return new app.binding3.DalteRenQaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_community_questions_and_answers_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTDETAILSQUARETRADECONTRACTONLYROW: {
        if ("layout/product_detail_solvaren_contract_only_row_0".equals(tag)) {
          return new app.binding3.RadioRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_solvaren_contract_only_row is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTDETAILSQUARETRADERECYCLERROW: {
        if ("layout/product_detail_solvaren_recycler_row_0".equals(tag)) {
          return new app.binding3.RadioRowFullBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_solvaren_recycler_row is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTDIALOGFRAGMENTSHARELINK: {
        if ("layout/product_dialog_fragment_share_link_0".equals(tag)) {
          return new app.binding3.ProductPriceDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_dialog_fragment_share_link is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTGALLERYSLIDERITEMVIEW: {
        if ("layout/product_gallery_slider_item_view_0".equals(tag)) {
          return new app.binding3.ZoomImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_gallery_slider_item_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTGROUPPRODUCTMODULEVIEW: {
        if ("layout/product_group_product_module_view_0".equals(tag)) {
          return new app.binding3.ProductGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_group_product_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTGROUPPRODUCTTITLEMODULEVIEW: {
        if ("layout/product_group_product_title_module_view_0".equals(tag)) {
          return new app.binding3.TitleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_group_product_title_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTHEADERMODULEVIEW: {
        if ("layout/product_header_module_view_0".equals(tag)) {
          return new app.binding3.ProductHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_header_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTINFORMATIONDIALOG: {
        if ("layout/product_information_dialog_0".equals(tag)) {
          return new app.binding3.ProductInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_information_dialog is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTINFORMATIONDIALOGHEADER: {
        if ("layout/product_information_dialog_header_0".equals(tag)) {
          return new app.binding3.ImageTextBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_information_dialog_header is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTINFORMATIONFULLDESCRIPTIONDIALOG: {
        if ("layout/product_information_full_description_dialog_0".equals(tag)) {
          return new app.binding3.ProductInfoDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_information_full_description_dialog is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTINFORMATIONMODULEVIEW: {
        if ("layout/product_information_module_view_0".equals(tag)) {
          return new app.binding3.ProductInformationBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_information_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTLINKINFORMATIONMODULEVIEW: {
        if ("layout/product_link_information_module_view_0".equals(tag)) {
          return new app.binding3.ProductLinkInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_link_information_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTMARKETINGANDENERGYLABELSMODULEVIEW: {
        if ("layout/product_marketing_and_energy_labels_module_view_0".equals(tag)) {
          return new app.binding3.QuariVikLabelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_marketing_and_energy_labels_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTMEDIAMODULEVIEW: {
        if ("layout/product_media_module_view_0".equals(tag)) {
          return new app.binding3.ProductMediaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_media_module_view is invalid. Received: " + tag);
        }
    }
    // Ids with no case in this switch fall through to null; getDataBinder only sends numbers 1 to
    // 50 here.
    return null;
  }

  /**
   * Handles local numbers 51 to 74 in the same way as bindFirstGroup: exact tag test, construct
   * the binding, or throw IllegalArgumentException with the received tag. Every layout in this
   * group has a single tag variant.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Worked trace: local number 51 gives (51 - 1) / 50 = 1 in getDataBinder, so it is the first
      // case reached through this method.
      case  LAYOUT_PRODUCTOMSPROMOTIONSMODULEVIEW: {
        if ("layout/product_oms_promotions_module_view_0".equals(tag)) {
          return new app.binding3.ProductOmsPromotionsModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_oms_promotions_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTONAIRMODULEVIEW: {
        if ("layout/product_on_air_module_view_0".equals(tag)) {
          return new app.binding3.BrariRelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_on_air_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTPREOPENMODULEVIEW: {
        if ("layout/product_pre_open_module_view_0".equals(tag)) {
          return new app.binding3.PreOpenModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_pre_open_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTPRICESMODULEVIEW: {
        if ("layout/product_prices_module_view_0".equals(tag)) {
          return new app.binding3.PricesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_prices_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTQCARDSPECIALFINANCINGMODULEVIEW: {
        if ("layout/product_qcard_special_financing_module_view_0".equals(tag)) {
          return new app.binding3.SpecialFinancingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_qcard_special_financing_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTQPAYMODULEVIEW: {
        if ("layout/product_qpay_module_view_0".equals(tag)) {
          return new app.binding3.SyviVexModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_qpay_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTQUANTITYMODULEVIEW: {
        if ("layout/product_quantity_module_view_0".equals(tag)) {
          return new app.binding3.ProductQuantityModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_quantity_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTQUESTIONFRAGMENT: {
        if ("layout/product_question_fragment_0".equals(tag)) {
          return new app.binding3.QuestionsFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_question_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTRELATEDITEMSMODULEVIEW: {
        if ("layout/product_related_items_module_view_0".equals(tag)) {
          return new app.binding3.ProductRelatedItemsModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_related_items_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTREVIEWMODULEVIEW: {
        if ("layout/product_review_module_view_0".equals(tag)) {
          return new app.binding3.ProductReviewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_review_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTREVIEWSTARMODULEVIEW: {
        if ("layout/product_review_star_module_view_0".equals(tag)) {
          return new app.binding3.ZenteDexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_review_star_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTREVIEWSTARROW: {
        if ("layout/product_review_star_row_0".equals(tag)) {
          return new app.binding3.ProgressModuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_review_star_row is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTREVIEWSTATISTICSCONTAINER: {
        if ("layout/product_review_statistics_container_0".equals(tag)) {
          return new app.binding3.LinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_review_statistics_container is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTSHORTDESCRIPTIONMODULEVIEW: {
        if ("layout/product_short_description_module_view_0".equals(tag)) {
          return new app.binding3.ProductShortDescriptionModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_short_description_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTSOLDOUTMODULEVIEW: {
        if ("layout/product_sold_out_module_view_0".equals(tag)) {
          return new app.binding3.ProductSoldOutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_sold_out_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTSPEEDBUYANDADDTOCARTMODULEVIEW: {
        if ("layout/product_speed_buy_and_add_to_cart_module_view_0".equals(tag)) {
          return new app.binding3.PelmeZaAddToCartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_speed_buy_and_add_to_cart_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTSQUARETRADEMODULEVIEW: {
        if ("layout/product_square_trade_module_view_0".equals(tag)) {
          return new app.binding3.ProductSolvaRenModuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_square_trade_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTSUPPORTMODULEVIEW: {
        if ("layout/product_support_module_view_0".equals(tag)) {
          return new app.binding3.ProductSupportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_support_module_view is invalid. Received: " + tag);
        }
      case  LAYOUT_PRODUCTTRUEFITMODULEVIEW: {
        if ("layout/product_true_fit_module_view_0".equals(tag)) {
          return new app.binding3.ZaldeNexModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_true_fit_module_view is invalid. Received: " + tag);
        }
      // The constant's name and the layout name differ; the check uses the tag string built from
      // the layout resource name, which is the one written into the view.
      case  LAYOUT_PROGRAMGUIDEPAGE: {
        if ("layout/cyneren_page_0".equals(tag)) {
          return new app.binding3.RecyclerFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cyneren_page is invalid. Received: " + tag);
        }
      case  LAYOUT_SCACHALLENGEWEBVIEWFRAGMENT: {
        if ("layout/sca_challenge_webview_fragment_0".equals(tag)) {
          return new app.binding3.WebViewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sca_challenge_webview_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_VIDEOPLAYERLAYOUT: {
        if ("layout/video_player_layout_0".equals(tag)) {
          return new app.binding3.VideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_player_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_VIDEOSETTINGSFRAGMENT: {
        if ("layout/video_settings_fragment_0".equals(tag)) {
          return new app.binding3.SwitchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_settings_fragment is invalid. Received: " + tag);
        }
      // Local number 74, the highest, so this is the last case either group method needs.
      case  LAYOUT_WIDGETPRODUCTCONFIGURATION: {
        if ("layout/widget_product_configuration_0".equals(tag)) {
          return new app.binding3.ProductSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_product_configuration is invalid. Received: " + tag);
        }
    }
    // Ids with no case in this switch fall through to null; getDataBinder only sends numbers 51 to
    // 74 here.
    return null;
  }

  /**
   * Holds the tag-to-resource-id table used only by getLayoutId. Keeping it in a nested class
   * defers building the 79 entries until getLayoutId first runs, since the class is initialised on
   * first access.
   */
  private static class LayoutTagLookup {
    /**
     * 79 is the exact count of put calls below: 74 layouts, with the image zoom layout listed
     * under six tags, which adds 5. HashMap rounds the capacity to a 128-slot table with a resize
     * threshold of 96 under the default load factor of 0.75, so filling it causes no rehash.
     */
    static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(79);

    static {
      // Each key must match character for character the literal compared in the group methods,
      // because getLayoutId and getDataBinder are inverse paths over the same strings; a tag
      // changed in one place but not the other breaks the round trip.
      layoutTagIds.put("layout/activity_onboarding_0", ResourceIds.activity_onboarding);
      layoutTagIds.put("layout/add_credit_card_webview_fragment_0", ResourceIds.add_credit_card_webview_fragment);
      layoutTagIds.put("layout/answer_a_question_fragment_0", ResourceIds.answer_a_question_fragment);
      layoutTagIds.put("layout/ask_a_question_fragment_0", ResourceIds.ask_a_question_fragment);
      layoutTagIds.put("layout/explanatory_message_layout_0", ResourceIds.explanatory_message_layout);
      layoutTagIds.put("layout/solbelio_module_view_0", ResourceIds.solbelio_module_view);
      layoutTagIds.put("layout/fragment_bambuser_webview_0", ResourceIds.fragment_bambuser_webview);
      // These six tags all map to the same resource id, so getLayoutId cannot tell the variants
      // apart; only bindFirstGroup uses the folder part of the tag, to pick among the six binding
      // classes.
      layoutTagIds.put("layout-land/fragment_image_zoom_0", ResourceIds.fragment_image_zoom);
      layoutTagIds.put("layout-w600dp/fragment_image_zoom_0", ResourceIds.fragment_image_zoom);
      layoutTagIds.put("layout/fragment_image_zoom_0", ResourceIds.fragment_image_zoom);
      layoutTagIds.put("layout-sw720dp/fragment_image_zoom_0", ResourceIds.fragment_image_zoom);
      layoutTagIds.put("layout-sw720dp-land/fragment_image_zoom_0", ResourceIds.fragment_image_zoom);
      layoutTagIds.put("layout-w320dp/fragment_image_zoom_0", ResourceIds.fragment_image_zoom);
      // From here on each layout has one tag with the plain "layout/" folder and the "_0" suffix.
      layoutTagIds.put("layout/fragment_product_info_0", ResourceIds.fragment_product_info);
      layoutTagIds.put("layout/fragment_product_sold_out_0", ResourceIds.fragment_product_sold_out);
      layoutTagIds.put("layout/gdpr_personalization_fragment_0", ResourceIds.gdpr_personalization_fragment);
      layoutTagIds.put("layout/gdpr_privacy_message_fragment_0", ResourceIds.gdpr_privacy_message_fragment);
      layoutTagIds.put("layout/jp_add_credit_card_webview_fragment_0", ResourceIds.jp_add_credit_card_webview_fragment);
      layoutTagIds.put("layout/list_item_line_break_0", ResourceIds.list_item_line_break);
      layoutTagIds.put("layout/list_item_product_information_close_0", ResourceIds.list_item_product_information_close);
      layoutTagIds.put("layout/list_item_product_information_description_0", ResourceIds.list_item_product_information_description);
      layoutTagIds.put("layout/list_item_product_information_link_0", ResourceIds.list_item_product_information_link);
      layoutTagIds.put("layout/list_item_product_information_webview_0", ResourceIds.list_item_product_information_webview);
      layoutTagIds.put("layout/list_item_product_review_0", ResourceIds.list_item_product_review);
      layoutTagIds.put("layout/list_item_product_review_footer_0", ResourceIds.list_item_product_review_footer);
      layoutTagIds.put("layout/list_item_product_review_header_0", ResourceIds.list_item_product_review_header);
      layoutTagIds.put("layout/list_item_review_highlights_details_0", ResourceIds.list_item_review_highlights_details);
      layoutTagIds.put("layout/list_item_review_highlights_header_0", ResourceIds.list_item_review_highlights_header);
      layoutTagIds.put("layout/list_item_zoom_current_image_0", ResourceIds.list_item_zoom_current_image);
      layoutTagIds.put("layout/list_item_zoom_thumbnail_0", ResourceIds.list_item_zoom_thumbnail);
      layoutTagIds.put("layout/live_media_controls_0", ResourceIds.live_media_controls);
      layoutTagIds.put("layout/no_reviews_0", ResourceIds.no_reviews);
      layoutTagIds.put("layout/oms_new_pdp_promotion_item_0", ResourceIds.oms_new_pdp_promotion_item);
      layoutTagIds.put("layout/onboarding_module_view_0", ResourceIds.onboarding_module_view);
      layoutTagIds.put("layout/onboarding_slider_item_view_0", ResourceIds.onboarding_slider_item_view);
      layoutTagIds.put("layout/order_by_phone_module_view_0", ResourceIds.order_by_phone_module_view);
      layoutTagIds.put("layout/pdp_product_related_item_row_0", ResourceIds.pdp_product_related_item_row);
      layoutTagIds.put("layout/product_add_to_wishlist_module_view_0", ResourceIds.product_add_to_wishlist_module_view);
      layoutTagIds.put("layout/product_auto_delivery_module_view_0", ResourceIds.product_auto_delivery_module_view);
      layoutTagIds.put("layout/product_availability_special_message_module_view_0", ResourceIds.product_availability_special_message_module_view);
      layoutTagIds.put("layout/product_community_questions_and_answers_module_view_0", ResourceIds.product_community_questions_and_answers_module_view);
      layoutTagIds.put("layout/product_detail_solvaren_contract_only_row_0", ResourceIds.product_detail_solvaren_contract_only_row);
      layoutTagIds.put("layout/product_detail_solvaren_recycler_row_0", ResourceIds.product_detail_solvaren_recycler_row);
      layoutTagIds.put("layout/product_dialog_fragment_share_link_0", ResourceIds.product_dialog_fragment_share_link);
      layoutTagIds.put("layout/product_gallery_slider_item_view_0", ResourceIds.product_gallery_slider_item_view);
      layoutTagIds.put("layout/product_group_product_module_view_0", ResourceIds.product_group_product_module_view);
      layoutTagIds.put("layout/product_group_product_title_module_view_0", ResourceIds.product_group_product_title_module_view);
      layoutTagIds.put("layout/product_header_module_view_0", ResourceIds.product_header_module_view);
      layoutTagIds.put("layout/product_information_dialog_0", ResourceIds.product_information_dialog);
      layoutTagIds.put("layout/product_information_dialog_header_0", ResourceIds.product_information_dialog_header);
      layoutTagIds.put("layout/product_information_full_description_dialog_0", ResourceIds.product_information_full_description_dialog);
      layoutTagIds.put("layout/product_information_module_view_0", ResourceIds.product_information_module_view);
      layoutTagIds.put("layout/product_link_information_module_view_0", ResourceIds.product_link_information_module_view);
      layoutTagIds.put("layout/product_marketing_and_energy_labels_module_view_0", ResourceIds.product_marketing_and_energy_labels_module_view);
      layoutTagIds.put("layout/product_media_module_view_0", ResourceIds.product_media_module_view);
      layoutTagIds.put("layout/product_oms_promotions_module_view_0", ResourceIds.product_oms_promotions_module_view);
      layoutTagIds.put("layout/product_on_air_module_view_0", ResourceIds.product_on_air_module_view);
      layoutTagIds.put("layout/product_pre_open_module_view_0", ResourceIds.product_pre_open_module_view);
      layoutTagIds.put("layout/product_prices_module_view_0", ResourceIds.product_prices_module_view);
      layoutTagIds.put("layout/product_qcard_special_financing_module_view_0", ResourceIds.product_qcard_special_financing_module_view);
      layoutTagIds.put("layout/product_qpay_module_view_0", ResourceIds.product_qpay_module_view);
      layoutTagIds.put("layout/product_quantity_module_view_0", ResourceIds.product_quantity_module_view);
      layoutTagIds.put("layout/product_question_fragment_0", ResourceIds.product_question_fragment);
      layoutTagIds.put("layout/product_related_items_module_view_0", ResourceIds.product_related_items_module_view);
      layoutTagIds.put("layout/product_review_module_view_0", ResourceIds.product_review_module_view);
      layoutTagIds.put("layout/product_review_star_module_view_0", ResourceIds.product_review_star_module_view);
      layoutTagIds.put("layout/product_review_star_row_0", ResourceIds.product_review_star_row);
      layoutTagIds.put("layout/product_review_statistics_container_0", ResourceIds.product_review_statistics_container);
      layoutTagIds.put("layout/product_short_description_module_view_0", ResourceIds.product_short_description_module_view);
      layoutTagIds.put("layout/product_sold_out_module_view_0", ResourceIds.product_sold_out_module_view);
      layoutTagIds.put("layout/product_speed_buy_and_add_to_cart_module_view_0", ResourceIds.product_speed_buy_and_add_to_cart_module_view);
      layoutTagIds.put("layout/product_square_trade_module_view_0", ResourceIds.product_square_trade_module_view);
      layoutTagIds.put("layout/product_support_module_view_0", ResourceIds.product_support_module_view);
      layoutTagIds.put("layout/product_true_fit_module_view_0", ResourceIds.product_true_fit_module_view);
      // As in layoutIds, this key is written under the layout's resource name rather than under
      // the name of the local constant that handles it.
      layoutTagIds.put("layout/cyneren_page_0", ResourceIds.cyneren_page);
      layoutTagIds.put("layout/sca_challenge_webview_fragment_0", ResourceIds.sca_challenge_webview_fragment);
      layoutTagIds.put("layout/video_player_layout_0", ResourceIds.video_player_layout);
      layoutTagIds.put("layout/video_settings_fragment_0", ResourceIds.video_settings_fragment);
      // Last entry, matching local number 74 in bindSecondGroup.
      layoutTagIds.put("layout/widget_product_configuration_0", ResourceIds.widget_product_configuration);
    }
  }
}
