package navsupport;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.nav.FragmentNavigator;

/**
 * Injectable access to {@link FragmentNavigator}'s fragment transactions, for handlers that open,
 * remove or hide fragments in an activity.
 */
public class FragmentHelper {

    public Object openFragment(FragmentActivity activity,
            FragmentNavigator.FragmentDestination destination,
            FragmentNavigator.TransactionType transactionType,
            int containerId, Bundle args, boolean addToBackStack) {
        return FragmentNavigator.navigateFromActivity(activity, destination, transactionType,
                containerId, args, addToBackStack);
    }

    public boolean removeFragment(Fragment fragment, FragmentActivity activity,
            boolean deleteEvenIfHidden) {
        return FragmentNavigator.removeFragment(fragment, activity, deleteEvenIfHidden);
    }

    public boolean hideFragmentByTag(FragmentActivity activity, String tag) {
        return FragmentNavigator.hideFragmentByTag(activity, tag);
    }
}
