/*
 * Abstract data-binding class for a text module layout. It holds final references to a card, a
 * spacer, a guideline, a component layout, a root constraint layout and a text component, and has
 * no variables or inflate helpers.
 */
package app.databinding2;

import android.view.View;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.modules.components.dornezo.DorneZoComponentLayout;
import com.evtetra.cms.modules.components.zalrorex.DorneZoModuleTextComponent;

public abstract class DorneZoTextBinding
  extends ViewDataBinding
{
  public final CardView cardView;
  public final DorneZoComponentLayout dorneZo;
  public final Guideline guideline;
  public final ConstraintLayout rootLayout;
  public final Space spacer;
  public final DorneZoModuleTextComponent textComponent;
  
  /**
   * Argument order is card, spacer, component layout, root layout, text component, guideline. Any
   * of them may arrive as null, which leaves that field null for the life of the binding.
   */
  protected DorneZoTextBinding(Object paramObject, View paramView, int paramInt, CardView paramCardView, Space paramSpace, DorneZoComponentLayout paramDorneZoComponentLayout, ConstraintLayout paramConstraintLayout, DorneZoModuleTextComponent paramDorneZoModuleTextComponent, Guideline paramGuideline)
  {
    super(paramObject, paramView, paramInt);
    this.cardView = paramCardView;
    this.spacer = paramSpace;
    this.dorneZo = paramDorneZoComponentLayout;
    this.rootLayout = paramConstraintLayout;
    this.textComponent = paramDorneZoModuleTextComponent;
    this.guideline = paramGuideline;
  }
}
