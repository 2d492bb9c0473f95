/*
 * Comparator that only tells equal from different. It returns 0 when refinements, the search-term
 * and sort parameters, and the raw navigation state all match, and 1 otherwise. It never returns a
 * negative value, so compare(a, b) and compare(b, a) both give 1 for differing states and it
 * defines no ordering.
 */
package app.navigation5;

import com.evtetra.common.model.bo.productlist.NavigationState;

import java.util.Comparator;

public class NavigationStateComparator implements Comparator<NavigationState> {

    public static final NavigationStateComparator COMPARATOR = new NavigationStateComparator();

    public NavigationStateComparator() {}

    private boolean paramsMatch(NavigationState x, NavigationState y, String paramName) {
        String valueX = x.params.get(paramName);
        String valueY = y.params.get(paramName);

        // Two absent values count as a match; one absent and one present do not. For example, sort
        // "a" against no sort gives false.
        return (valueX == null && valueY == null) || (valueX != null && valueX.equals(valueY));
    }

    @Override
    public int compare(NavigationState state1, NavigationState state2) {
        if (state1 == state2) return 0;

        boolean refinementsMatch = state1.refinements.equals(state2.refinements);
        boolean searchMatch = paramsMatch(state1, state2, "search-term");
        boolean sortMatch = paramsMatch(state1, state2, "sort");
        boolean rawNavigationPathMatch = state1.rawNavigationState.equals(state2.rawNavigationState);

        return (refinementsMatch && searchMatch && sortMatch && rawNavigationPathMatch) ? 0 : 1;
    }
}
