package app.glide.manager;

import com.bumptech.glide.RequestManager;

import java.util.Collections;
import java.util.Set;

/** A {@link RequestManagerNode} that has no descendant {@link RequestManager RequestManagers}. */
final class EmptyRequestManagerSet implements RequestManagerNode {

  @Override
  public Set<RequestManager> getDescendants() {
    // The returned set is immutable, so callers cannot add to it.
    return Collections.emptySet();
  }
}
