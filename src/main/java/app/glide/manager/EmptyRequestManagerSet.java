package app.glide.manager;

import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.RequestManager;

import java.util.Collections;
import java.util.Set;

/** A {@link RequestManagerTreeNode} that has no descendant {@link RequestManager RequestManagers}. */
final class EmptyRequestManagerSet implements RequestManagerTreeNode {

  @Override
  public Set<RequestManager> getDescendants() {
    // The returned set is immutable, so callers cannot add to it.
    return Collections.emptySet();
  }
}
