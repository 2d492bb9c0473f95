/*
 * Resolves Android data binding objects for this module's layouts. A layout resource id from
 * BindingIds is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that constant and picks the binding class by comparing the root
 * view's tag string, so width-qualified variants of one layout (tags such as layout-w600dp/...)
 * can get their own binding class. getLayoutId runs the other way, from a tag string to the layout
 * id, and convertBrIdToString names binding variable ids. collectDependencies lists the mappers of
 * other modules that the data binding library also consults.
 */
package com.evtetra.cms;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.ButtonTextBinding;
import app.databinding2.TimeMachineModuleBinding;
import app.databinding2.ImageFrameBindingImpl;
import app.databinding2.ImageButtonBindingImpl;
import app.databinding2.StoryModuleBinding;
import app.databinding2.CardItemBinding;
import app.databinding2.FenveLinModuleBindingImpl;
import app.databinding2.DorneZoImageModuleBinding;
import app.databinding2.DorneZoImageModuleBindingImpl;
import app.binding.DorneZoModuleImageComponentBinding;
import app.databinding2.DorneZoTextModuleBinding;
import app.databinding2.EqualColumnRecyclerBindingImpl;
import app.databinding2.DorneZoTextBindingImpl;
import app.databinding2.ZalroRexModuleBinding;
import app.databinding2.ZalroRexTextModuleBinding;
import app.databinding2.HeaderComponentBinding;
import app.databinding2.HorizontalProgressRecyclerBinding;
import app.databinding2.ImageGridModuleBinding;
import app.databinding2.BrareNoModuleBinding;
import app.databinding2.ModuleTitleBinding;
import app.databinding2.ProductCarouselModuleBinding;
import app.databinding2.ProductGridModuleBinding;
import app.databinding2.ProgressRecyclerBinding;
import app.databinding2.PromoBannerModuleBinding;
import databinding.QuickLinksModuleBinding;
import app.databinding2.RatingBarBinding;
import app.databinding2.ShopByCategoryBindingImpl;
import app.databinding2.SingleButtonBindingImpl;
import app.databinding2.SquareGridItemBinding;
import app.databinding2.SquareGridItemBinding2;
import app.databinding2.SquareGridCardBinding;
import app.databinding2.SquareGridBindingImpl;
import app.databinding2.SquareImageItemBindingImpl;
import app.databinding2.StaticContentModuleBinding;
import app.databinding2.StaticContentModuleAltBinding;
import app.databinding2.StaticImageModuleBinding;
import app.databinding2.TallContainerModuleBinding;
import app.databinding2.TextPairBindingImpl;
import app.databinding2.TsvModuleBinding;
import app.databinding2.VideoClipBinding;
import app.databinding2.VideoClipAlternateBinding;
import app.databinding2.WebViewModuleBindingImpl;
import databinding.ViewHolderQuickLinkBinding;
import databinding.ViewHolderTallContainerItemBinding;

