/*
 * Hosts a CMS screen. injectDependencies() builds the typed component and has to run before
 * onAttach(), which pulls the controller, trackers, lifecycle observers and menu helper out of it.
 * Each lifecycle pair is then mirrored onto those collaborators: onCreate() and onDestroy() set
 * and clear this fragment as the controller's listener, onCreateView() and onDestroyView() bind
 * and release the inflated CmsViewImpl and the extra observers, and onStart() and onStop() drive
 * the controller and the page tracker. Callback methods forward titles, subtitles, breadcrumbs and
 * video events to the toolbar, the arguments, page tracking or the host activity.
 */
package cms.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;



import app.module.ActionHandler2;
import app.converter.BreadcrumbData;
import app.events.lifecycle.LifecycleObserver;
import logging.Logger2;
import com.evtetra.R;
import app.fragment.BaseScreenFragment;
import toolbar.ToolbarHelper;
import app.listing.tracking.ResultCallback;
import app.video.VideoCallback;

import com.evtetra.cms.CmsScreen;
import com.evtetra.cms.CmsViewImpl;
import com.evtetra.cms.TextListener;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.v2.integratedExperience.CommunityExploreMenuController;

import java.util.Set;

public abstract class CmsFragment<C extends CmsFragmentComponent> extends BaseScreenFragment implements TextListener, ActionHandler2, ResultCallback {

    /**
     * cmsController and the three fields after cmsView come from the component in onAttach() and
     * are nulled in onDetach(); every other use checks them for null.
     */
    private CmsScreen cmsController;
    /**
     * Set in onCreateView() and cleared in onDestroyView(), so it is non-null only while the view
     * exists.
     */
    private CmsViewImpl cmsView;

    private LifecycleObserver pageLifecycleTracker;
    private CommunityExploreMenuController experienceHandler;
    private Set<androidx.lifecycle.LifecycleObserver> lifecycleObservers2;

    public abstract void setComponent(C component);

    /**
     * Built in injectDependencies(); onAttach() dereferences it without a null check.
     */
    protected C component;

    @Override
    public int getLayoutId() {
        // Returns 0; this class inflates its own layout in onCreateView().
        return 0;
    }

    @Override
    public void onText(CharSequence text) {
        // The subtitle is also saved into the arguments, which persist if the fragment is
        // recreated; the toolbar is updated even when there are no arguments.
        Bundle args = getArguments();

        if (args != null) {
            args.putCharSequence("sub_title_arg_name", text);
        }
        ToolbarHelper.setSubtitle(requireActivity(), text);
    }

    @Override
    public void onClear() {
        // The cast requires the host activity to implement VideoCallback; a detached fragment gets
        // null and does nothing.
        VideoCallback callback = (VideoCallback) getActivity();

        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    public void accept(BreadcrumbData data) {
        // Any failure in page tracking is logged and swallowed, so it cannot reach the caller.
        try {
            if (compositePageViewFragmentTracker != null) {
                compositePageViewFragmentTracker.onStateChanged(data);
            }
        } catch (Throwable error) {
            Logger2.logError(error, "trackContentPageView Error");
        }
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider providers) {
        // Stores the component before handing it to the subclass; onAttach() reads it from this
        // field.
        component = createComponent(providers);
        setComponent(component);
    }

    protected abstract C createComponent(SubcomponentBuilderProvider providers);

    @Override
    public void onInput(String title) {
        Bundle args = getArguments();

        if (args != null) {
            args.putString("title_arg_name", title);
        }
        ToolbarHelper.setTitle(requireActivity(), title);
    }

    @Override
    public void onDismiss() {
        VideoCallback callback = (VideoCallback) getActivity();

        if (callback != null) {
            callback.onReady();
        }
    }

    @Override
    public boolean onBackPressed2() {
        // While the view exists, back goes on to the screen's default handling; without a view this
        // returns true.
        if (cmsView != null) {
            return super.onBackPressed2();
        }
        return true;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        cmsController = component.getCmsController();
        compositePageViewFragmentTracker = component.getPageTracker();
        pageLifecycleTracker = component.getPageLifecycleTracker();
        lifecycleObservers2 = component.getLifecycleObservers();
        experienceHandler = component.getExperienceHelper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Registers this fragment as scroll, state and footer listener; onDestroy() clears all
        // three.
        if (cmsController != null) {
            cmsController.setScrollListener(this);
            cmsController.bindState(this);
            cmsController.setFooter(this);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Start from an empty menu so items are not duplicated when execute() makes the activity
        // rebuild it.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);

        if (cmsView != null) {
            cmsView.inflateMenu(menu, inflater);

            if (menu.size() <= 0) { /* Generate at least something */
                inflater.inflate(R.menu.cms, menu);
            }
        }
        if (experienceHandler != null) {
            experienceHandler.onPrepareMenu(menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // Inflated without attaching; the framework adds the returned view to root.
        cmsView = (CmsViewImpl) inflater.inflate(R.layout.cms_screen, root, false);
        component.setCmsView(cmsView);

        if (cmsController != null) {
            cmsController.setProgressView(cmsView);

            if (cmsView != null) {
                // The second argument is true when a saved state bundle exists.
                cmsController.render(cmsView, savedInstanceState != null);
            }
        }
        // Added on each view creation and removed in onDestroyView(), so they are not registered
        // twice when the view is recreated.
        if (lifecycleObservers2 != null) {
            for (androidx.lifecycle.LifecycleObserver lifecycleObserver2 : lifecycleObservers2) {
                getLifecycle().addObserver(lifecycleObserver2);
            }
        }
        return cmsView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (cmsController != null) {
            cmsController.setScrollListener(null);
            cmsController.bindState(null);
            cmsController.setFooter(null);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so code reached during teardown sees no view.
        cmsView = null;

        if (cmsController != null) {
            // The controller lets go of the view before the base class tears it down.
            cmsController.reset();
            cmsController.setProgressView(null);
        }
        super.onDestroyView();
        if (lifecycleObservers2 != null) {
            for (androidx.lifecycle.LifecycleObserver lifecycleObserver2 : lifecycleObservers2) {
                getLifecycle().removeObserver(lifecycleObserver2);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cmsController = null;
        compositePageViewFragmentTracker = null;
        pageLifecycleTracker = null;
        lifecycleObservers2 = null;
        experienceHandler = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The view gets the first chance at the item; only items it does not handle reach the base
        // class.
        return (cmsView != null && cmsView.handleMenuItem(item)) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (cmsController != null) {
            cmsController.start();
        }
        if (pageLifecycleTracker != null) {
            pageLifecycleTracker.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (cmsController != null) {
            cmsController.stop();
        }
        if (pageLifecycleTracker != null) {
            pageLifecycleTracker.onStop();
        }
    }

    @Override
    public void execute() {
        // Asks the activity to rebuild the menu, which runs onCreateOptionsMenu() again; skipped
        // when the fragment is detached.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }
}
