/*
 * Keeps a TabLayout and a horizontal RecyclerView in step. Scrolling the list moves the tab
 * indicator continuously, and once scrolling stops it selects the tab for the snapped page.
 * Selecting a tab smooth-scrolls the list to that page. bind must run before setTabs or any scroll
 * event, because the listeners and setTabs use the stored views and snap helper.
 */
package app.shopbycategory;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.PagedSnapHelper;

import com.google.android.material.tabs.TabLayout;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.List;

import timber.log.Timber;

public class ShopByCategoryTabController {

    private PagedSnapHelper snapHelper;
    private TabLayout tabLayout;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            final int currentPosition = findFirstVisiblePosition();
            final float width = recyclerView.getWidth();
            // Distance scrolled past the start of the first visible page. For example, extent
            // 1000, offset 2300 and page 2 give 300, and a width of 1000 turns that into an
            // indicator offset of 0.3 between tabs 2 and 3.
            final float scrollToBePosition = recyclerView.computeHorizontalScrollOffset() - (recyclerView.computeHorizontalScrollExtent() * currentPosition);

            final float positionOffset = scrollToBePosition / width;
            tabLayout.setScrollPosition(currentPosition, positionOffset, true);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                final int position = snapHelper.computeCurrentPosition(recyclerView);
                if (position != RecyclerView.NO_POSITION) {
                    // Selecting only when the tab differs and exists avoids re-triggering
                    // tabListener, whose smooth scroll would target the page the list already
                    // rests on.
                    if (tabLayout.getSelectedTabPosition() != position) {
                        if (position < tabLayout.getTabCount()) {
                            Timber.d("scroll_position%s", position);
                            tabLayout.getTabAt(position).select();
                        }
                    }
                }
            }
        }
    };

    private final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            recyclerView.smoothScrollToPosition(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // nothing to do here
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // nothing to do here
        }
    };

    private int findFirstVisiblePosition() {
        // Requires a LinearLayoutManager; any other layout manager fails the cast.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return layoutManager.findFirstVisibleItemPosition();
    }

    public void setTabs(List<String> tabTitles) {
        tabLayout.removeAllTabs();
        if (ReferenceCheckerHelper.isNonEmptyCollection(tabTitles)) {
            for (String tabTitle : tabTitles) {
                // Tabs are added unselected, so adding them fires no selection and the list does
                // not scroll.
                tabLayout.addTab(tabLayout.newTab().setText(tabTitle), false);
            }

            final int position = snapHelper.computeCurrentPosition(recyclerView);
            if (position != RecyclerView.NO_POSITION) {
                // Moves the indicator to the current page without selecting a tab.
                tabLayout.setScrollPosition(position, 0, true);
            }
        }
    }

    public void bind(RecyclerView recyclerView, TabLayout tabLayout, PagedSnapHelper callback) {
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.snapHelper = callback;

        // Removing the listeners first keeps repeated binds from registering the same listener
        // twice.
        recyclerView.removeOnScrollListener(scrollListener);
        tabLayout.removeOnTabSelectedListener(tabListener);

        recyclerView.addOnScrollListener(scrollListener);
        tabLayout.addOnTabSelectedListener(tabListener);
    }
}
