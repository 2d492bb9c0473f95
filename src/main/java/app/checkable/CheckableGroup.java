/*
 * Contract for a set of Checkables in which one member can uncheck the rest.
 */
package app.checkable;

import android.widget.Checkable;

public interface CheckableGroup {
  void register(Checkable value);

  void unregister(Checkable value);

  void uncheckOthers(Checkable value);
}
