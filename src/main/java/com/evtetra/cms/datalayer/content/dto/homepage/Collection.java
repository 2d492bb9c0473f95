/*
 * Gson-mapped content node: each JSON key named in @SerializedName fills one field, and the nested
 * "collection" and "components" arrays let a node carry child nodes and components, so a whole
 * tree is read in one deserialization. When Gson is told to require @Expose, only annotated fields
 * take part. Most values are strings passed on as received; the three numeric fields and one
 * boolean go through custom adapters. The getters only return stored values, and the single setter
 * changes showAdditionalInformation after parsing.
 */
package com.evtetra.cms.datalayer.content.dto.homepage;

import com.evtetra.cms.datalayer.content.dto.Reviews;
import com.evtetra.cms.datalayer.content.dto.jsonadapter.BooleanJsonAdapter;
import com.evtetra.cms.datalayer.content.dto.jsonadapter.FloatJsonAdapter;
import com.evtetra.cms.datalayer.content.dto.jsonadapter.IntegerJsonAdapter;
import com.evtetra.common.model.model.EnergyDataSheetModel;
import com.evtetra.common.model.model.EnergyLabelModel;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.List;

import app.product3.ShippingAndHandling;
import app.product3.Pricing2;

/**
 * Only the implicit no-arg constructor exists, so Gson builds instances through it and the field
 * initializers below hold for any key missing from the JSON.
 */
public class Collection {

    @SerializedName("ID")
    @Expose
    public String ID;
    /**
     * Read through BooleanJsonAdapter rather than Gson's built-in boolean handling; an absent key
     * leaves the primitive at false.
     */
    @Expose
    @JsonAdapter(BooleanJsonAdapter.class)
    @SerializedName("gradientBackground")
    public boolean gradientBackground;

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Child nodes of the same type, so the JSON can nest to any depth. Starts as an empty list; an
     * absent key keeps it empty, while an explicit JSON null replaces it with null, so readers of
     * getCollection should check both cases.
     */
    @SerializedName("collection")
    @Expose
    private List<Collection> collection = new ArrayList<>();

    /**
     * Same default rules as collection: empty when the key is missing, null when the JSON value is
     * null.
     */
    @SerializedName("components")
    @Expose
    public List<Component> components = new ArrayList<>();

    @Expose
    @SerializedName("androidIcon")
    public String androidIcon;

    @SerializedName("pretitle")
    @Expose
    public String preTitle;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("description")
    @Expose
    public String description;

    /**
     * Filled from the JSON key "text", not "buttonLabel"; renaming the field keeps the mapping,
     * while changing the annotation breaks it.
     */
    @Expose
    @SerializedName("text")
    public String buttonLabel;

    @Expose
    @SerializedName("iconPath")
    public String iconPath;

    @Expose
    @SerializedName("linkData")
    public String linkData;

    @Expose
    @SerializedName("linkData1")
    public String linkData1;

    @Expose
    @SerializedName("linkData2")
    public String linkData2;

    @Expose
    @SerializedName("linkText")
    public String linkText;

    @Expose
    @SerializedName("linkText1")
    public String linkText1;

    @Expose
    @SerializedName("linkText2")
    public String linkText2;

    @Expose
    @SerializedName("linkType")
    private String linkType;

    @Expose
    @SerializedName("linkType1")
    public String linkType1;

    @Expose
    @SerializedName("linkType2")
    public String linkType2;

    /**
     * Primitive flag: false when absent, and a JSON null also leaves it false, because Gson does
     * not assign null to primitive fields.
     */
    @Expose
    @SerializedName("isOpenInOverlay")
    public boolean isOpenInOverlay;
    @Expose
    @SerializedName("overlayHeader")
    public String overlayHeader;
    @Expose
    @SerializedName("image")
    private Image image;

    @Expose
    @SerializedName("shortDescription")
    private String shortDescription;

    /**
     * Boxed, so getIsMultipleAllowed returns null when the key is absent, which callers can tell
     * apart from an explicit false.
     */
    @SerializedName("isMultipleAllowed")
    @Expose
    private Boolean isMultipleAllowed;

    /**
     * Any of "linkUrl", "linkURL" or "link" fills this field; if more than one appears in the same
     * object, the one read last wins. Serialization writes only "linkUrl".
     */
    @SerializedName(value = "linkUrl", alternate = {"linkURL", "link"})
    @Expose
    private String linkUrl;

    @SerializedName("buttonType")
    @Expose
    private String buttonType;

