package com.evtetra.cms.datalayer.content.dto.homepage;

import com.evtetra.cms.datalayer.content.dto.Reviews;
import com.evtetra.cms.datalayer.content.dto.jsonadapter.BooleanJsonAdapter;
import com.evtetra.cms.datalayer.content.dto.jsonadapter.FloatJsonAdapter;
import com.evtetra.cms.datalayer.content.dto.jsonadapter.IntegerJsonAdapter;
import com.evtetra.common.model.model.EnergyDataSheetModel;
import com.evtetra.common.model.model.EnergyLabelModel;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;
import app.serialization.TypeAdapterBinding;

import java.util.ArrayList;
import java.util.List;

import app.product3.ShippingAndHandling;
import app.product3.Pricing2;

/**
 * One CMS node of a page; it nests through the collection list, so trees of any depth map onto
 * this single class.
 */
public class Collection {

    @FieldAlias("ID")
    @SerializeControl
    public String ID;
    /**
     * Bound to a custom adapter so that values not written as a JSON boolean can still set this
     * flag.
     */
    @SerializeControl
    @TypeAdapterBinding(BooleanJsonAdapter.class)
    @FieldAlias("gradientBackground")
    public boolean gradientBackground;

    @SerializeControl
    @FieldAlias("type")
    public String type;

    /**
     * Starts as an empty list, so a node without children never returns null from getCollection
     * unless the JSON sets the key to null.
     */
    @FieldAlias("collection")
    @SerializeControl
    private List<Collection> collection = new ArrayList<>();

    /**
     * Starts empty for the same reason, so callers can loop without a null check when the key is
     * absent.
     */
    @FieldAlias("components")
    @SerializeControl
    public List<Component> components = new ArrayList<>();

    @SerializeControl
    @FieldAlias("androidIcon")
    public String androidIcon;

    @FieldAlias("pretitle")
    @SerializeControl
    public String preTitle;

    @FieldAlias("title")
    @SerializeControl
    public String title;

    @FieldAlias("description")
    @SerializeControl
    public String description;

    /**
     * Read from the JSON key "text", not "buttonLabel"; keep the alias if the field is renamed.
     */
    @SerializeControl
    @FieldAlias("text")
    public String buttonLabel;

    @SerializeControl
    @FieldAlias("iconPath")
    public String iconPath;

    @SerializeControl
    @FieldAlias("linkData")
    public String linkData;

    @SerializeControl
    @FieldAlias("linkData1")
    public String linkData1;

    @SerializeControl
    @FieldAlias("linkData2")
    public String linkData2;

    @SerializeControl
    @FieldAlias("linkText")
    public String linkText;

    @SerializeControl
    @FieldAlias("linkText1")
    public String linkText1;

    @SerializeControl
    @FieldAlias("linkText2")
    public String linkText2;

    @SerializeControl
    @FieldAlias("linkType")
    private String linkType;

    @SerializeControl
    @FieldAlias("linkType1")
    public String linkType1;

    @SerializeControl
    @FieldAlias("linkType2")
    public String linkType2;

    /**
     * A primitive, so an absent key reads as false.
     */
    @SerializeControl
    @FieldAlias("isOpenInOverlay")
    public boolean isOpenInOverlay;
    @SerializeControl
    @FieldAlias("overlayHeader")
    public String overlayHeader;
    @SerializeControl
    @FieldAlias("image")
    private Image image;

    @SerializeControl
    @FieldAlias("shortDescription")
    private String shortDescription;

    @FieldAlias("isMultipleAllowed")
    @SerializeControl
    private Boolean isMultipleAllowed;

    /**
     * Any of the three keys fills this field, so content sending "linkUrl", "linkURL" or "link"
     * all lands here.
     */
    @FieldAlias(value = "linkUrl", alternate = {"linkURL", "link"})
    @SerializeControl
    private String linkUrl;

    @FieldAlias("buttonType")
    @SerializeControl
    private String buttonType;

    @SerializeControl
    @FieldAlias("secondLinkUrl")
    public String secondLinkUrl;

    /**
     * Defaults to false rather than null, so a missing key still gives a non-null Boolean.
     */
    @FieldAlias("flyoutCategory")
    @SerializeControl
    public Boolean flyoutCategory = false;
    @FieldAlias("flyoutCategoryHeader")
    @SerializeControl
    public String flyoutCategoryHeader;
    @FieldAlias("groupName")
    @SerializeControl
    public String groupName;
    @FieldAlias("defaultGroup")
    @SerializeControl
    public boolean defaultGroup;

    @SerializeControl
    @FieldAlias("headerText")
    private String headerText;

    @SerializeControl
    @FieldAlias("bodyText")
    private String bodyText;
    @SerializeControl
    @FieldAlias("buttonText")
    private String buttonText;
    @SerializeControl
    @FieldAlias("componentType")
    private String componentType;
    @SerializeControl
    @FieldAlias("caption")
    private String caption;
    @SerializeControl
    @FieldAlias("captionHead")
    private String captionHead;
    @SerializeControl
    @FieldAlias("captionBody")
    private String captionBody;
    @SerializeControl
    @FieldAlias("imageUrl")
    private String imageUrl;
    @SerializeControl
    @FieldAlias("baseImageUrl")
    private String baseImageUrl;
    @SerializeControl
    @FieldAlias("contentType")
    private String contentType;
    @SerializeControl
    @FieldAlias("contentData")
    private String contentData;
    @SerializeControl
    @FieldAlias("contentType1")
    private String contentType1;
    @SerializeControl
    @FieldAlias("contentData1")
    private String contentData1;
    @SerializeControl
    @FieldAlias("contentType2")
    private String contentType2;
    @SerializeControl
    @FieldAlias("contentData2")
    private String contentData2;
    @FieldAlias("pageHeader")
    @SerializeControl
    private String pageHeader;
    @FieldAlias("pageHeader1")
    @SerializeControl
    private String pageHeader1;
    @FieldAlias("pageHeader2")
    @SerializeControl
    private String pageHeader2;

