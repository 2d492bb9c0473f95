package plpstate;

import app.navigation5.NavigationStateComparator;

import com.evtetra.common.model.bo.productlist.NavigationState;

import java.util.Comparator;

/**
 * The shared test of whether two navigation states show the same list (0 when they do).
 */
public final class NavigationStates {

    public static final Comparator<NavigationState> COMPARATOR = new NavigationStateComparator();

    private NavigationStates() {
    }
}
