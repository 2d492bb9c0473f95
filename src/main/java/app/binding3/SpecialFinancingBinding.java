/*
 * Typed holder for the special financing card's icon, title, amount, subtitle, badge, footer and
 * two dividers. The subclass passes all eight views in through the constructor. The class has no
 * inflate helpers and no variables.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class SpecialFinancingBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView amountText;
    public final View bottomDivider;
    public final AppCompatTextView footerText;
    public final ImageView iconImage;
    public final TextView badgeText;
    public final AppCompatTextView subtitleText;
    public final TextView titleText;
    public final View topDivider;

    /**
     * Each parameter is assigned to the field of the same name. Callers must therefore match this
     * order: icon, title, amount, subtitle, badge, footer, top divider, bottom divider.
     */
    protected SpecialFinancingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView titleText
        , AppCompatTextView amountText
        , AppCompatTextView subtitleText
        , TextView badgeText
        , AppCompatTextView footerText
        , View topDivider
        , View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.amountText = amountText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.footerText = footerText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
