package app.resources;

/**
 * Navigation destination and container ids, read by name.
 */
public final class ResourceIds {
    public static int iroaFragment = com.evtetra.R.id.iroaFragment;
    public static int cmsProductListFragment = com.evtetra.R.id.cmsProductListFragment;
    public static int reminderSettings = com.evtetra.R.id.reminderSettings;
    public static int searchFragment = com.evtetra.R.id.searchFragment;
    public static int searchResultsFragment = com.evtetra.R.id.searchResultsFragment;
    public static int webViewFragment = com.evtetra.R.id.webViewFragment;
    public static int bambuserWebViewFragment = com.evtetra.R.id.bambuserWebViewFragment;
    public static int serviceContractWebView = com.evtetra.R.id.serviceContractWebView;
    public static int qsfWebViewFragment = com.evtetra.R.id.qsfWebViewFragment;
    public static int manageRemindersFragment = com.evtetra.R.id.manageRemindersFragment;
    public static int manageReminderInfoFragment = com.evtetra.R.id.manageReminderInfoFragment;
    public static int homeFragment = com.evtetra.R.id.homeFragment;
    public static int newCyneRenFragment = com.evtetra.R.id.newCyneRenFragment;
    public static int cyneRenCalendarFragment = com.evtetra.R.id.cyneRenCalendarFragment;
    public static int progressBarFragment = com.evtetra.R.id.progressBarFragment;
    public static int brandsFragment = com.evtetra.R.id.brandsFragment;
    public static int fullProductDescriptionFragment = com.evtetra.R.id.fullProductDescriptionFragment;
    public static int imageZoomFragment = com.evtetra.R.id.imageZoomFragment;
    public static int productInfoFragment = com.evtetra.R.id.productInfoFragment;
    public static int productInfoFullDescriptionDialogFragment = com.evtetra.R.id.productInfoFullDescriptionDialogFragment;
    public static int productInfoWebviewDialogFragment = com.evtetra.R.id.productInfoWebviewDialogFragment;
    public static int productReviewsFragment = com.evtetra.R.id.productReviewsFragment;
    public static int errorFragment = com.evtetra.R.id.errorFragment;
    public static int watchVideoFragment = com.evtetra.R.id.watchVideoFragment;
    public static int rateOurApp = com.evtetra.R.id.rateOurApp;
    public static int gdprPersonalization = com.evtetra.R.id.gdprPersonalization;
    public static int videoSettings = com.evtetra.R.id.videoSettings;
    public static int timeMachine = com.evtetra.R.id.timeMachine;
    public static int overlayCmsFragment = com.evtetra.R.id.overlayCmsFragment;
    public static int cmsContentFragment = com.evtetra.R.id.cmsContentFragment;
    public static int applicationInfo = com.evtetra.R.id.applicationInfo;
    public static int gdprPrivacyMessageFragment = com.evtetra.R.id.gdprPrivacyMessageFragment;
    public static int privacyPolicyViewerFragment = com.evtetra.R.id.privacyPolicyViewerFragment;
    public static int productQuestionsFragment = com.evtetra.R.id.productQuestionsFragment;
    public static int askAQuestionFragment = com.evtetra.R.id.askAQuestionFragment;
    public static int answerAQuestionFragment = com.evtetra.R.id.answerAQuestionFragment;
    public static int energyLabelFragment = com.evtetra.R.id.energyLabelFragment;
    public static int shareLinkDialogFragment = com.evtetra.R.id.shareLinkDialogFragment;
    public static int serviceContractSelectionFragment = com.evtetra.R.id.serviceContractSelectionFragment;
    public static int productInformationDialogFragment = com.evtetra.R.id.productInformationDialogFragment;
    public static int shopByCategoryFragment = com.evtetra.R.id.shopByCategoryFragment;
    public static int accountFragment = com.evtetra.R.id.accountFragment;
    public static int discoveryFragment = com.evtetra.R.id.discoveryFragment;
    public static int shoppingCartFragment = com.evtetra.R.id.shoppingCartFragment;
    public static int productSoldoutFragment = com.evtetra.R.id.productSoldoutFragment;
    public static int manufacturerInfoFullDialogFragment = com.evtetra.R.id.manufacturerInfoFullDialogFragment;
    public static int buyMoreSaveMoreOfferDetailDialogFragment = com.evtetra.R.id.buyMoreSaveMoreOfferDetailDialogFragment;
    public static int nextGenWatchFragment = com.evtetra.R.id.nextGenWatchFragment;
    public static int categoryList = com.evtetra.R.id.categoryList;
    public static int clearWebviewCache = com.evtetra.R.id.clearWebviewCache;
    public static int fragmentContainer = com.evtetra.R.id.fragmentContainer;
}
