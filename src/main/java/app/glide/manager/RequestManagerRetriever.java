/*
 * Creates and caches one RequestManager per Lifecycle, on the main thread only.
 * getOrCreateRequestManager builds a manager with a LifecycleListenerAdapter over the lifecycle
 * and a FragmentDescendants tree node, stores it in requestManagers, and drops the entry when that
 * lifecycle is destroyed. FragmentDescendants reads the same map to find the managers of nested
 * fragments.
 */
package app.glide.manager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.bumptech.glide.util.Util;

/**
 * Keeps one {@link RequestManager} per {@link Lifecycle}.
 */
final class RequestManagerRetriever {

  /**
   * Read and written without locking; reads go through getRequestManager, which asserts the main
   * thread.
   */
  final Map<Lifecycle, RequestManager> requestManagers = new HashMap<>();
  private final RequestManagerRegistry.RequestManagerFactory factory;

  RequestManager getRequestManager(final Lifecycle lifecycle) {
    Util.assertMainThread();
    return requestManagers.get(lifecycle);
  }

  private final class FragmentDescendants implements RequestManagerTreeNode {
    private final FragmentManager fragmentManager;

    FragmentDescendants(FragmentManager fm) {
      fragmentManager = fm;
    }

    @Override
    public Set<RequestManager> getDescendants() {
      Set<RequestManager> descendants = new HashSet<>();
      collect(fragmentManager, descendants);
      return descendants;
    }

    /**
     * Walks depth first, visiting a fragment's children before the fragment itself. The parameter
     * shadows the requestManagers map field, so results go into the caller's set, which collapses
     * duplicates, and fragments without a manager are skipped.
     */
    private void collect(final FragmentManager fm, final Set<RequestManager> requestManagers) {
      final List<Fragment> fragments = fm.getFragments();
      final int size = fragments.size();
      for (int i = 0; i < size; i++) {
        final Fragment fragment = fragments.get(i);
        collect(fragment.getChildFragmentManager(), requestManagers);
        final RequestManager requestManager = getRequestManager(fragment.getLifecycle());
        if (requestManager != null) {
          requestManagers.add(requestManager);
        }
      }
    }
  }

  RequestManagerRetriever(RequestManagerRegistry.RequestManagerFactory factory) {
    this.factory = factory;
  }

  RequestManager getOrCreateRequestManager(Context context,
      Glide glide, final Lifecycle lifecycle,
      FragmentManager childFragmentManager, boolean isParentVisible) {
    Util.assertMainThread();
    RequestManager result = getRequestManager(lifecycle);
    if (result == null) {
      LifecycleListenerAdapter lifecycleListener = new LifecycleListenerAdapter(lifecycle);
      result =
          factory.build(
              glide, lifecycleListener, new FragmentDescendants(childFragmentManager), context);
      // The put must come before adding the callback: add replays the current state, so an already
      // destroyed lifecycle removes the entry at once instead of leaving a stale manager.
      requestManagers.put(lifecycle, result);
      lifecycleListener.add(new LifecycleCallback() {
        @Override
        public void onStart() {
          // Do nothing.
        }

        @Override
        public void onStop() {
          // Do nothing.
        }

        @Override
        public void onDestroy() {
          requestManagers.remove(lifecycle);
        }
      });
      // A visible parent starts the new manager right away; an existing manager is returned
      // untouched.
      if (isParentVisible) {
        result.onStart();
      }
    }
    return result;
  }
}
