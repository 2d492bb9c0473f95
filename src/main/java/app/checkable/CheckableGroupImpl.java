/*
 * Holds registered Checkables in a copy-on-write set, so adding the same item twice keeps one
 * entry, and unchecks every member except the one passed in.
 */
package app.checkable;

import android.widget.Checkable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CheckableGroupImpl implements CheckableGroup {
  private final Set<Checkable> checkables = new CopyOnWriteArraySet<>();

  @Override
  public void register(Checkable value) {
    checkables.add(value);
  }

  @Override
  public void unregister(Checkable value) {
    checkables.remove(value);
  }

  @Override
  public void uncheckOthers(Checkable value) {
    // Iterates a snapshot, so members registered or removed by setChecked callbacks during the
    // loop do not break it.
    for (Checkable checkable : checkables) {
      if (checkable == value) continue;
      checkable.setChecked(false);
    }
  }

}
