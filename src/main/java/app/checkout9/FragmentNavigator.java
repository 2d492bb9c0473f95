/*
 * Switches the activity's screens by turning a screen id into a fragment and placing it in the
 * single fragment container. Dialog fragments are shown on their own. Standalone screens clear the
 * back stack and replace the container only when a fragment of that type is not already showing.
 * Other screens replace the container and usually join the back stack. Which ids count as
 * standalone depends on two feature checks.
 */
package app.checkout9;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.checkout5.CiamNavigationChecker;
import feature.toggle.FeatureToggle;
import app.resources4.ViewIds;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.checkout.contract.Navigator;
import app.checkout.contract.ScreenFactory;

public class FragmentNavigator implements Navigator {
    private final AppCompatActivity activity;
    private final ScreenFactory screenFactory;
    private final FragmentTags fragmentTags;
    private final ResultCallback transactionFactory;
    private final FeatureToggle featureA;
    private final CiamNavigationChecker featureB;

    public FragmentNavigator(AppCompatActivity activity, ScreenFactory screenFactory, FragmentTags fragmentTags, FeatureToggle featureA, CiamNavigationChecker featureB,
                             ResultCallback transactionFactory) {
        this.activity = activity;
        this.screenFactory = screenFactory;
        this.fragmentTags = fragmentTags;
        this.featureA = featureA;
        this.featureB = featureB;
        this.transactionFactory = transactionFactory;
    }

    // Pops the back stack down to and including its first entry.
    private void popTopFragment(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 0) {
            // Popping immediately rather than scheduling lets navigateTo read the container's
            // resulting fragment as soon as this returns.
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), 1);
        }
    }

    private boolean isFirstTransaction(Bundle extras) {
        // Null extras count as not first. The no-bundle navigateTo passes an empty bundle, so its
        // non-standalone screens always join the back stack.
        return ReferenceCheckerHelper.isNotNull(extras) && extras.getBoolean("FIRST_FRAGMENT_TRANSACTION_KEY");
    }

    private boolean isStandalone(int screenId) {
        if (featureA.isEnabled()) {
            // Ids 5, 16 and 4 are standalone only while this toggle is on.
            if (5 == screenId || screenId == 16 || 4 == screenId) {
                return true;
            }
        }
        if (featureB.isNavigatedFromCiamRegistration()) {
            // In effect this adds only 10, because 3 is standalone below in every case.
            if (10 == screenId || 3 == screenId) {
                return true;
            }
        }
        // Ids 2, 3 and 9 are standalone whatever the checks return. For example, id 10 is
        // standalone only when the registration check holds.
        return 2 == screenId || 3 == screenId || 9 == screenId;
    }

    @Override
    public void navigateBack() {
        activity.onBackPressed();
    }

    private void showFragment(Fragment fragment, int screenId, boolean inclusive) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // The callback gets the transaction before replace, so anything it sets applies to this
        // switch.
        transactionFactory.onResult(ft, screenId);
        String tag = fragmentTags.getTag(screenId);
        // The tag comes from the screen id and also names the back-stack entry.
        ft.replace(ViewIds.fragmentContainer, fragment, tag);

        if (inclusive) {
            ft.addToBackStack(tag);
        }

        // commit schedules the transaction to run later on the main thread instead of running it
        // here.
        ft.commit();
    }

    private void showDialog(DialogFragment dialogFragment) {
        // The dialog's class name is its tag, and the dialog adds no back-stack entry through this
        // class.
        dialogFragment.show(activity.getSupportFragmentManager(), dialogFragment.getClass().getName());
    }

    @Override
    public void navigateTo(int screenId, Bundle extras) {
        Fragment fragment = screenFactory.create(screenId, extras);
        // A null fragment from the factory leaves the screen unchanged.
        if (fragment != null) {

            if (fragment instanceof DialogFragment) {
                showDialog((DialogFragment) fragment);
                return;
            }

            if (isStandalone(screenId)) {
                FragmentManager fm = activity.getSupportFragmentManager();
                popTopFragment(fm);

                Fragment topFragment = fm.findFragmentById(ViewIds.fragmentContainer);

                // isAssignableFrom treats a top fragment of the same class, or of a subclass, as
                // already shown; in that case nothing is replaced.
                if (ReferenceCheckerHelper.isNull(topFragment) || !fragment.getClass().isAssignableFrom(topFragment.getClass())) {
                    // Standalone screens never join the back stack.
                    showFragment(fragment, screenId, false);
                }
            } else {
                // Only screens whose extras flag a first transaction stay off the back stack.
                showFragment(fragment, screenId, !isFirstTransaction(extras));
            }
        }
    }

    @Override
    public void navigateTo(int screenId) {
        navigateTo(screenId, new Bundle());
    }
}
