/*
 * Holds dimension-resource IDs in public static fields that are not final: 77 fixed numbers
 * followed by five values read from the Material Components R.dimen class. Because none of the
 * fields is final, any code can reassign them, and every reader sees the same shared value. The
 * Material-derived fields are assigned when DimenIds is initialized, so they match the library's
 * generated IDs. The fixed ones do not follow changes in the library's generated IDs.
 */
package app.resources11;

public final class DimenIds {

    public static int dimenA = 2131165820;

    public static int dimenB = 2131165822;

    public static int dimenC = 2131165823;

    public static int dimenD = 2131165914;

    public static int dimenE = 2131166028;

    public static int dimenF = 2131166057;

    public static int dimenG = 2131166058;

    public static int dimenH = 2131166064;

    public static int dimenI = 2131166178;

    public static int dimenJ = 2131166179;

    public static int dimenK = 2131166180;

    public static int dimenL = 2131166186;

    public static int dimenM = 2131166194;

    public static int dimenN = 2131166195;

    public static int dimenO = 2131166196;

    public static int dimenP = 2131166197;

    public static int dimenQ = 2131166198;

    public static int dimenR = 2131166199;

    public static int dimenS = 2131166200;

    public static int dimenT = 2131166201;

    public static int dimenU = 2131166202;

    public static int dimenV = 2131166203;

    public static int dimenW = 2131166207;

    public static int dimenX = 2131166208;

    public static int dimenY = 2131166248;

    public static int dimenZ = 2131166249;

    /**
     * The lowercase fields interleave with 0-suffixed twins, but the twins are unrelated numbers:
     * dimenLowerA is 2131165464 while dimenLowerA0 is 2131166251, 787 apart.
     */
    public static int dimenLowerA = 2131165464;

    public static int dimenLowerA0 = 2131166251;

    public static int dimenLowerB = 2131165465;

    public static int dimenLowerB0 = 2131166257;

    public static int dimenLowerC = 2131165466;

    public static int dimenLowerC0 = 2131166289;

    public static int dimenLowerD = 2131165471;

    public static int dimenLowerD0 = 2131166290;

    public static int dimenLowerE = 2131165472;

    public static int dimenLowerE0 = 2131166292;

    public static int dimenLowerF = 2131165474;

    public static int dimenLowerF0 = 2131166296;

    public static int dimenLowerG = 2131165475;

    public static int dimenLowerG0 = 2131166297;

    public static int dimenLowerH = 2131165479;

    public static int dimenLowerH0 = 2131166298;

    public static int dimenLowerI = 2131165483;

    public static int dimenLowerI0 = 2131166310;

    public static int dimenLowerJ = 2131165484;

    public static int dimenLowerJ0 = 2131166311;

    public static int dimenLowerK = 2131165489;

    public static int dimenLowerK0 = 2131166312;

    public static int dimenLowerL = 2131165504;

    public static int dimenLowerL0 = 2131166313;

    public static int dimenLowerM = 2131165505;

    public static int dimenLowerM0 = 2131166314;

    public static int dimenLowerN = 2131165508;

    public static int dimenLowerN0 = 2131166336;

    public static int dimenLowerO = 2131165510;

    public static int dimenLowerO0 = 2131166338;

    public static int dimenLowerP = 2131165511;

    public static int dimenLowerP0 = 2131166356;

    public static int dimenLowerQ = 2131165753;

    public static int dimenLowerQ0 = 2131166367;

    public static int dimenLowerR = 2131165754;

    public static int dimenLowerR0 = 2131166368;

    public static int dimenLowerS = 2131165757;

    public static int dimenLowerS0 = 2131166369;

    public static int dimenLowerT = 2131165758;

    public static int dimenLowerT0 = 2131166401;

    public static int dimenLowerU = 2131165759;

    public static int dimenLowerU0 = 2131166414;

    public static int dimenLowerV = 2131165762;

    public static int dimenLowerV0 = 2131166427;

    public static int dimenLowerW = 2131165766;

    public static int dimenLowerW0 = 2131166428;

    public static int dimenLowerX = 2131165768;

    public static int dimenLowerX0 = 2131166429;

    public static int dimenLowerY = 2131165783;

    public static int dimenLowerY0 = 2131166430;

    /**
     * There is no dimenLowerZ0, so the lowercase letters have 26 fields and the 0-suffixed twins
     * have 25.
     */
    public static int dimenLowerZ = 2131165818;


    /**
     * These two take Material's back-progress bottom-container maximum scale distances for x and
     * y.
     */
    public static int backScaleWidth = com.google.android.material.R.dimen.m3_back_progress_bottom_container_max_scale_x_distance;

    public static int backScaleHeight = com.google.android.material.R.dimen.m3_back_progress_bottom_container_max_scale_y_distance;

    /**
     * Material's side-container x distance for shrinking, as opposed to growing in the next field.
     */
    public static int backSlideX = com.google.android.material.R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink;

    /**
     * Despite the Y in its name, this holds Material's side-container x distance for growing; the
     * side y distance is in backSlideZ below.
     */
    public static int backSlideY = com.google.android.material.R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow;

    public static int backSlideZ = com.google.android.material.R.dimen.m3_back_progress_side_container_max_scale_y_distance;
}
