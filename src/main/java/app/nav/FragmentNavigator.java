/*
 * Turns a named destination or a caller's fragment into a fragment transaction on an activity's
 * support FragmentManager, and removes, fades out or pops fragments again. navigateFromActivity
 * and navigate hand off to FragmentDestination.show, which asks the constant's instantiate for an
 * object; a Fragment is added, replaced or removed through TransactionType.applyTransaction under
 * a tag equal to its class name, while an Intent is started as a new task. Transaction commits and
 * removals first check canCommitState, so once the manager has saved its state they are logged and
 * dropped, not thrown. The class-name tag ties the parts together: removeFragmentByTag and
 * getTopFragmentName find entries by it.
 */
package app.nav;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources9.MainApplication;
import app.resources.ResourceIds;
import com.evtetra.HTTPErrorFragment;
import com.evtetra.CyneRen.ManageReminders.fragments.ManageReminderInfoFragment;
import com.evtetra.CyneRen.ManageReminders.fragments.ManageRemindersFragment;
import com.evtetra.CyneRen.calendar.CyneRenCalendarFragment;
import com.evtetra.QVCApplication;
import com.evtetra.QVCTV.live.fragment.FragmentLive;
import com.evtetra.ServiceContracts.ServiceContractSelectionFragment;
import com.evtetra.ServiceContracts.ServiceContractWebView;
import com.evtetra.Settings.ReminderSettingsFragment;
import com.evtetra.SimpleWebViewFragment;
import com.evtetra.WebviewFragment;
import com.evtetra.fragment.ProgressBarFragment;
import com.evtetra.productdetail.EnergyLabelOverlay;
import com.evtetra.productdetail.ProductReview.fullscreenview.FullScreenViewFragment;
import com.evtetra.productdetail.ProductSoldOutFragment;
import com.evtetra.productdetail.adapters.ProductInformationDialogFragment;
import com.evtetra.productdetail.videoPage.CommonWatchVideoFragment;
import com.evtetra.productdetail.zoomimage.ImageZoomDialogFragment;
import com.evtetra.products.iroa.IROAFragment;
import com.evtetra.questionsandanswers.fragments.AnswerAQuestionFragment;
import com.evtetra.questionsandanswers.fragments.AskAQuestionFragment;
import com.evtetra.questionsandanswers.fragments.ProductQuestionsFragment;
import com.evtetra.rateourapp.RateOurAppFragment;
import com.evtetra.v2.appinfo.AppInfoFragment;
import com.evtetra.v2.categorylist.CategoryListFragment;
import com.evtetra.v2.checkout.fragments.ShoppingCartFragment;
import com.evtetra.v2.clearcache.ClearWebViewCacheFragment;
import com.evtetra.v2.cms.CmsContentFragment;
import com.evtetra.v2.cms.accountsection.AccountFragment;
import com.evtetra.v2.cms.homepage.HomepageFragment;
import com.evtetra.v2.cms.overlay.OverlayCmsFragment;
import com.evtetra.v2.cms.shopcategory.ShopByCategoryFragment;
import com.evtetra.v2.cms.timemachine.TimeMachineFragment;
import com.evtetra.v2.gdpr.GdprPrivacyMessageFragment;
import com.evtetra.v2.gdpr.personalization.GdprPersonalizationFragment;
import com.evtetra.v2.gdpr.viewer.PrivacyPolicyViewerFragment;
import com.evtetra.v2.integratedExperience.DiscoveryFeedFragment;
import com.evtetra.v2.liveTv.nextGen.NextGenWatchFragment;
import com.evtetra.v2.pdp.productinformation.ProductInfoFragment;
import com.evtetra.v2.pdp.productinformation.fulldescription.ProductInfoFullDescriptionDialogFragment;
import com.evtetra.v2.pdp.productinformation.manufacturerAddress.ManufacturerDialogFragment;
import com.evtetra.v2.pdp.productinformation.webview.BuyMoreSaveMoreOfferDetailsWebViewDialogFragment;
import com.evtetra.v2.pdp.productinformation.webview.ProductInfoWebViewDialogFragment;
import com.evtetra.v2.pdp.sharelink.ShareProductLinkDialogFragment;
import com.evtetra.v2.cyneren.NewCyneRenFragment;
import com.evtetra.v2.reviews.ProductReviewsFragment;
import com.evtetra.v2.snpl.fragments.BrandsScreenFragment;
import com.evtetra.v2.snpl.fragments.PlpFragment;
import com.evtetra.v2.snpl.fragments.SearchFragment;
import com.evtetra.v2.snpl.fragments.SearchResultsFragment;
import com.evtetra.v2.videosettings.VideoSettingsFragment;
import com.evtetra.web.livestreams.bambuser.BambuserWebviewFragment;
import logging.Logger;

