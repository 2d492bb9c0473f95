/*
 * Plain data holder that Gson fills from one page-component JSON object and that callers then read
 * back through getters, public fields and a few setters. Nested objects (Image, Product,
 * PrimaryAsset, IroaProductPricing and others) and lists of child Component, ComponentItem,
 * BreadcrumbItem, Thumbnail and Encoding entries are parsed into their own types, so one instance
 * can hold a whole subtree. Several fields use custom JsonAdapter classes for parsing. Others
 * accept more than one JSON key. A key that is absent from the JSON leaves the field at its Java
 * default or declared initial value. The class holds no logic beyond the two null-defaulting
 * accessors for showAdditionalInformation.
 */
package com.evtetra.cms.datalayer.content.dto.homepage;

import com.evtetra.cms.datalayer.content.dto.deserializers.BreadcrumbItemsDeserializer;
import com.evtetra.cms.datalayer.content.dto.deserializers.ModuleItemsDeserializer;
import com.evtetra.cms.datalayer.content.dto.jsonadapter.BooleanJsonAdapter;
import com.evtetra.cms.datalayer.content.dto.jsonadapter.FloatJsonAdapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.product3.Pricing2;

/**
 * There is no explicit constructor, so Gson can use the implicit no-argument one, and the field
 * initializers below run before any JSON values are applied.
 */
public class Component {

  /**
   * Stays null when the key is missing. setComponentType lets callers replace the parsed value
   * afterwards.
   */
  @Expose
  @SerializedName("componentType")
  private String componentType;

  @Expose
  @SerializedName("imageUrl")
  private String imageUrl;
  @Expose
  @SerializedName("imageTitle")
  private String imageTitle;
  @Expose
  @SerializedName("imageAlt")
  private String imageAlt;

  @Expose
  @SerializedName("shoppingCategory")
  private String shoppingCategory;

  @Expose
  @SerializedName("shortDescription")
  private String shortDescription;

  @Expose
  @SerializedName("contentData")
  private String contentData;

  @Expose
  @SerializedName("contentType")
  private String contentType;

  @Expose
  @SerializedName("id")
  public String id;

  @Expose
  @SerializedName("buttonType")
  public String buttonType;

  /**
   * Nested object with its own adapters for height and aspect ratio. It is null when the component
   * JSON has no "image" key.
   */
  @Expose
  @SerializedName("image")
  public Image image;

  /**
   * Parsed by FloatJsonAdapter rather than Gson's default float handling. Being primitive, it
   * reads 0.0 when the key is absent, so a caller cannot tell a missing value from an explicit
   * zero. It is separate from Image.imageAspectDecimal, and the two are never synced.
   */
  @Expose
  @JsonAdapter(FloatJsonAdapter.class)
  @SerializedName("imageAspectDecimal")
  public float imageAspectDecimal;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("productNumber")
  private String productNumber;

  /**
   * Deserialization accepts "linkUrl", "linkURL" or "link". If several appear in one object, Gson
   * keeps the last one read. Serialization always writes "linkUrl".
   */
  @Expose
  @SerializedName(alternate = {"linkURL", "link"}, value = "linkUrl")
  private String linkUrl;

  @Expose
  @SerializedName("product")
  private Product product;

  @Expose
  @SerializedName("hostImage")
  private HostImage hostImage;

  @Expose
  @SerializedName("primaryAsset")
  private PrimaryAsset primaryAsset;

  @Expose
  @SerializedName("secondaryImage")
  private SecondaryImage secondaryImage;

  @Expose
  @SerializedName("title")
  public String title;

  @Expose
  @SerializedName("text")
  public String text;

  @Expose
  @SerializedName("linkData")
  public String linkData;

  @Expose
  @SerializedName("linkText")
  public String linkText;

  /**
   * Top-level pricing for the component, independent of the pricing held inside the nested
   * Product.
   */
  @Expose
  @SerializedName("pricing")
  public Pricing2 pricing;

  // List fields not present in the JSON stay as the shared empty list
  @Expose
  @SerializedName("components")
  public List<Component> components = Collections.emptyList();

  /**
   * Unlike the empty-list defaults, this starts as a fresh mutable ArrayList per instance, so
   * callers can add to it even when the JSON had no "collection" key.
   */
  @Expose
  @SerializedName("collection")
  private List<Collection> collection = new ArrayList<>();

  /**
   * When the key is absent, getEncoding hands out this immutable list, so any add or remove on it
   * throws UnsupportedOperationException.
   */
  @Expose
  @SerializedName("encoding")
  private List<Encoding> encoding = Collections.emptyList();

  /**
   * Boxed so that a missing key stays null. Callers that unbox it without a null check throw
   * NullPointerException.
   */
  @Expose
  @SerializedName("minItems")
  private Integer minItems;