    @Expose
    @SerializedName("secondLinkUrl")
    public String secondLinkUrl;

    /**
     * Boxed with a false default, so it is false when the key is absent but becomes null if the
     * JSON holds null.
     */
    @SerializedName("flyoutCategory")
    @Expose
    public Boolean flyoutCategory = false;
    @SerializedName("flyoutCategoryHeader")
    @Expose
    public String flyoutCategoryHeader;
    @SerializedName("groupName")
    @Expose
    public String groupName;
    @SerializedName("defaultGroup")
    @Expose
    public boolean defaultGroup;

    @Expose
    @SerializedName("headerText")
    private String headerText;

    @Expose
    @SerializedName("bodyText")
    private String bodyText;
    @Expose
    @SerializedName("buttonText")
    private String buttonText;
    @Expose
    @SerializedName("componentType")
    private String componentType;
    @Expose
    @SerializedName("caption")
    private String caption;
    @Expose
    @SerializedName("captionHead")
    private String captionHead;
    @Expose
    @SerializedName("captionBody")
    private String captionBody;
    /**
     * Bound only to "imageUrl" and returned by getImageUrl; the key "imageURL" fills the separate
     * public field imageURL instead, since this annotation lists no alternates.
     */
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("baseImageUrl")
    private String baseImageUrl;
    @Expose
    @SerializedName("contentType")
    private String contentType;
    @Expose
    @SerializedName("contentData")
    private String contentData;
    @Expose
    @SerializedName("contentType1")
    private String contentType1;
    @Expose
    @SerializedName("contentData1")
    private String contentData1;
    @Expose
    @SerializedName("contentType2")
    private String contentType2;
    @Expose
    @SerializedName("contentData2")
    private String contentData2;
    @SerializedName("pageHeader")
    @Expose
    private String pageHeader;
    @SerializedName("pageHeader1")
    @Expose
    private String pageHeader1;
    @SerializedName("pageHeader2")
    @Expose
    private String pageHeader2;

    /**
     * The key contains a colon, which a Java field name cannot, so this annotation is the only
     * link between the field and "sling:resourceType".
     */
    @Expose
    @SerializedName("sling:resourceType")
    private String slingResourceType;

    @SerializedName("captionAlignment")
    @Expose
    private String captionAlignment;

    @Expose
    @SerializedName("image1")
    private Image image1;
    @Expose
    @SerializedName("image2")
    private Image image2;
    @SerializedName("shoppingCategory")
    @Expose
    public String shoppingCategory;

    @SerializedName("image1ShoppingCategory")
    @Expose
    public String image1ShoppingCategory;
    @SerializedName("image2ShoppingCategory")
    @Expose
    public String image2ShoppingCategory;

    @Expose
    @SerializedName("overlayHeaderImg1")
    public String overlayHeaderImg1;
    @Expose
    @SerializedName("isOpenInOverlayImg1")
    public boolean isOpenInOverlayImg1;
    @Expose
    @SerializedName("isOpenInOverlayImg2")
    public boolean isOpenInOverlayImg2;

    /**
     * Read through IntegerJsonAdapter; as a primitive it stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("image1xHeight")
    @JsonAdapter(IntegerJsonAdapter.class)
    public int image1xHeight;

    @Expose
    @SerializedName("imageAlt")
    private String imageAlt;
    @Expose
    @SerializedName("imageTitle")
    private String imageTitle;

    @Expose
    @SerializedName("secondaryOpacity")
    private String secondaryOpacity;

    @Expose
    @SerializedName("displayImageUrl")
    private DisplayImageUrl displayImageUrl;

    @Expose
    @SerializedName("displayImage")
    private DisplayImage displayImage;

    @Expose
    @SerializedName("image1FeatureName")
    public String image1FeatureName;

    @Expose
    @SerializedName("image1FeatureShowCode")
    public String image1FeatureShowCode;

    @Expose
    @SerializedName("image1linkUrl")
    public String image1linkUrl;

    @Expose
    @SerializedName("image2FeatureName")
    public String image2FeatureName;

    @Expose
    @SerializedName("image2FeatureShowCode")
    public String image2FeatureShowCode;

    @Expose
    @SerializedName("image2linkUrl")
    public String image2linkUrl;

    @Expose
    @SerializedName("overlayHeaderImg2")
    public String overlayHeaderImg2;

    @Expose
    @SerializedName("productNumber")
    private String productNumber;

    @Expose
    @SerializedName("productDetailUrl")
    private String productDetailUrl;

    /**
     * Nested object mapped into Pricing2; like the other object-typed fields here it is null when
     * the key is absent.
     */
    @Expose
    @SerializedName("pricing")
    private Pricing2 pricing;

