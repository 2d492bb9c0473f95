/*
 * Maps a numeric input id to a NamedJsInterface: id 1 resolves the JavascriptBridge provider on
 * each call, and any other id is logged and gives null, which callers must check.
 */
package app.injection;

import app.checkout5.JavascriptBridge;

import javax.inject.Provider;

import logging.Logger;

import core.NamedJsInterface;

public class InputResolver {
  private final Provider<JavascriptBridge> sourceProvider;

  public InputResolver(Provider<JavascriptBridge> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public NamedJsInterface resolve(int inputId) {
    switch (inputId) {
      case 1: {
        return sourceProvider.get();
      }

      default: {
        Logger.logf("Unexpected input id: %s", inputId);
        return null;
      }
    }
  }
}
