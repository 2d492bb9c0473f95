/*
 * Thirteen drawable IDs in public static fields that are not final. They rise with the letter but
 * are not contiguous; for example, drawableLowerD and drawableLowerE are two apart, 2131231451 and
 * 2131231453.
 */
package app.resources11;

public final class DrawableIds {

    public static int drawableLowerA = 2131230979;

    public static int drawableLowerB = 2131231112;

    public static int drawableLowerC = 2131231393;

    public static int drawableLowerD = 2131231451;

    public static int drawableLowerE = 2131231453;

    public static int drawableLowerF = 2131231481;

    public static int drawableLowerG = 2131231482;

    public static int drawableLowerH = 2131231483;

    public static int drawableLowerI = 2131231492;

    public static int drawableLowerJ = 2131231493;

    public static int drawableLowerK = 2131231495;

    public static int drawableLowerL = 2131231501;

    public static int drawableLowerM = 2131231517;

}
