/*
 * Holds thirteen view references for a form layout: two inputs, two buttons, seven labels and two
 * containers, all fixed once the constructor stores them. A subclass finds the views and passes
 * them in the order of the parameter list, which is not the field order, so each cast must match
 * its parameter position.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class CheckoutFormBinding extends androidx.databinding.ViewDataBinding {

    public final EditText input1;
    public final TextView label1;
    public final Button button1;
    public final TextView label2;
    public final TextView label3;
    public final EditText input2;
    public final LinearLayout layout1;
    public final TextView label4;
    public final RelativeLayout layout2;
    public final TextView label5;
    public final TextView label6;
    public final Button button2;
    public final TextView label7;

    protected CheckoutFormBinding(Object bindingComponent, View root, int localFieldCount
        , EditText input1
        , TextView label1
        , Button button1
        , TextView label2
        , TextView label3
        , EditText input2
        , LinearLayout layout1
        , TextView label4
        , RelativeLayout layout2
        , TextView label5
        , TextView label6
        , Button button2
        , TextView label7) {
        // localFieldCount tells the base class how many observable fields this binding tracks;
        // ProductDetailsFormBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.input1 = input1;
        this.label1 = label1;
        this.button1 = button1;
        this.label2 = label2;
        this.label3 = label3;
        this.input2 = input2;
        this.layout1 = layout1;
        this.label4 = label4;
        this.layout2 = layout2;
        this.label5 = label5;
        this.label6 = label6;
        this.button2 = button2;
        this.label7 = label7;
    }
}