  @Expose
  @SerializedName("carouselView")
  private String carouselView;

  @Expose
  @SerializedName("headerText")
  private String headerText;

  @Expose
  @SerializedName("headerType")
  private String headerType;

  @Expose
  @SerializedName("headerAlignment")
  private String headerAlignment;

  /**
   * Parsed by BooleanJsonAdapter. As a primitive it is false when the key is absent.
   */
  @Expose
  @JsonAdapter(BooleanJsonAdapter.class)
  @SerializedName("tallImages")
  private boolean tallImages;

  @Expose
  @SerializedName("subHeaderText")
  private String subHeaderText;

  @Expose
  @SerializedName("dateStamp")
  private String dateStamp;

  @Expose
  @SerializedName("videoDescription")
  private String videoDescription;

  @Expose
  @SerializedName("videoContentUrl")
  private String videoContentUrl;

  @Expose
  @SerializedName("videoTitle")
  private String videoTitle;

  @Expose
  @SerializedName("timeZone")
  private String timeZone;

  @Expose
  @JsonAdapter(BooleanJsonAdapter.class)
  @SerializedName("captionEnabled")
  private boolean captionEnabled;

  @Expose
  @SerializedName("queryName")
  private String queryName;

  @Expose
  @SerializedName("featureName")
  private String featureName;

  /**
   * Kept as a boxed Boolean so that "not sent" (null) stays distinct from an explicit false. Both
   * accessors below turn null into true.
   */
  @Expose
  @JsonAdapter(BooleanJsonAdapter.class)
  @SerializedName("showAdditionalInformation")
  private Boolean showAdditionalInformation;

  /**
   * Returns false only for an explicit FALSE. For example, null gives true through the
   * short-circuit, TRUE gives true, and FALSE gives false.
   */
  public boolean isShowAdditionalInformationOrDefault() {
    return showAdditionalInformation==null || showAdditionalInformation;
  }

  /**
   * Gives the same result as isShowAdditionalInformationOrDefault. The field is read once into a
   * local so that the null check and the unboxing see the same value.
   */
  public boolean isShowAdditionalInformation() {
    Boolean showAdditionalInformation = this.showAdditionalInformation;
    if (showAdditionalInformation == null) {
      return true;
    }
    return showAdditionalInformation;
  }

  /**
   * Unlike tallImages and captionEnabled, no adapter is attached, so Gson's default boolean
   * parsing applies. It is false when the key is absent.
   */
  @Expose
  @SerializedName("showRatingsStars")
  private boolean showRatingsStars;

  @Expose
  @SerializedName("featureShowCode")
  private String featureShowCode;

  @Expose
  @SerializedName("logoAlignment")
  private String logoAlignment;

  @Expose
  @SerializedName("buttonText")
  private String buttonText;

  @Expose
  @SerializedName("eventType")
  public String eventType;

  @Expose
  @SerializedName("linkType")
  private String linkType;

  @Expose
  @SerializedName("backupImage")
  private BackupImage backupImage;

  @Expose
  @SerializedName("productDetailUrl")
  private String productDetailUrl;

  /**
   * Returns the component's own productDetailUrl, which is separate from
   * Product.getProductDetailUrl.
   */
  public String getProductDetailUrl() {
    return productDetailUrl;
  }

  @Expose
  @SerializedName("subtitle")
  private String subTitle;

  @Expose
  @SerializedName("pretitle")
  public String preTitle;

  @Expose
  @SerializedName("mediaId")
  private String mediaId;

  @Expose
  @SerializedName("filters")
  public String filters;

  /**
   * Each Thumbnail carries its own width, height and url. The default is the immutable empty list.
   */
  @Expose
  @SerializedName("thumbnail")
  public List<Thumbnail> thumbnail = Collections.emptyList();

  /**
   * Same immutable empty default as the other list fields, so callers must not mutate it directly.
   */
  @Expose
  @SerializedName("nextGenVideoFilterTags")
  public List<String> nextGenVideoFilterTags = Collections.emptyList();

  @Expose
  @SerializedName("nextGenVideoPostIds")
  public List<String> nextGenVideoPostIds = Collections.emptyList();

  @Expose
  @SerializedName("removeModuleDivider")
  private boolean removeModuleDivider;

  @Expose
  @SerializedName("overlayHeader")
  public String overlayHeader;

  public String getTaggingGroup() {
    return taggingGroup;
  }

  @Expose
  @SerializedName("taggingGroup")
  private String taggingGroup;

  /**
   * Null when absent, like rightProductPosition. Both are boxed, so a position of 0 is still
   * distinguishable from "not set".
   */
  @Expose
  @SerializedName("leftProductPosition")
  private Integer leftProductPosition;

