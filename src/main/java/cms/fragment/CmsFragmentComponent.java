/*
 * Contract that CmsFragment reads its collaborators from: onAttach() calls each getter once, and
 * onCreateView() hands the inflated view back through setCmsView().
 */
package cms.fragment;



import app.events.lifecycle.LifecycleObserver;
import app.fragment.listener.CompositeFragmentListener;

import com.evtetra.cms.CmsScreen;
import com.evtetra.cms.CmsViewImpl;
import com.evtetra.v2.integratedExperience.CommunityExploreMenuController;

import java.util.Set;

public interface CmsFragmentComponent {

    CmsScreen getCmsController();

    void setCmsView(CmsViewImpl cmsView);

    CompositeFragmentListener getPageTracker();

    LifecycleObserver getPageLifecycleTracker();

    CommunityExploreMenuController getExperienceHelper();

    Set<androidx.lifecycle.LifecycleObserver> getLifecycleObservers();
}