/**
 * Every method only reads static tables that are filled once in static initializers, so an
 * instance carries no state of its own.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local ids run from 1 to 45 in alphabetical order of layout name and serve only as switch keys.
   * They must stay positive and distinct, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats 0 as unknown. This layout has a lookup entry but no switch case, so
   * getDataBinder returns null for it.
   */
  private static final int LAYOUT_BUTTONSTYLECOMPONENTVIEW = 1;

  /**
   * One of two layouts whose binding classes take a View array; both getDataBinder overloads
   * handle it, and the single-view overload wraps its view in a one-element array.
   */
  private static final int LAYOUT_CMS = 2;

  /**
   * In the lookup but without a case in either switch, so its binder resolves to null here.
   */
  private static final int LAYOUT_CONTAINERMODULE = 3;

  private static final int LAYOUT_CONTAINERSTRIPITEMVIEW = 4;

  /**
   * No switch case, although LayoutTagLookup holds two tags for this layout; getDataBinder returns
   * null for it.
   */
  private static final int LAYOUT_CONTAINERSTRIPRECYCLER = 5;

  private static final int LAYOUT_FEATUREDBRANDSITEMVIEW = 6;

  private static final int LAYOUT_FEATUREDBRANDSMODULE = 7;

  private static final int LAYOUT_FLEXIMAGEIMAGEMODULE = 8;

  private static final int LAYOUT_FLEXIMAGEMODULEIMAGECOMPONENT = 9;

  private static final int LAYOUT_FLEXIMAGETEXTMODULE = 10;

  /**
   * No switch case in getDataBinder, so this layout falls through to null.
   */
  private static final int LAYOUT_FLEXIMAGETEXTMODULETEXTCOMPONENT = 11;

  private static final int LAYOUT_FLEXTEXTFULLMODULE = 12;

  private static final int LAYOUT_FLEXTEXTMODULETEXTCOMPONENT = 13;

  private static final int LAYOUT_FLEXTEXTTEXTMODULE = 14;

  /**
   * No switch case in getDataBinder, so this layout falls through to null.
   */
  private static final int LAYOUT_GRANIFYINLINECAMPAIGNMODULEVIEW = 15;

  private static final int LAYOUT_HEADERCOMPONENTMODULELAYOUT = 16;

  private static final int LAYOUT_IMAGEGRIDITEMVIEWHOLDER = 17;

  private static final int LAYOUT_IMAGEGRIDMODULE = 18;

  private static final int LAYOUT_LIFESTYLECAROUSELITEMVIEWHOLDER = 19;

  /**
   * No switch case; only the item layout of this carousel has a binding case here.
   */
  private static final int LAYOUT_LIFESTYLECAROUSELMODULE = 20;

  private static final int LAYOUT_MODULEHEADERVIEWLAYOUT = 21;

  private static final int LAYOUT_MODULEVIEWSHOWALL = 22;

  private static final int LAYOUT_ONAIRVIDEOMODULE = 23;

  /**
   * The second View-array layout besides LAYOUT_CMS, and the only other case in the View[]
   * overload.
   */
  private static final int LAYOUT_PERSONALIZATIONHEADERLAYOUT = 24;

  private static final int LAYOUT_PRODUCTCAROUSELMODULE = 25;

  private static final int LAYOUT_PRODUCTGRIDITEMVIEWHOLDER = 26;

  private static final int LAYOUT_PRODUCTGRIDMODULE = 27;

  private static final int LAYOUT_PROMOTIONALBANNERMODULE = 28;

  private static final int LAYOUT_QUICKLINKSMODULE = 29;

  private static final int LAYOUT_RATINGBARLAYOUT = 30;

  private static final int LAYOUT_SHOPBYCATEGORYGRIDITEMVIEWHOLDER = 31;

  private static final int LAYOUT_SHOPBYCATEGORYGROUPHOLDER = 32;

  private static final int LAYOUT_SHOPBYCATEGORYMODULE = 33;

  private static final int LAYOUT_STATICCONTENTITEMVIEW = 34;

  private static final int LAYOUT_STATICCONTENTMODULE = 35;

  private static final int LAYOUT_STATICIMAGEMODULE = 36;

  private static final int LAYOUT_STORYMODULE = 37;

  private static final int LAYOUT_TALLCONTAINERMODULE = 38;

  private static final int LAYOUT_TIMEMACHINEMODULE = 39;

  private static final int LAYOUT_TSVMODULE = 40;

  private static final int LAYOUT_VIDEOCLIPMODULE = 41;

  /**
   * No switch case in getDataBinder, so this layout falls through to null.
   */
  private static final int LAYOUT_VIEWHOLDERCAROUSELITEM = 42;

  private static final int LAYOUT_VIEWHOLDERQUICKLINK = 43;

  private static final int LAYOUT_VIEWHOLDERTALLCONTAINERITEM = 44;

  private static final int LAYOUT_WEBVIEWMODULE = 45;

  /**
   * Maps each layout resource id from BindingIds to its local constant and is sized for its 45
   * entries. A SparseIntArray keeps int keys unboxed and returns 0 for a missing key, which both
   * getDataBinder overloads read as a layout this mapper does not handle.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(45);

  static {
    // Adding a layout takes an entry here, its tag entries in LayoutTagLookup and a case in
    // getDataBinder; without the entry here the layout id looks up to 0 and binds to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId27, LAYOUT_BUTTONSTYLECOMPONENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId28, LAYOUT_CMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId29, LAYOUT_CONTAINERMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId30, LAYOUT_CONTAINERSTRIPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId31, LAYOUT_CONTAINERSTRIPRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId33, LAYOUT_FEATUREDBRANDSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId34, LAYOUT_FEATUREDBRANDSMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId35, LAYOUT_FLEXIMAGEIMAGEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId36, LAYOUT_FLEXIMAGEMODULEIMAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId37, LAYOUT_FLEXIMAGETEXTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId38, LAYOUT_FLEXIMAGETEXTMODULETEXTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId39, LAYOUT_FLEXTEXTFULLMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId40, LAYOUT_FLEXTEXTMODULETEXTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId41, LAYOUT_FLEXTEXTTEXTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId42, LAYOUT_GRANIFYINLINECAMPAIGNMODULEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId43, LAYOUT_HEADERCOMPONENTMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId44, LAYOUT_IMAGEGRIDITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId45, LAYOUT_IMAGEGRIDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId46, LAYOUT_LIFESTYLECAROUSELITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId47, LAYOUT_LIFESTYLECAROUSELMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId48, LAYOUT_MODULEHEADERVIEWLAYOUT);
    // Entries follow layout-name order, not key order, so styleId1 comes after styleId48; a
    // SparseIntArray keeps its own key order, so this order has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId1, LAYOUT_MODULEVIEWSHOWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId2, LAYOUT_ONAIRVIDEOMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId4, LAYOUT_PERSONALIZATIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId5, LAYOUT_PRODUCTCAROUSELMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId6, LAYOUT_PRODUCTGRIDITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId7, LAYOUT_PRODUCTGRIDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId8, LAYOUT_PROMOTIONALBANNERMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId9, LAYOUT_QUICKLINKSMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId10, LAYOUT_RATINGBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId11, LAYOUT_SHOPBYCATEGORYGRIDITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId12, LAYOUT_SHOPBYCATEGORYGROUPHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId13, LAYOUT_SHOPBYCATEGORYMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId14, LAYOUT_STATICCONTENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId15, LAYOUT_STATICCONTENTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId16, LAYOUT_STATICIMAGEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId17, LAYOUT_STORYMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId18, LAYOUT_TALLCONTAINERMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId19, LAYOUT_TIMEMACHINEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId20, LAYOUT_TSVMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId22, LAYOUT_VIDEOCLIPMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId23, LAYOUT_VIEWHOLDERCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId24, LAYOUT_VIEWHOLDERQUICKLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId25, LAYOUT_VIEWHOLDERTALLCONTAINERITEM);
    // Last of the 45 entries, which matches the capacity given to the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtetra.cms.BindingIds.styleId26, LAYOUT_WEBVIEWMODULE);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Sized for the five mappers added below; a new list and new mapper objects are built on each
    // call.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtetra.analytics.DataBinderMapperImpl());
    result.add(new com.evtetra.domain.DataBinderMapperImpl());
    result.add(new com.evtetra.featureintegrations.DataBinderMapperImpl());
    result.add(new com.evtetra.productrecommendation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // Example: BindingIds.styleId28 gives 2 (LAYOUT_CMS); an id not put into the lookup gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips the tag check and the switch and returns null, so a view from a layout
    // this mapper does not know never throws here.
    if(localizedLayoutId > 0) {
      // The tag tells resource variants of one layout apart, which the layout id alone cannot,
      // since several variants share one id.
      final Object tag = view.getTag();
      if(tag == null) {
        // Every known layout needs a tagged root; a missing tag fails before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exact strings through equals, so one tag matches at most
      // one branch and the order of branches inside a case does not change the result; a tag that
      // matches none throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_CMS: {
          // The layout-w960dp variant binds with HorizontalProgressRecyclerBinding and the plain
          // layout with ProgressRecyclerBinding; both constructors take a View array, so the
          // single view is wrapped in a one-element array.
          if ("layout-w960dp/cms_0".equals(tag)) {
            return new HorizontalProgressRecyclerBinding(component, new View[]{view});
          }
          if ("layout/cms_0".equals(tag)) {
            return new ProgressRecyclerBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cms is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSTRIPITEMVIEW: {
          // The plain and layout-w768dp variants of this layout bind with different classes,
          // SquareGridItemBinding and SquareGridCardBinding.
          if ("layout/container_strip_item_view_0".equals(tag)) {
            return new SquareGridItemBinding(component, view);
          }
          if ("layout-w768dp/container_strip_item_view_0".equals(tag)) {
            return new SquareGridCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_strip_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDBRANDSITEMVIEW: {
          // Layouts with one variant accept only their single layout/ tag; any other tag reaches
          // the throw below.
          if ("layout/featured_brands_item_view_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_brands_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDBRANDSMODULE: {
          if ("layout/featured_brands_module_0".equals(tag)) {
            return new FenveLinModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_brands_module is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXIMAGEIMAGEMODULE: {
          // The layout-w600dp variant binds with DorneZoImageModuleBinding, the plain layout with
          // DorneZoImageModuleBindingImpl.
          if ("layout-w600dp/flex_image_image_module_0".equals(tag)) {
            return new DorneZoImageModuleBinding(component, view);
          }
          if ("layout/flex_image_image_module_0".equals(tag)) {
            return new DorneZoImageModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_image_image_module is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXIMAGEMODULEIMAGECOMPONENT: {
          if ("layout/flex_image_module_image_component_0".equals(tag)) {
            return new DorneZoModuleImageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_image_module_image_component is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXIMAGETEXTMODULE: {
          // As above, the layout-w600dp tag and the plain tag select two different binding
          // classes.
          if ("layout-w600dp/flex_image_text_module_0".equals(tag)) {
            return new DorneZoTextModuleBinding(component, view);
          }
          if ("layout/flex_image_text_module_0".equals(tag)) {
            return new DorneZoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_image_text_module is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXTEXTFULLMODULE: {
          if ("layout/flex_text_full_module_0".equals(tag)) {
            return new app.databinding2.ZalroRexFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_text_full_module is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXTEXTMODULETEXTCOMPONENT: {
          if ("layout/flex_text_module_text_component_0".equals(tag)) {
            return new ButtonTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_text_module_text_component is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXTEXTTEXTMODULE: {
          // The layout-w768dp tag selects ZalroRexModuleBinding and the plain tag
          // ZalroRexTextModuleBinding.
          if ("layout-w768dp/flex_text_text_module_0".equals(tag)) {
            return new ZalroRexModuleBinding(component, view);
          }
          if ("layout/flex_text_text_module_0".equals(tag)) {
            return new ZalroRexTextModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_text_text_module is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCOMPONENTMODULELAYOUT: {
          if ("layout/header_component_module_layout_0".equals(tag)) {
            return new HeaderComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_component_module_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEGRIDITEMVIEWHOLDER: {
          if ("layout/image_grid_item_view_holder_0".equals(tag)) {
            return new SquareGridItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for image_grid_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEGRIDMODULE: {
          if ("layout/image_grid_module_0".equals(tag)) {
            return new ImageGridModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_grid_module is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFESTYLECAROUSELITEMVIEWHOLDER: {
          if ("layout/lifestyle_carousel_item_view_holder_0".equals(tag)) {
            return new ImageFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lifestyle_carousel_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEHEADERVIEWLAYOUT: {
          if ("layout/module_header_view_layout_0".equals(tag)) {
            return new TextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_header_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEVIEWSHOWALL: {
          if ("layout/module_view_show_all_0".equals(tag)) {
            return new SingleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_view_show_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ONAIRVIDEOMODULE: {
          // Both the plain and the layout-w768dp tag build the same BrareNoModuleBinding class;
          // the two checks differ only in the tag they accept.
          if ("layout/on_air_video_module_0".equals(tag)) {
            return new BrareNoModuleBinding(component, view);
          }
          if ("layout-w768dp/on_air_video_module_0".equals(tag)) {
            return new BrareNoModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for on_air_video_module is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALIZATIONHEADERLAYOUT: {
          if ("layout/personalization_header_layout_0".equals(tag)) {
            // ModuleTitleBinding takes a View array, so the single view is wrapped as in the cms
            // case.
            return new ModuleTitleBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for personalization_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCAROUSELMODULE: {
          if ("layout/product_carousel_module_0".equals(tag)) {
            return new ProductCarouselModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_carousel_module is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTGRIDITEMVIEWHOLDER: {
          if ("layout/product_grid_item_view_holder_0".equals(tag)) {
            return new ImageButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_grid_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTGRIDMODULE: {
          if ("layout/product_grid_module_0".equals(tag)) {
            return new ProductGridModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_grid_module is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTIONALBANNERMODULE: {
          if ("layout/promotional_banner_module_0".equals(tag)) {
            return new PromoBannerModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promotional_banner_module is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKLINKSMODULE: {
          if ("layout/quick_links_module_0".equals(tag)) {
            return new QuickLinksModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_links_module is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGBARLAYOUT: {
          if ("layout/rating_bar_layout_0".equals(tag)) {
            return new RatingBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPBYCATEGORYGRIDITEMVIEWHOLDER: {
          if ("layout/shop_by_category_grid_item_view_holder_0".equals(tag)) {
            return new SquareImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_by_category_grid_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPBYCATEGORYGROUPHOLDER: {
          if ("layout/shop_by_category_group_holder_0".equals(tag)) {
            return new EqualColumnRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_by_category_group_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPBYCATEGORYMODULE: {
          if ("layout/shop_by_category_module_0".equals(tag)) {
            return new ShopByCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_by_category_module is invalid. Received: " + tag);
        }
        case  LAYOUT_STATICCONTENTITEMVIEW: {
          if ("layout/static_content_item_view_0".equals(tag)) {
            return new SquareGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for static_content_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STATICCONTENTMODULE: {
          // The layout-w600dp tag selects StaticContentModuleAltBinding, the plain tag
          // StaticContentModuleBinding.
          if ("layout-w600dp/static_content_module_0".equals(tag)) {
            return new StaticContentModuleAltBinding(component, view);
          }
          if ("layout/static_content_module_0".equals(tag)) {
            return new StaticContentModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for static_content_module is invalid. Received: " + tag);
        }
        case  LAYOUT_STATICIMAGEMODULE: {
          if ("layout/static_image_module_0".equals(tag)) {
            return new StaticImageModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for static_image_module is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYMODULE: {
          if ("layout/story_module_0".equals(tag)) {
            return new StoryModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for story_module is invalid. Received: " + tag);
        }
        case  LAYOUT_TALLCONTAINERMODULE: {
          if ("layout/tall_container_module_0".equals(tag)) {
            return new TallContainerModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tall_container_module is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEMACHINEMODULE: {
          if ("layout/time_machine_module_0".equals(tag)) {
            return new TimeMachineModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for time_machine_module is invalid. Received: " + tag);
        }
        case  LAYOUT_TSVMODULE: {
          if ("layout/tsv_module_0".equals(tag)) {
            return new TsvModuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tsv_module is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCLIPMODULE: {
          // Here the plain tag selects VideoClipBinding and the layout-w600dp tag
          // VideoClipAlternateBinding.
          if ("layout/video_clip_module_0".equals(tag)) {
            return new VideoClipBinding(component, view);
          }
          if ("layout-w600dp/video_clip_module_0".equals(tag)) {
            return new VideoClipAlternateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_clip_module is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERQUICKLINK: {
          if ("layout/view_holder_quick_link_0".equals(tag)) {
            return new ViewHolderQuickLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_quick_link is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERTALLCONTAINERITEM: {
          if ("layout/view_holder_tall_container_item_0".equals(tag)) {
            return new ViewHolderTallContainerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_tall_container_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWMODULE: {
          if ("layout/web_view_module_0".equals(tag)) {
            return new WebViewModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_module is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for a known key that the switch has no case for.
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the whole array is then handed to the binding
      // constructor as it is.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only cms and personalization_header_layout, the two layouts whose bindings take a View
      // array, have cases here; any other known layout drops out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_CMS: {
          if ("layout-w960dp/cms_0".equals(tag)) {
            // The same tag choice as the single-view cms case, but with the caller's array instead
            // of a wrapped view.
            return new HorizontalProgressRecyclerBinding(component, views);
          }
          if ("layout/cms_0".equals(tag)) {
            return new ProgressRecyclerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for cms is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALIZATIONHEADERLAYOUT: {
          if ("layout/personalization_header_layout_0".equals(tag)) {
            return new ModuleTitleBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for personalization_header_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown id and for a known id that has no case in this overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unrecognised tag, so callers read 0 as not found.
    if (tag == null) {
      return 0;
    }
    // Several tags share one id: both layout/cms_0 and layout-w960dp/cms_0 give
    // BindingIds.styleId28, and getDataBinder later tells them apart again by the tag.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // A tag missing from the map gives null, which is turned into 0 instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: BindingIds.item gives "item"; SparseArray.get returns null for an id not put into
    // BrLookup.
    return BrLookup.names.get(localId);
  }

  /**
   * Names of the binding variable ids in BindingIds, by id.
   */
  private static class BrLookup {
    /**
     * Capacity matches the twelve names put below, counting id 0.
     */
    static final android.util.SparseArray<String> names = new android.util.SparseArray<String>(12);

    static {
      // Id 0 is fixed here as "_all"; every other key comes from BindingIds.
      names.put(0, "_all");
      names.put(BindingIds.callback, "callback");
      names.put(BindingIds.clickHandler, "clickHandler");
      names.put(BindingIds.clickListener, "clickListener");
      names.put(BindingIds.handler, "handler");
      names.put(BindingIds.item, "item");
      names.put(BindingIds.itemClickDelegate, "itemClickDelegate");
      names.put(BindingIds.presenter, "presenter");
      names.put(BindingIds.product, "product");
      names.put(BindingIds.productItem, "productItem");
      names.put(BindingIds.text, "text");
      names.put(BindingIds.viewModel, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId from the tag a layout's root view carries to that layout's id in
   * BindingIds; as a nested class it is initialized on the first call that reads tagToLayoutId.
   */
  private static class LayoutTagLookup {

    /**
     * Sized for its 54 tag entries, nine more than the 45 layouts in INTERNAL_LAYOUT_ID_LOOKUP,
     * because nine layouts have a width-qualified second tag mapped to the same id.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(54);

    static {
      tagToLayoutId.put("layout/button_style_component_view_0", com.evtetra.cms.BindingIds.styleId27);
      tagToLayoutId.put("layout-w960dp/cms_0", com.evtetra.cms.BindingIds.styleId28);
      tagToLayoutId.put("layout/cms_0", com.evtetra.cms.BindingIds.styleId28);
      tagToLayoutId.put("layout/container_module_0", com.evtetra.cms.BindingIds.styleId29);
      tagToLayoutId.put("layout/container_strip_item_view_0", com.evtetra.cms.BindingIds.styleId30);
      tagToLayoutId.put("layout-w768dp/container_strip_item_view_0", com.evtetra.cms.BindingIds.styleId30);
      tagToLayoutId.put("layout/container_strip_recycler_0", com.evtetra.cms.BindingIds.styleId31);
      tagToLayoutId.put("layout-w768dp/container_strip_recycler_0", com.evtetra.cms.BindingIds.styleId31);
      tagToLayoutId.put("layout/featured_brands_item_view_0", com.evtetra.cms.BindingIds.styleId33);
      tagToLayoutId.put("layout/featured_brands_module_0", com.evtetra.cms.BindingIds.styleId34);
      tagToLayoutId.put("layout-w600dp/flex_image_image_module_0", com.evtetra.cms.BindingIds.styleId35);
      tagToLayoutId.put("layout/flex_image_image_module_0", com.evtetra.cms.BindingIds.styleId35);
      tagToLayoutId.put("layout/flex_image_module_image_component_0", com.evtetra.cms.BindingIds.styleId36);
      tagToLayoutId.put("layout-w600dp/flex_image_text_module_0", com.evtetra.cms.BindingIds.styleId37);
      tagToLayoutId.put("layout/flex_image_text_module_0", com.evtetra.cms.BindingIds.styleId37);
      tagToLayoutId.put("layout/flex_image_text_module_text_component_0", com.evtetra.cms.BindingIds.styleId38);
      tagToLayoutId.put("layout/flex_text_full_module_0", com.evtetra.cms.BindingIds.styleId39);
      tagToLayoutId.put("layout/flex_text_module_text_component_0", com.evtetra.cms.BindingIds.styleId40);
      tagToLayoutId.put("layout-w768dp/flex_text_text_module_0", com.evtetra.cms.BindingIds.styleId41);
      tagToLayoutId.put("layout/flex_text_text_module_0", com.evtetra.cms.BindingIds.styleId41);
      tagToLayoutId.put("layout/granify_inline_campaign_module_view_0", com.evtetra.cms.BindingIds.styleId42);
      tagToLayoutId.put("layout/header_component_module_layout_0", com.evtetra.cms.BindingIds.styleId43);
      tagToLayoutId.put("layout/image_grid_item_view_holder_0", com.evtetra.cms.BindingIds.styleId44);
      tagToLayoutId.put("layout/image_grid_module_0", com.evtetra.cms.BindingIds.styleId45);
      tagToLayoutId.put("layout/lifestyle_carousel_item_view_holder_0", com.evtetra.cms.BindingIds.styleId46);
      tagToLayoutId.put("layout/lifestyle_carousel_module_0", com.evtetra.cms.BindingIds.styleId47);
      tagToLayoutId.put("layout/module_header_view_layout_0", com.evtetra.cms.BindingIds.styleId48);
      tagToLayoutId.put("layout/module_view_show_all_0", com.evtetra.cms.BindingIds.styleId1);
      tagToLayoutId.put("layout/on_air_video_module_0", com.evtetra.cms.BindingIds.styleId2);
      tagToLayoutId.put("layout-w768dp/on_air_video_module_0", com.evtetra.cms.BindingIds.styleId2);
      tagToLayoutId.put("layout/personalization_header_layout_0", com.evtetra.cms.BindingIds.styleId4);
      tagToLayoutId.put("layout/product_carousel_module_0", com.evtetra.cms.BindingIds.styleId5);
      tagToLayoutId.put("layout/product_grid_item_view_holder_0", com.evtetra.cms.BindingIds.styleId6);
      tagToLayoutId.put("layout/product_grid_module_0", com.evtetra.cms.BindingIds.styleId7);
      tagToLayoutId.put("layout/promotional_banner_module_0", com.evtetra.cms.BindingIds.styleId8);
      tagToLayoutId.put("layout/quick_links_module_0", com.evtetra.cms.BindingIds.styleId9);
      tagToLayoutId.put("layout/rating_bar_layout_0", com.evtetra.cms.BindingIds.styleId10);
      tagToLayoutId.put("layout/shop_by_category_grid_item_view_holder_0", com.evtetra.cms.BindingIds.styleId11);
      tagToLayoutId.put("layout/shop_by_category_group_holder_0", com.evtetra.cms.BindingIds.styleId12);
      tagToLayoutId.put("layout/shop_by_category_module_0", com.evtetra.cms.BindingIds.styleId13);
      tagToLayoutId.put("layout/static_content_item_view_0", com.evtetra.cms.BindingIds.styleId14);
      tagToLayoutId.put("layout-w600dp/static_content_module_0", com.evtetra.cms.BindingIds.styleId15);
      tagToLayoutId.put("layout/static_content_module_0", com.evtetra.cms.BindingIds.styleId15);
      tagToLayoutId.put("layout/static_image_module_0", com.evtetra.cms.BindingIds.styleId16);
      tagToLayoutId.put("layout/story_module_0", com.evtetra.cms.BindingIds.styleId17);
      tagToLayoutId.put("layout/tall_container_module_0", com.evtetra.cms.BindingIds.styleId18);
      tagToLayoutId.put("layout/time_machine_module_0", com.evtetra.cms.BindingIds.styleId19);
      tagToLayoutId.put("layout/tsv_module_0", com.evtetra.cms.BindingIds.styleId20);
      tagToLayoutId.put("layout/video_clip_module_0", com.evtetra.cms.BindingIds.styleId22);
      tagToLayoutId.put("layout-w600dp/video_clip_module_0", com.evtetra.cms.BindingIds.styleId22);
      tagToLayoutId.put("layout/view_holder_carousel_item_0", com.evtetra.cms.BindingIds.styleId23);
      tagToLayoutId.put("layout/view_holder_quick_link_0", com.evtetra.cms.BindingIds.styleId24);
      tagToLayoutId.put("layout/view_holder_tall_container_item_0", com.evtetra.cms.BindingIds.styleId25);
      tagToLayoutId.put("layout/web_view_module_0", com.evtetra.cms.BindingIds.styleId26);
    }
  }
}