    /**
     * The key holds a colon, which is why it needs an explicit alias instead of the field name.
     */
    @SerializeControl
    @FieldAlias("sling:resourceType")
    private String slingResourceType;

    @FieldAlias("captionAlignment")
    @SerializeControl
    private String captionAlignment;

    @SerializeControl
    @FieldAlias("image1")
    private Image image1;
    @SerializeControl
    @FieldAlias("image2")
    private Image image2;
    @FieldAlias("shoppingCategory")
    @SerializeControl
    public String shoppingCategory;

    @FieldAlias("image1ShoppingCategory")
    @SerializeControl
    public String image1ShoppingCategory;
    @FieldAlias("image2ShoppingCategory")
    @SerializeControl
    public String image2ShoppingCategory;

    @SerializeControl
    @FieldAlias("overlayHeaderImg1")
    public String overlayHeaderImg1;
    @SerializeControl
    @FieldAlias("isOpenInOverlayImg1")
    public boolean isOpenInOverlayImg1;
    @SerializeControl
    @FieldAlias("isOpenInOverlayImg2")
    public boolean isOpenInOverlayImg2;

    /**
     * A primitive with a custom adapter; a missing key leaves 0, so 0 cannot be told apart from no
     * height.
     */
    @SerializeControl
    @FieldAlias("image1xHeight")
    @TypeAdapterBinding(IntegerJsonAdapter.class)
    public int image1xHeight;

    @SerializeControl
    @FieldAlias("imageAlt")
    private String imageAlt;
    @SerializeControl
    @FieldAlias("imageTitle")
    private String imageTitle;

    @SerializeControl
    @FieldAlias("secondaryOpacity")
    private String secondaryOpacity;

    @SerializeControl
    @FieldAlias("displayImageUrl")
    private DisplayImageUrl displayImageUrl;

    @SerializeControl
    @FieldAlias("displayImage")
    private DisplayImage displayImage;

    @SerializeControl
    @FieldAlias("image1FeatureName")
    public String image1FeatureName;

    @SerializeControl
    @FieldAlias("image1FeatureShowCode")
    public String image1FeatureShowCode;

    @SerializeControl
    @FieldAlias("image1linkUrl")
    public String image1linkUrl;

    @SerializeControl
    @FieldAlias("image2FeatureName")
    public String image2FeatureName;

    @SerializeControl
    @FieldAlias("image2FeatureShowCode")
    public String image2FeatureShowCode;

    @SerializeControl
    @FieldAlias("image2linkUrl")
    public String image2linkUrl;

    @SerializeControl
    @FieldAlias("overlayHeaderImg2")
    public String overlayHeaderImg2;

    @SerializeControl
    @FieldAlias("productNumber")
    private String productNumber;

    @SerializeControl
    @FieldAlias("productDetailUrl")
    private String productDetailUrl;

    @SerializeControl
    @FieldAlias("pricing")
    private Pricing2 pricing;

    @SerializeControl
    @FieldAlias("shippingHandling")
    private ShippingAndHandling shippingAndHandling;

    /**
     * Defaults to true, so additional information shows unless the content explicitly turns it off
     * or setShowAdditionalInformation changes it.
     */
    @SerializeControl
    @FieldAlias("showAdditionalInformation")
    public boolean showAdditionalInformation = true;

    @SerializeControl
    @FieldAlias("timeZone")
    private String timeZone;

    @FieldAlias("iroaProductPricing")
    @SerializeControl
    private IroaProductPricing iroaProductPricing;

    @SerializeControl
    @FieldAlias("productType")
    private String productType;

    @SerializeControl
    @FieldAlias("reviews")
    private Reviews reviews;

    @SerializeControl
    @FieldAlias("featureName")
    private String featureName;

    /**
     * Distinct from imageUrl: the keys differ in case, "imageURL" against "imageUrl", and each
     * fills its own field.
     */
    @SerializeControl
    @FieldAlias("imageURL")
    public String imageURL;

    @SerializeControl
    @FieldAlias("featureShowCode")
    private String featureShowCode;

    @SerializeControl
    @FieldAlias("taggingGroup")
    private String taggingGroup;

    /**
     * A primitive float behind a custom adapter; an absent key leaves 0.0.
     */
    @SerializeControl
    @TypeAdapterBinding(FloatJsonAdapter.class)
    @FieldAlias("imageAspectDecimal")
    public float imageAspectDecimal;

    /**
     * Like image1xHeight, a missing key leaves 0.
     */
    @SerializeControl
    @TypeAdapterBinding(IntegerJsonAdapter.class)
    @FieldAlias("imageHeight")
    public int imageHeight;

    @SerializeControl
    @FieldAlias("imageType")
    private String imageType;

    @SerializeControl
    @FieldAlias("categoryName")
    public String categoryName;

    /**
     * Unlike the other fields this lacks SerializeControl, so it may be handled differently by the
     * serializer.
     */
    @FieldAlias("energyLabel")
    public EnergyLabelModel energyLabel;

    @FieldAlias("energyDataSheet")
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

    /**
     * Returns a Boolean that is null when the key was absent, so unboxing it directly can throw.
     */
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
     * The only setter in the class, letting callers override the content's choice after it is
     * read.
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
     * Returns the live list, so changes by the caller alter this node's children.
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