/**
 * Helpers for switching fragments in activities.
 */
public final class FragmentNavigator {

    /**
     * Each constant passes an int to the constructor and overrides instantiate. Most build a
     * fragment by class name through Fragment.instantiate. A few ask a provider from
     * MainApplication for the object. EMPTY_FRAGMENT yields null. instantiate is declared to
     * return Object, so instantiateAndShow tests the result's runtime type before acting on it.
     */
    public enum FragmentDestination {
        /**
         * The int given here is stored in containerId and returned by getContainerId and getId. It
         * is not the container that navigate puts the fragment into; that container comes from the
         * caller.
         */
        IROA_FRAGMENT(ResourceIds.iroaFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                // Fragment.instantiate creates the class by reflection through its public
                // no-argument constructor and sets args as the fragment's arguments. The named
                // class must therefore keep such a constructor.
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        IROAFragment.class.getName(), args);
            }
        },
        /**
         * The constructor argument is read from the provider when the enum class is first
         * initialized, together with every other constant. MainApplication must be able to return
         * this provider before FragmentDestination is first touched, or loading the whole enum
         * fails.
         */
        LIVE_VIDEO(MainApplication.getLiveTvProvider().getTitleResId()) {
            @Override
            public Object instantiate(Bundle args) {
                // The provider is asked again on every call, so each navigation gets the object
                // the provider builds at that moment. That object may be any type.
                // instantiateAndShow only acts on a Fragment or an Intent.
                return MainApplication.getLiveTvProvider().createFragment(args);
            }
        },
        CMS_PRODUCT_LIST_FRAGMENT(ResourceIds.cmsProductListFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        PlpFragment.class.getName(), args);
            }
        },
        REMINDER_SETTINGS(ResourceIds.reminderSettings) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ReminderSettingsFragment.class.getName(), args);
            }
        },
        SEARCH_FRAGMENT(ResourceIds.searchFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        SearchFragment.class.getName(), args);
            }
        },
        SEARCH_RESULTS_FRAGMENT(ResourceIds.searchResultsFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        SearchResultsFragment.class.getName(), args);
            }
        },
        WEB_VIEW_FRAGMENT(ResourceIds.webViewFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        WebviewFragment.class.getName(), args);
            }
        },
        BAMBUSER_WEB_VIEW_FRAGMENT(ResourceIds.bambuserWebViewFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        BambuserWebviewFragment.class.getName(), args);
            }
        },
        SERVICE_CONTRACT_WEB_VIEW(ResourceIds.serviceContractWebView) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ServiceContractWebView.class.getName(), args);
            }
        },
        QSF_WEB_VIEW_FRAGMENT(ResourceIds.qsfWebViewFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        SimpleWebViewFragment.class.getName(), args);
            }
        },
        MANAGE_REMINDERS_FRAGMENT(ResourceIds.manageRemindersFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ManageRemindersFragment.class.getName(), args);
            }
        },
        MANAGE_REMINDER_INFO_FRAGMENT(ResourceIds.manageReminderInfoFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ManageReminderInfoFragment.class.getName(), args);
            }
        },
        HOME_FRAGMENT(ResourceIds.homeFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        HomepageFragment.class.getName(), args);
            }
        },
        /**
         * As with LIVE_VIDEO, the title resource is read from the provider during enum
         * initialization, and the fragment is created by the provider on each call.
         */
        PROGRAM_GUIDE_FRAGMENT(MainApplication.getCyneRenProvider().getTitleRes()) {
            @Override
            public Fragment instantiate(Bundle args) {
                return MainApplication.getCyneRenProvider().createFragment(args);
            }
        },
        /**
         * The declared return type, Object here and Fragment elsewhere, changes nothing for
         * instantiateAndShow, which checks the runtime type. It only matters to code that calls
         * instantiate directly on a constant whose static type is this enum.
         */
        NEW_PROGRAM_GUIDE_FRAGMENT(ResourceIds.newCyneRenFragment) {
            @Override
            public Object instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        NewCyneRenFragment.class.getName(), args);
            }
        },
        PROGRAM_GUIDE_CALENDAR_FRAGMENT(ResourceIds.cyneRenCalendarFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        CyneRenCalendarFragment.class.getName(), args);
            }
        },
        PROGRESS_BAR_FRAGMENT(ResourceIds.progressBarFragment) {
            @Override
            public Object instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ProgressBarFragment.class.getName(), args);
            }
        },
        BRANDS_FRAGMENT(ResourceIds.brandsFragment) {
            @Override
            public Object instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        BrandsScreenFragment.class.getName(), args);
            }
        },
        /**
         * The int here comes from the provider's getLayoutResId during enum initialization, not
         * from ResourceIds as with most constants.
         */
        PRODUCT_DETAIL_FRAGMENT(MainApplication.getPdpProvider().getLayoutResId()) {
            @Override
            public Object instantiate(Bundle args) {
                return MainApplication.getPdpProvider().createFragment(args);
            }
        },
        /**
         * The override narrows the return type to DialogFragment, which Java allows because
         * DialogFragment is a subtype of Object. The cast throws ClassCastException if the created
         * class is not a DialogFragment.
         */
        FULL_PRODUCT_DESCRIPTION_FRAGMENT(ResourceIds.fullProductDescriptionFragment) {
            @Override
            public DialogFragment instantiate(Bundle args) {
                return (DialogFragment) Fragment.instantiate(QVCApplication.getAppContext(),
                        FullScreenViewFragment.class.getName(), args);
            }
        },
        /**
         * A DialogFragment is still a Fragment. Going through navigate, it is therefore added to a
         * container by a transaction like any other fragment. showDialogFragment displays it with
         * DialogFragment.show instead.
         */
        IMAGE_ZOOM_FRAGMENT(ResourceIds.imageZoomFragment) {
            @Override
            public Object instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ImageZoomDialogFragment.class.getName(), args);
            }
        },
        PRODUCT_INFO_FRAGMENT(ResourceIds.productInfoFragment) {
            @Override
            public Object instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ProductInfoFragment.class.getName(), args);
            }
        },
        PRODUCT_INFO_FULL_DESCRIPTION_DIALOG_FRAGMENT(ResourceIds.productInfoFullDescriptionDialogFragment) {
            @Override
            public Object instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ProductInfoFullDescriptionDialogFragment.class.getName(), args);
            }
        },
        PRODUCT_INFO_WEBVIEW_DIALOG_FRAGMENT(ResourceIds.productInfoWebviewDialogFragment) {
            @Override
            public Object instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ProductInfoWebViewDialogFragment.class.getName(), args);
            }
        },
        PRODUCT_REVIEWS_FRAGMENT(ResourceIds.productReviewsFragment) {
            @Override
            public Object instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ProductReviewsFragment.class.getName(), args);
            }
        },
        ERROR_FRAGMENT(ResourceIds.errorFragment) {
            @Override
            public Object instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        HTTPErrorFragment.class.getName(), args);
            }
        },
        /**
         * With id 0 and a null result, navigate on this constant matches neither branch in
         * instantiateAndShow. It commits nothing, starts nothing and returns null.
         */
        EMPTY_FRAGMENT(0) {
            @Override
            public Fragment instantiate(Bundle args) {
                return null;
            }
        },
        /**
         * This constant and WATCH_VIDEO_PORTRAIT_NORMAL_FRAGMENT share both the id and the
         * fragment class. getId cannot tell them apart, and both are tagged with
         * CommonWatchVideoFragment's class name when shown.
         */
        WATCH_VIDEO_FRAGMENT(ResourceIds.watchVideoFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        CommonWatchVideoFragment.class.getName(), args);
            }
        },
        WATCH_VIDEO_PORTRAIT_NORMAL_FRAGMENT(ResourceIds.watchVideoFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        CommonWatchVideoFragment.class.getName(), args);
            }
        },
        RATE_OUR_APP(ResourceIds.rateOurApp) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        RateOurAppFragment.class.getName(), args);
            }
        },
        GDPR_PERSONALIZATION(ResourceIds.gdprPersonalization) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        GdprPersonalizationFragment.class.getName(), args);
            }
        },
        VIDEO_SETTINGS(ResourceIds.videoSettings) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        VideoSettingsFragment.class.getName(), args);
            }
        },
        TIME_MACHINE(ResourceIds.timeMachine) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        TimeMachineFragment.class.getName(), args);
            }
        },
        OVERLAY_CMS_FRAGMENT(ResourceIds.overlayCmsFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        OverlayCmsFragment.class.getName(), args);
            }
        },
        CMS_CONTENT_FRAGMENT(ResourceIds.cmsContentFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        CmsContentFragment.class.getName(), args);
            }
        },
        APPLICATION_INFO(ResourceIds.applicationInfo) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        AppInfoFragment.class.getName(), args);
            }
        },
        GDPR_PRIVACY_MESSAGE_FRAGMENT(ResourceIds.gdprPrivacyMessageFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        GdprPrivacyMessageFragment.class.getName(), args);
            }
        },
        PRIVACY_POLICY_VIEWER_FRAGMENT(ResourceIds.privacyPolicyViewerFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        PrivacyPolicyViewerFragment.class.getName(), args);
            }
        },
        PRODUCT_QUESTIONS_FRAGMENT(ResourceIds.productQuestionsFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ProductQuestionsFragment.class.getName(), args);
            }
        },
        ASK_A_QUESTION_FRAGMENT(ResourceIds.askAQuestionFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        AskAQuestionFragment.class.getName(), args);
            }
        },
        ANSWER_A_QUESTION_FRAGMENT(ResourceIds.answerAQuestionFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        AnswerAQuestionFragment.class.getName(), args);
            }
        },
        ENERGY_LABEL_FRAGMENT(ResourceIds.energyLabelFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        EnergyLabelOverlay.class.getName(), args);
            }
        },
        SHARE_LINK_DIALOG_FRAGMENT(ResourceIds.shareLinkDialogFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ShareProductLinkDialogFragment.class.getName(), args);
            }
        },
        SERVICE_CONTRACT_SELECTION_FRAGMENT(ResourceIds.serviceContractSelectionFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ServiceContractSelectionFragment.class.getName(), args);
            }
        },
        PRODUCT_INFORMATION_DIALOG_FRAGMENT(ResourceIds.productInformationDialogFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ProductInformationDialogFragment.class.getName(), args);
            }
        },
        SHOP_BY_CATEGORY_FRAGMENT(ResourceIds.shopByCategoryFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ShopByCategoryFragment.class.getName(), args);
            }
        },
        ACCOUNT_FRAGMENT(ResourceIds.accountFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        AccountFragment.class.getName(), args);
            }
        },
        DISCOVERY_FRAGMENT(ResourceIds.discoveryFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        DiscoveryFeedFragment.class.getName(), args);
            }
        },
        SHOPPING_CART_FRAGMENT(ResourceIds.shoppingCartFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ShoppingCartFragment.class.getName(), args);
            }
        },
        PRODUCT_SOLDOUT_FRAGMENT(ResourceIds.productSoldoutFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ProductSoldOutFragment.class.getName(), args);
            }
        },
        MANUFACTURER_INFO_FULL_DIALOG_FRAGMENT(ResourceIds.manufacturerInfoFullDialogFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ManufacturerDialogFragment.class.getName(), args);
            }
        },
        BUY_MORE_SAVE_MORE_OFFER_DETAIL_DIALOG_FRAGMENT(ResourceIds.buyMoreSaveMoreOfferDetailDialogFragment){
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        BuyMoreSaveMoreOfferDetailsWebViewDialogFragment.class.getName(), args);
            }
        },
        NEXT_GEN_WATCH_FRAGMENT(ResourceIds.nextGenWatchFragment) {
            @Override
            public Fragment instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        NextGenWatchFragment.class.getName(), args);
            }
        },
        CATEGORY_LIST(ResourceIds.categoryList) {
            @Override
            public Object instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        CategoryListFragment.class.getName(), args);
            }
        },
        CLEAR_WEBVIEW_CACHE(ResourceIds.clearWebviewCache) {
            @Override
            public Object instantiate(Bundle args) {
                return Fragment.instantiate(QVCApplication.getAppContext(),
                        ClearWebViewCacheFragment.class.getName(), args);
            }
        };

        /**
         * Holds the int each constant was built with. Inside instantiateAndShow, a parameter of
         * the same name hides this field, so transactions use the caller's container and never
         * this value.
         */
        private final int containerId;

        /**
         * Static entry point used by navigate. It only reorders the arguments and calls the
         * destination's own instantiateAndShow.
         */
        static Object show(final FragmentDestination destination, final FragmentManager fragmentManager,
                int containerId, TransactionType transactionType, boolean addToBackStack,
                final Bundle args) {
            return destination.instantiateAndShow(fragmentManager, containerId, transactionType,
                    addToBackStack, args);
        }

        /**
         * Creates the destination object and acts on it by runtime type. Whatever instantiate
         * returned is passed back, including null or a fragment whose commit was skipped.
         */
        private Object instantiateAndShow(final FragmentManager fragmentManager, final int containerId,
                TransactionType transactionType, boolean addToBackStack, final Bundle args) {
            final Object destination = instantiate(args);
            if (destination instanceof Fragment) {
                final Fragment fragment = (Fragment) destination;
                // The fully qualified class name serves as both the transaction tag and the back
                // stack entry name. findFragmentByTag with that name finds the fragment, and
                // getTopFragmentName reports it.
                final String tag = fragment.getClass().getName();
                // REMOVE ignores the container and tag. ADD and REPLACE place the new fragment
                // into containerId under the tag.
                FragmentTransaction fragmentTransaction = TransactionType.applyTransaction(
                        fragmentManager.beginTransaction(), containerId, fragment, transactionType, tag);
                // Adding to the back stack lets a back press or popBackStack reverse the whole
                // transaction. The entry is named with the same tag.
                if (addToBackStack) {
                    fragmentTransaction = fragmentTransaction.addToBackStack(tag);
                }
                // The transaction is committed only if the manager has not saved its state.
                // Otherwise it is logged with the caller tag "instantiates" and dropped.
                commitTransaction(fragmentManager, fragmentTransaction, "instantiates");
            } else if (destination instanceof Intent) {
                final Intent intent = (Intent) destination;
                // setFlags replaces any flags already on the intent rather than adding to them.
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context, not from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                QVCApplication.getAppContext().startActivity(intent);
            }

            return destination;
        }

        /**
         * Creates the destination from args on every call. Implementations here return a new
         * fragment, a provider's object, or null.
         */
        public abstract Object instantiate(Bundle args);

        FragmentDestination(int containerId) {
            this.containerId = containerId;
        }

        /**
         * Returns the same stored value as getId.
         */
        public int getContainerId() {
            return containerId;
        }

        /** The destination id under which the navigation graph knows this destination. */
        public int getId() {
            return containerId;
        }
    }

    /**
     * Chooses how applyTransaction uses the fragment: remove it, replace the container's contents
     * with it, or add it beside what the container already holds.
     */
    public enum TransactionType {REMOVE, REPLACE, ADD;

        /**
         * Records one operation on the given transaction and returns the transaction for chaining.
         * Nothing is committed here; the caller commits.
         */
        public static FragmentTransaction applyTransaction(FragmentTransaction transaction, int containerId, Fragment fragment, TransactionType transactionType, String tag) {
            switch (transactionType) {
                case REMOVE:
                    // Only the fragment is needed to remove it, so containerId and tag are not
                    // used for this case.
                    return transaction.remove(fragment);
                case REPLACE:
                    // Replace removes the fragments currently in that container before adding this
                    // one. If the transaction is on the back stack, popping it restores them.
                    return transaction.replace(containerId, fragment, tag);
                case ADD:
                    return transaction.add(containerId, fragment, tag);
                default:
                    // Returns the transaction unchanged, with no operation recorded.
                    return transaction;
            }
        }
    }

    /**
     * Package-level wrapper that instantiateAndShow uses to reach the private commitIfSafe.
     */
    static void commitTransaction(FragmentManager fragmentManager, FragmentTransaction fragmentTransaction,
            String callerTag) {
        commitIfSafe(fragmentManager, fragmentTransaction, callerTag);
    }


    /**
     * pops the back stack down to its first entry
     *
     * @param keepLast will not pop the first entry
     * @return true if something was popped
     */
    public static boolean popTopFragment(FragmentManager activity, boolean keepLast) {
        // Despite its name, the parameter is a FragmentManager. For example, with 3 entries and
        // keepLast true, entries 1 and 2 are popped and entry 0 stays. With keepLast false all 3
        // go. With 1 entry and keepLast true, nothing is popped and false is returned.
        int backStackEntryCount = activity.getBackStackEntryCount();
        if ((0 == backStackEntryCount) || (1 == backStackEntryCount && keepLast)) {
            return false;
        } else {
            // flag 1 also pops the first entry itself
            activity.popBackStack(activity.getBackStackEntryAt(0).getId(), keepLast ? 0 : 1);
            // popBackStack only queues the pop, so true means a pop was scheduled. It does not
            // mean the stack has already shrunk.
            return true;
        }
    }

    /**
     * Uses the activity's support FragmentManager and otherwise behaves exactly like navigate.
     */
    public static Object navigateFromActivity(FragmentActivity activity,
            FragmentDestination destination, TransactionType transactionType,
            int containerId, Bundle args, boolean addToBackStack) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        return navigate(fragmentManager, destination, transactionType, containerId, args,
                addToBackStack);
    }

    /**
     * containerId is the view container that ADD and REPLACE target. The destination's own
     * getContainerId value is not consulted.
     */
    public static Object navigate(final FragmentManager fragmentManager,
            final FragmentDestination destination, TransactionType transactionType,
            int containerId, final Bundle args, boolean addToBackStack) {
        return FragmentDestination.show(destination, fragmentManager, containerId, transactionType,
                addToBackStack, args);
    }

    /**
     * Returns the name of the newest back stack entry. For entries pushed by this class, that is
     * the fragment's class name. With an empty stack it returns an empty string.
     */
    public static String getTopFragmentName(FragmentActivity activity) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        return fragmentManager.getBackStackEntryCount() > 0
                ? fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName()
                : "";
    }

    /**
     * isStateSaved becomes true once the manager has saved its state. A commit at that point would
     * throw, so false is returned and the caller tag is logged instead.
     */
    private static boolean canCommitState(final FragmentManager fragmentManager, final String tag) {
        boolean canCommitState = false;
        if (fragmentManager.isStateSaved()) {
            Logger.logf("%s: FragmentManager already saved its state, aborting commit.", tag);
        } else {
            canCommitState = true;
        }
        return canCommitState;
    }

    /**
     * Does the same job as instantiateAndShow, but for a fragment the caller already built: it is
     * tagged with its class name, optionally pushed on the back stack, and committed only if state
     * is not saved. The given fragment is returned whether or not the commit ran.
     */
    public static Fragment loadFragment(FragmentActivity activity, Fragment fragmentToLoad,
                                    int holder, TransactionType transactionType,
                                    boolean addToBackStack) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();

        final String fragmentTag = fragmentToLoad.getClass().getName();
        FragmentTransaction fragmentTransaction = TransactionType.applyTransaction(fragmentManager.beginTransaction(),
                holder, fragmentToLoad, transactionType, fragmentTag);

        if (addToBackStack) {
            fragmentTransaction = fragmentTransaction.addToBackStack(fragmentTag);
        }

        commitIfSafe(fragmentManager, fragmentTransaction, "loadFragment");

        return fragmentToLoad;
    }

    /**
     * Uses ResourceIds.fragmentContainer as the container for ADD and REPLACE.
     */
    public static Fragment loadFragmentDefault(FragmentActivity activity, Fragment fragmentToLoad, TransactionType transactionType, boolean addToBackStack) {
        return loadFragment(activity, fragmentToLoad, ResourceIds.fragmentContainer, transactionType, addToBackStack);
    }

    /**
     * A null fragment, or one that is hidden while deleteEvenIfHidden is false, returns false and
     * leaves the manager untouched. The same holds once the manager has saved its state.
     */
    public static boolean removeFragment(Fragment fragmentToDelete, FragmentActivity activity, boolean deleteEvenIfHidden) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        boolean result = false;
        if (fragmentToDelete != null) {
            // The visibility test comes first. Because of short-circuiting, canCommitState and its
            // log line run only for a fragment that qualifies for removal.
            if ((fragmentToDelete.isVisible() || deleteEvenIfHidden)
                    && canCommitState(fragmentManager, "removeFragment")) {
                Logger.log("removeFragment: " + fragmentToDelete.getTag());
                // commit queues the removal asynchronously. The fragment is still attached when
                // this method returns true.
                fragmentManager.beginTransaction().remove(fragmentToDelete).commit();
                result = true;

                // For a FragmentLive, the newest back stack entry is popped as well, whichever
                // entry that is, besides the removal above.
                if (fragmentToDelete instanceof FragmentLive) {
                    fragmentManager.popBackStack();
                }
            }
        }
        return result;
    }

    /**
     * Removes without animation, and only if the fragment is currently visible.
     */
    public static boolean removeFragmentByTag(FragmentActivity activity, String tag) {
        return removeOrHideFragmentByTag(activity, tag, false, false);
    }

    /**
     * A null activity, or a tag that findFragmentByTag does not resolve, returns false. "Hide"
     * here means removal with a fade, not FragmentTransaction.hide.
     */
    public static boolean removeOrHideFragmentByTag(FragmentActivity activity, String tag, boolean deleteEvenIfHidden, boolean withFade) {
        if (activity == null) {
            return false;
        }
        Fragment fragmentToDelete = activity.getSupportFragmentManager().findFragmentByTag(tag);
        boolean result;
        if (withFade) {
            result = removeFragmentWithFade(fragmentToDelete, activity, deleteEvenIfHidden);
        } else {
            result = removeFragment(fragmentToDelete, activity, deleteEvenIfHidden);
        }
        return result;
    }

    /**
     * Follows the same rules as removeFragment: visible or forced, and state not saved. The
     * fragment is removed with fade animations.
     */
    public static boolean removeFragmentWithFade(Fragment fragmentToDelete, FragmentActivity activity, boolean deleteEvenIfHidden) {
        boolean result = false;
        if (fragmentToDelete != null) {
            if (fragmentToDelete.isVisible() || deleteEvenIfHidden) {
                final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (!canCommitState(fragmentManager, "removeFragmentWithFade")) {
                    return false;
                }
                // setCustomAnimations applies only to operations added after it. It must come
                // before remove, or the removal runs without the fade. The four arguments are
                // enter, exit, pop-enter and pop-exit, so this removal plays fade_out.
                fragmentManager.beginTransaction().
                        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                                android.R.anim.fade_in, android.R.anim.fade_out).
                        remove(fragmentToDelete).commit();
                result = true;

                if (fragmentToDelete instanceof FragmentLive) {
                    fragmentManager.popBackStack();
                }
            }
        }
        return result;
    }

    /**
     * Despite its name, this removes the fragment with a fade. Because deleteEvenIfHidden is
     * false, a fragment that is not visible stays and false is returned.
     */
    public static boolean hideFragmentByTag(FragmentActivity activity, String tag) {
        return removeOrHideFragmentByTag(activity, tag, false, true);
    }

    /**
     * Passes keepLast as false. With 2 entries, popTopFragment pops both, including the first, and
     * returns true. With none, it returns false.
     */
    public static boolean popBackStack(FragmentActivity activity) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        return popTopFragment(fragmentManager, false);
    }

    /**
     * The state check runs before the fragment is created, so no dialog instance is built when it
     * could not be shown.
     */
    public static void showDialogFragment(final FragmentActivity activity, FragmentDestination destination, final Bundle args) {
        if (!canCommitState(activity.getSupportFragmentManager(), "showDialogFragment")) {
            return;
        }

        // The destination must return a DialogFragment subclass. FULL_PRODUCT_DESCRIPTION_FRAGMENT
        // is one such constant. show then adds the dialog to the manager and commits.
        final DialogFragment dialogFragment = (DialogFragment) destination.instantiate(args);
        dialogFragment.show(activity.getSupportFragmentManager(), dialogFragment.getTag());
    }

    /**
     * Commits the fragment transaction only if the FragmentManager has not saved its state yet.
     * Committing after that would throw {@link IllegalStateException} with message
     * "Can not perform this action after onSaveInstanceState".
     */
    private static void commitIfSafe(final FragmentManager fragmentManager,
            final FragmentTransaction fragmentTransaction,
            final String callerTag) {
        // A skipped transaction is not queued for later. It is simply discarded after
        // canCommitState logs the caller tag.
        if (canCommitState(fragmentManager, callerTag)) {
            fragmentTransaction.commit();
        }
    }
}
