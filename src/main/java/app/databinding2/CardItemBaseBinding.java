/*
 * Holds a card layout's clickable button and its frame container. It also keeps the presenter and
 * card item that a subclass stores through the two abstract setters, so that a click can hand the
 * item to the presenter.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.checkout5.ResultCallback;
import cmsmodels.CardItem;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {
  public final ImageButton button;

  public final FrameLayout container;

  /**
   * Stays null until setPresenter runs; the concrete binding reads it on each click rather than at
   * bind time.
   */
  protected ResultCallback presenter;

  protected CardItem item;

  protected CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
  }

  public abstract void setPresenter(ResultCallback presenter);

  public abstract void setItem(CardItem item);
}
