package app.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Holds the factory type that {@link RequestManagerRetriever} builds its request managers with.
 */
final class RequestManagerRegistry {

  private RequestManagerRegistry() {
  }

  /** Builds a request manager bound to the given lifecycle registry and fragment tree node. */
  interface RequestManagerFactory {
    RequestManager build(Glide glide, LifecycleListenerRegistry lifecycle,
        RequestManagerTreeNode requestManagerTreeNode, Context context);
  }
}
