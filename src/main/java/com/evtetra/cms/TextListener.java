/*
 * Listener for text events: a key through onInput, text through onText, plus clear and dismiss
 * signals. NO_OP ignores all four calls, for callers that need no reaction.
 */
package com.evtetra.cms;

public interface TextListener {
  TextListener NO_OP = new TextListener() {
    @Override public void onInput(String key) {
      // do nothing
    }

    @Override public void onText(CharSequence text) {
      // do nothing
    }

    @Override public void onClear() {
      // do nothing
    }

    @Override public void onDismiss() {
      // do nothing
    }
  };

  void onInput(String key);

  void onText(CharSequence text);

  void onClear();

  void onDismiss();
}
