package resources;

/**
 * View ids of the app, by the names the views are looked up under.
 */
public final class ViewIds {

    public static final int arrowLeftImageView = com.evtetra.R.id.arrowLeftImageView;
    public static final int arrowRightImageView = com.evtetra.R.id.arrowRightImageView;
    public static final int bodyInput = com.evtetra.R.id.bodyInput;
    public static final int brandText = com.evtetra.R.id.brandText;
    public static final int buttonModuleButton = com.evtetra.R.id.buttonModuleButton;
    public static final int buttonModuleFirstText = com.evtetra.R.id.buttonModuleFirstText;
    public static final int buttonModuleSecondText = com.evtetra.R.id.buttonModuleSecondText;
    public static final int cancelButton = com.evtetra.R.id.cancelButton;
    public static final int caseCountTextView = com.evtetra.R.id.caseCountTextView;
    public static final int caseSelectionButton = com.evtetra.R.id.caseSelectionButton;
    public static final int caseSelectionLayout = com.evtetra.R.id.caseSelectionLayout;
    public static final int caseSelectionWarning = com.evtetra.R.id.caseSelectionWarning;
    public static final int closeProductDetailsView = com.evtetra.R.id.closeProductDetailsView;
    public static final int communityQaCaption = com.evtetra.R.id.communityQaCaption;
    public static final int communityQaImage = com.evtetra.R.id.communityQaImage;
    public static final int controlWrapper = com.evtetra.R.id.controlWrapper;
    public static final int countView = com.evtetra.R.id.countView;
    public static final int descriptionView = com.evtetra.R.id.descriptionView;
    public static final int emptyView = com.evtetra.R.id.emptyView;
    public static final int footerView = com.evtetra.R.id.footerView;
    public static final int highlightsHeaderFirstText = com.evtetra.R.id.highlightsHeaderFirstText;
    public static final int highlightsHeaderSecondText = com.evtetra.R.id.highlightsHeaderSecondText;
    public static final int highlightsHeaderSeparator = com.evtetra.R.id.highlightsHeaderSeparator;
    public static final int infoEdge = com.evtetra.R.id.infoEdge;
    public static final int infoView = com.evtetra.R.id.infoView;
    public static final int itemTitleView = com.evtetra.R.id.itemTitleView;
    public static final int labelView = com.evtetra.R.id.labelView;
    public static final int marketingLabelsDescription = com.evtetra.R.id.marketingLabelsDescription;
    public static final int marketingLabelsIcon = com.evtetra.R.id.marketingLabelsIcon;
    public static final int marketingLabelsLabel = com.evtetra.R.id.marketingLabelsLabel;
    public static final int marketingLabelsLink = com.evtetra.R.id.marketingLabelsLink;
    public static final int pagerContainer = com.evtetra.R.id.pagerContainer;
    public static final int panEdge = com.evtetra.R.id.panEdge;
    public static final int playerView = com.evtetra.R.id.playerView;
    public static final int priceText = com.evtetra.R.id.priceText;
    public static final int productDetailsLayout = com.evtetra.R.id.productDetailsLayout;
    public static final int productImage = com.evtetra.R.id.productImage;
    public static final int productImagePagerView = com.evtetra.R.id.productImagePagerView;
    public static final int productImageSmallView = com.evtetra.R.id.productImageSmallView;
    public static final int productList = com.evtetra.R.id.productList;
    public static final int productNumberText = com.evtetra.R.id.productNumberText;
    public static final int productSelectorButton = com.evtetra.R.id.productSelectorButton;
    public static final int productSelectorContainer = com.evtetra.R.id.productSelectorContainer;
    public static final int productSelectorPrimaryText = com.evtetra.R.id.productSelectorPrimaryText;
    public static final int productSelectorSecondaryText = com.evtetra.R.id.productSelectorSecondaryText;
    public static final int productSelectorSpinner = com.evtetra.R.id.productSelectorSpinner;
    public static final int progressBar = com.evtetra.R.id.progressBar;
    public static final int progressContainer = com.evtetra.R.id.progressContainer;
    public static final int recipientInput = com.evtetra.R.id.recipientInput;
    public static final int relatedItems = com.evtetra.R.id.relatedItems;
    public static final int reviewHighlightsDetailFirstText = com.evtetra.R.id.reviewHighlightsDetailFirstText;
    public static final int reviewHighlightsDetailFourthText = com.evtetra.R.id.reviewHighlightsDetailFourthText;
    public static final int reviewHighlightsDetailSecondText = com.evtetra.R.id.reviewHighlightsDetailSecondText;
    public static final int reviewHighlightsDetailThirdText = com.evtetra.R.id.reviewHighlightsDetailThirdText;
    public static final int reviewStarContainer = com.evtetra.R.id.reviewStarContainer;
    public static final int reviewStarCountText = com.evtetra.R.id.reviewStarCountText;
    public static final int reviewStarRatingBar = com.evtetra.R.id.reviewStarRatingBar;
    public static final int sendButton = com.evtetra.R.id.sendButton;
    public static final int showSpinner = com.evtetra.R.id.showSpinner;
    public static final int statisticsLayout = com.evtetra.R.id.statisticsLayout;
    public static final int subLabelView = com.evtetra.R.id.subLabelView;
    public static final int subjectInput = com.evtetra.R.id.subjectInput;
    public static final int titleView = com.evtetra.R.id.titleView;
    public static final int toggleSwitch = com.evtetra.R.id.toggleSwitch;
    public static final int viewPager = com.evtetra.R.id.viewPager;

    private ViewIds() {
    }
}
