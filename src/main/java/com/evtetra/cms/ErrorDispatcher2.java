/*
 * Forwards an error message to every non-null DialogPresenter held as a value in an
 * insertion-ordered map, calling show in the order the entries were added; the map keys are never
 * read.
 */
package com.evtetra.cms;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.dialogs.DialogPresenter;

public class ErrorDispatcher2 implements ErrorListener {
  private final Map<Object, DialogPresenter> listeners = new LinkedHashMap<>(2);

  ErrorDispatcher2() {
    // do nothing
  }

  @Override public void onError(int message) {
    for (Map.Entry<Object, DialogPresenter> each : listeners.entrySet()) {
      DialogPresenter entryValue = each.getValue();
      // A null presenter is skipped so the loop still reaches the remaining ones.
      if (ReferenceCheckerHelper.isNotNull(entryValue)) {
        entryValue.show(message);
      }
    }
  }
}