    @Expose
    @SerializedName("shippingHandling")
    private ShippingAndHandling shippingAndHandling;

    /**
     * Defaults to true, so content that omits the key, or sends null, keeps it on; a JSON false or
     * setShowAdditionalInformation turns it off.
     */
    @Expose
    @SerializedName("showAdditionalInformation")
    public boolean showAdditionalInformation = true;

    @Expose
    @SerializedName("timeZone")
    private String timeZone;

    @SerializedName("iroaProductPricing")
    @Expose
    private IroaProductPricing iroaProductPricing;

    @Expose
    @SerializedName("productType")
    private String productType;
    @Expose
    @SerializedName("productId")
    private String productId;

    /**
     * Nested rating summary; getReviews returns null when the key is absent, so callers must check
     * it before calling getAverageRatingFloat.
     */
    @Expose
    @SerializedName("reviews")
    private Reviews reviews;

    @Expose
    @SerializedName("featureName")
    private String featureName;

    @Expose
    @SerializedName("imageURL")
    public String imageURL;

    @Expose
    @SerializedName("featureShowCode")
    private String featureShowCode;

    @Expose
    @SerializedName("taggingGroup")
    private String taggingGroup;

    /**
     * Read through FloatJsonAdapter; it stays 0.0f when the key is absent, which callers cannot
     * tell apart from an explicit zero.
     */
    @Expose
    @JsonAdapter(FloatJsonAdapter.class)
    @SerializedName("imageAspectDecimal")
    public float imageAspectDecimal;

    @Expose
    @JsonAdapter(IntegerJsonAdapter.class)
    @SerializedName("imageHeight")
    public int imageHeight;

    @Expose
    @SerializedName("imageType")
    private String imageType;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    @SerializedName("energyLabel")
    public EnergyLabelModel energyLabel;

    @SerializedName("energyDataSheet")
    public EnergyDataSheetModel energyDataSheet;

    public String getImageType() {
        return imageType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public IroaProductPricing getIroaProductPricing() {
        return iroaProductPricing;
    }

    public Boolean getIsMultipleAllowed() {
        return isMultipleAllowed;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPageHeader() {
        return pageHeader;
    }

    public String getPageHeader1() {
        return pageHeader1;
    }

    public String getPageHeader2() {
        return pageHeader2;
    }

    public Pricing2 getPricing() {
        return pricing;
    }

    public String getProductDetailUrl() {
        return productDetailUrl;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductId() {
        return productId;
    }

    public Reviews getReviews() {
        return reviews;
    }

    public String getSecondaryOpacity() {
        return secondaryOpacity;
    }

    public ShippingAndHandling getShippingAndHandling() {
        return shippingAndHandling;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean isShowAdditionalInformation() {
        return showAdditionalInformation;
    }

    public String getSlingResourceType() {
        return slingResourceType;
    }

    public String getTaggingGroup() {
        return taggingGroup;
    }

    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Lets code override the parsed or default value after deserialization.
     */
    public void setShowAdditionalInformation(final boolean showInfo) {
        this.showAdditionalInformation = showInfo;
    }

    public String getBaseImageUrl() {
        return baseImageUrl;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonType() {
        return this.buttonType;
    }

    public String getCaption() {
        return caption;
    }

    public String getCaptionAlignment() {
        return captionAlignment;
    }

    public String getCaptionBody() {
        return captionBody;
    }

    public String getCaptionHead() {
        return captionHead;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this node.
     */
    public List<Collection> getCollection() {
        return collection;
    }

    public String getComponentType() {
        return componentType;
    }

    public String getContentData() {
        return contentData;
    }

    public String getContentData1() {
        return contentData1;
    }

    public String getContentData2() {
        return contentData2;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentType1() {
        return contentType1;
    }

    public String getContentType2() {
        return contentType2;
    }

    public DisplayImage getDisplayImage() {
        return displayImage;
    }

    public DisplayImageUrl getDisplayImageUrl() {
        return displayImageUrl;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getFeatureShowCode() {
        return featureShowCode;
    }

    public String getHeaderText() {
        return headerText;
    }

    public Image getImage() {
        return image;
    }

    public Image getImage1() {
        return image1;
    }

    public Image getImage2() {
        return image2;
    }

    public String getImageAlt() {
        return imageAlt;
    }

    public String getImageTitle() {
        return imageTitle;
    }

}
