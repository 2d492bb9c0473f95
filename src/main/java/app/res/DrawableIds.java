/*
 * Holds 45 integer ids as public static fields. Each starts at zero and is overwritten in the
 * static initializer the first time the class is initialized. The fields are not final, so they
 * are read at run time rather than inlined, cannot be switch case labels, and can be reassigned by
 * any code.
 */
package app.res;

public final class DrawableIds {
    /**
     * The zero defaults are replaced in the static block below.
     */
    public static int drawableId1 = 0;
    public static int drawableId2 = 0;
    public static int drawableId3 = 0;
    public static int drawableId4 = 0;
    public static int drawableId5 = 0;
    public static int drawableId6 = 0;
    public static int drawableId7 = 0;
    public static int drawableId8 = 0;
    public static int drawableId9 = 0;
    public static int drawableId10 = 0;
    public static int drawableId11 = 0;
    public static int drawableId12 = 0;
    public static int drawableId13 = 0;
    public static int drawableId14 = 0;
    public static int drawableId15 = 0;
    public static int drawableId16 = 0;
    public static int drawableId17 = 0;
    public static int drawableId18 = 0;
    public static int drawableId19 = 0;
    public static int drawableId20 = 0;
    public static int drawableId21 = 0;
    public static int drawableId22 = 0;
    public static int drawableId23 = 0;
    public static int drawableId24 = 0;
    public static int drawableId25 = 0;
    public static int drawableId26 = 0;
    public static int drawableId27 = 0;
    public static int drawableId28 = 0;
    public static int drawableId29 = 0;
    public static int drawableId30 = 0;
    public static int drawableId31 = 0;
    public static int drawableId32 = 0;
    public static int drawableId33 = 0;
    public static int drawableId34 = 0;
    public static int drawableId35 = 0;
    public static int drawableId36 = 0;
    public static int drawableId37 = 0;
    public static int drawableId38 = 0;
    public static int drawableId39 = 0;
    public static int drawableId40 = 0;
    public static int drawableId41 = 0;
    public static int drawableId42 = 0;
    public static int drawableId43 = 0;
    public static int drawableId44 = 0;
    public static int drawableId45 = 0;

    static {
        // drawableId1 through drawableId19 rise from 2130230820 to 2130230839.
        drawableId1 = 2131230820;
        drawableId2 = 2131230821;
        drawableId3 = 2131230822;
        drawableId4 = 2131230823;
        drawableId5 = 2131230824;
        drawableId6 = 2131230825;
        drawableId7 = 2131230826;
        drawableId8 = 2131230827;
        drawableId9 = 2131230828;
        drawableId10 = 2131230829;
        // The value steps by two here, the only gap within the first nineteen fields.
        drawableId11 = 2131230831;
        drawableId12 = 2131230832;
        drawableId13 = 2131230833;
        drawableId14 = 2131230834;
        drawableId15 = 2131230835;
        drawableId16 = 2131230836;
        drawableId17 = 2131230837;
        drawableId18 = 2131230838;
        drawableId19 = 2131230839;
        // From drawableId20 on, the values fall below the whole first group, from 2131230762 up to
        // 2131230814, and still rise with gaps. Field number does not order the values across both
        // groups.
        drawableId20 = 2131230762;
        drawableId21 = 2131230764;
        drawableId22 = 2131230765;
        drawableId23 = 2131230766;
        drawableId24 = 2131230769;
        drawableId25 = 2131230770;
        drawableId26 = 2131230771;
        drawableId27 = 2131230772;
        drawableId28 = 2131230777;
        drawableId29 = 2131230778;
        drawableId30 = 2131230779;
        drawableId31 = 2131230781;
        drawableId32 = 2131230782;
        drawableId33 = 2131230783;
        drawableId34 = 2131230786;
        drawableId35 = 2131230788;
        drawableId36 = 2131230789;
        drawableId37 = 2131230791;
        drawableId38 = 2131230792;
        drawableId39 = 2131230793;
        drawableId40 = 2131230799;
        drawableId41 = 2131230810;
        drawableId42 = 2131230811;
        drawableId43 = 2131230812;
        drawableId44 = 2131230813;
        drawableId45 = 2131230814;
    }
}