  public Integer getLeftProductPosition() {
    return leftProductPosition;
  }

  @Expose
  @SerializedName("rightProductPosition")
  private Integer rightProductPosition;

  /**
   * Returns the live list rather than a copy, so changes made by the caller are visible in this
   * component.
   */
  public List<Collection> getCollection() {
    return collection;
  }

  public String getMediaId() {
    return mediaId;
  }

  public Integer getMinItems() {
    return minItems;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public void setComponentType(String componentType) {
    this.componentType = componentType;
  }

  public void setContentData(String contentData) {
    this.contentData = contentData;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setLinkType(String linkType) {
    this.linkType = linkType;
  }

  public void setLinkUrl(String linkUrl) {
    this.linkUrl = linkUrl;
  }

  /**
   * Assigns a field that is declared further down. Field order in the source has no effect on this
   * or on Gson parsing.
   */
  public void setPageHeader(String pageHeader) {
    this.pageHeader = pageHeader;
  }

  public void setShoppingCategory(String shoppingCategory) {
    this.shoppingCategory = shoppingCategory;
  }

  public void setShortDescription(String shortDescription) {
    this.shortDescription = shortDescription;
  }

  /**
   * This field and the three product counts below are read-only after parsing. The counts are
   * boxed and are null when their keys are absent.
   */
  @Expose
  @SerializedName("requestType")
  private String requestType;

  @Expose
  @SerializedName("maxProductCount")
  private Integer maxProductCount;

  @Expose
  @SerializedName("minProductCount")
  private Integer minProductCount;

  @Expose
  @SerializedName("reqProductCount")
  private Integer reqProductCount;

  public String getComponentType() {
    return componentType;
  }

  public String getLinkUrl() {
    return linkUrl;
  }

  public String getLinkType() {
    return linkType;
  }

  public String getContentData() {
    return contentData;
  }

  public String getContentType() {
    return contentType;
  }

  public String getDateStamp() {
    return dateStamp;
  }

  public HostImage getHostImage() {
    return hostImage;
  }

  public String getImageTitle() {
    return imageTitle;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getImageAlt() {
    return imageAlt;
  }

  public String getVideoDescription() {
    return videoDescription;
  }

  public String getVideoContentUrl() {
    return videoContentUrl;
  }

  public String getVideoTitle() {
    return videoTitle;
  }

  public boolean isTallImages() {
    return tallImages;
  }

  public boolean isCaptionEnabled() {
    return captionEnabled;
  }

  public boolean isShowRatingsStars() {
    return showRatingsStars;
  }

  public String getFeatureName() {
    return featureName;
  }

  public String getFeatureShowCode() {
    return featureShowCode;
  }

  public String getQueryName() {
    return queryName;
  }

  public String getRequestType() {
    return requestType;
  }

  public Integer getReqProductCount() {
    return reqProductCount;
  }

  public String getHeaderAlignment() {
    return headerAlignment;
  }

  public String getHeaderText() {
    return headerText;
  }

  public String getHeaderType() {
    return headerType;
  }

  public String getSubHeaderText() {
    return subHeaderText;
  }

  public String getStoryHeader() {
    return storyHeader;
  }

  public BackupImage getBackupImage() {
    return backupImage;
  }

  public String getStorySubheader() {
    return storySubheader;
  }

  @Expose
  @SerializedName("pageHeader")
  private String pageHeader;

  @Expose
  @SerializedName("description")
  public String description;

  @Expose
  @SerializedName("storyHeader")
  private String storyHeader;

  public String getPageHeader() {
    return pageHeader;
  }

  public String getShoppingCategory() {
    return shoppingCategory;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  @Expose
  @SerializedName("storySubheader")
  private String storySubheader;

  /**
   * Returns the stored list itself, which may be the shared immutable empty list.
   */
  public List<Encoding> getEncoding() {
    return encoding;
  }

  public String getKeyFrameImageUrl() {
    return keyFrameImageUrl;
  }

  @Expose
  @SerializedName("keyFrameImageUrl")
  private String keyFrameImageUrl;

  /**
   * Primitive flag read with Gson's default parsing. It is false when "isOpenInOverlay" is
   * missing.
   */
  @Expose
  @SerializedName("isOpenInOverlay")
  public boolean isOpenInOverlay;

  public String getProductNumber() {
    return productNumber;
  }

  /**
   * The JSON key "items" is parsed by ModuleItemsDeserializer. If the key is absent, the mutable
   * ArrayList initializer is kept.
   */
  @Expose
  @SerializedName("items")
  @JsonAdapter(ModuleItemsDeserializer.class)
  public List<ComponentItem> componentItems = new ArrayList<>();

  /**
   * Reads the "manualBreadcrumb" key through BreadcrumbItemsDeserializer. It defaults to a mutable
   * empty ArrayList.
   */
  @Expose
  @SerializedName("manualBreadcrumb")
  @JsonAdapter(BreadcrumbItemsDeserializer.class)
  public List<BreadcrumbItem> breadcrumbItems = new ArrayList<>();

  @Expose
  @SerializedName("category")
  public String category;

  /**
   * The Java name differs from the JSON key "display".
   */
  @Expose
  @SerializedName("display")
  public String displayType;

  @Expose
  @SerializedName("groupName")
  public String groupName;

  /**
   * A single object of the same type as the entries in the collection list.
   */
  @Expose
  @SerializedName("iroaButton")
  public Collection iroaButton;

  @Expose
  @SerializedName("iroaProductPricing")
  private IroaProductPricing iroaProductPricing;

  @Expose
  @SerializedName("isExpandGroup")
  public boolean isExpandGroup;

  /**
   * Boxed, so getIsMultipleAllowed returns null when the key is missing.
   */
  @Expose
  @SerializedName("isMultipleAllowed")
  private Boolean isMultipleAllowed;

  /**
   * This field and the two "is" fields after it hold the raw JSON text as a String, not a parsed
   * boolean.
   */
  @Expose
  @SerializedName("isRemoveBorder")
  private String isRemoveBorder;

  @Expose
  @SerializedName("isShowButton")
  private String isShowButton;

  @Expose
  @SerializedName("isTsvLogoEnabled")
  private String isTsvLogoEnabled;

  @Expose
  @SerializedName("labelButton")
  private String labelButton;

  /**
   * Filled from "dynZoneId" or its alternate "mbox". The last key present in the JSON wins, and
   * serialization writes "dynZoneId".
   */
  @Expose
  @SerializedName(alternate = "mbox", value = "dynZoneId")
  private String marketingBoxLocationName;

  @Expose
  @SerializedName("nextGenUseRecommendedContent")
  public boolean nextGenUseRecommendedContent;

  @Expose
  @SerializedName("nextGenVideoMaxCount")
  public Integer nextGenVideoMaxCount;

  @Expose
  @SerializedName("nextGenVideoPostId")
  public String nextGenVideoPostId;

  @Expose
  @SerializedName("opacity")
  private String opacity;

  @Expose
  @SerializedName("secondLinkUrl")
  private String secondLinkUrl;

  @Expose
  @SerializedName("textRatio")
  public String textRatio;

  @Expose
  @SerializedName("useWelteRen")
  private Boolean useWelteRen;

  @Expose
  @SerializedName("videoUrl")
  public String videoUrl;

  public String getLogoAlignment() {
    return logoAlignment;
  }

  public String getCarouselView() {
    return carouselView;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public Integer getMaxProductCount() {
    return maxProductCount;
  }

  public Integer getMinProductCount() {
    return minProductCount;
  }

  public Product getProduct() {
    return product;
  }

  /**
   * Returns the secondaryImage field, despite the accessor's name.
   */
  public SecondaryImage getSecondarySet() {
    return secondaryImage;
  }

  public PrimaryAsset getPrimaryAsset() {
    return primaryAsset;
  }

  @Expose
  @SerializedName("buttonLayout")
  private String buttonLayout;

  public String getButtonLayout() {
    return buttonLayout;
  }

  public String getButtonText() {
    return buttonText;
  }

  public String getName() {
    return name;
  }

  public Integer getRightProductPosition() {
    return rightProductPosition;
  }

  public Collection getIroaButton() {
    return iroaButton;
  }

  public IroaProductPricing getIroaProductPricing() {
    return iroaProductPricing;
  }

  /**
   * Returns the labelButton field.
   */
  public String getButtonLabel() {
    return labelButton;
  }

  /**
   * Returns the raw String value, not a boolean, despite the "is" prefix.
   */
  public String isIsRemoveBorder() {
    return isRemoveBorder;
  }

  public String getIsShowButton() {
    return isShowButton;
  }

  public String getIsTsvLogoEnabled() {
    return isTsvLogoEnabled;
  }

  public Boolean getIsMultipleAllowed() {
    return isMultipleAllowed;
  }

  public String getMarketingBoxLocationName() {
    return marketingBoxLocationName;
  }

  public String getOpacity() {
    return opacity;
  }

  public String getSecondLinkUrl() {
    return secondLinkUrl;
  }

  /**
   * Boxed Boolean, so the result is null when "useWelteRen" was not in the JSON.
   */
  public Boolean getUseWelteRen() {
    return useWelteRen;
  }
}
