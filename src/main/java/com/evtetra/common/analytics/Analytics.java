/*
 * Holds shared analytics string constants: search category and source names, key names such as
 * pageId and categoryId, and the SC_ codes, which the nested CategoryType annotation limits to a
 * fixed set.
 */
package com.evtetra.common.analytics;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Analytics {

    String CATID_NAVIGATION = "NAVIGATION";
    String CATID_DIRECTCROSSCAT = "DIRECTCROSSCAT";
    String CATID_NAV = "NAV";
    String CATID_REFINE = "REFINE";
    String CATID_REFINECROSSCAT = "REFINECROSSCAT";
    String CATID_DIRECT = "DIRECT";
    String ORIGINAL_SEARCH_TERM = "ORIGINAL_SEARCH_TERM";

    /**
     * Search categories
     */
    String SEARCH = "SEARCH";
    /**
     * Values differ in case and spelling from their names, for example NAVIGATION holds Nav while
     * CATID_NAVIGATION holds NAVIGATION, so compare against the constant, not its name.
     */
    String PREDICTIVE = "Predictive";
    String VOICE = "VOICE";
    String DIDYOUMEAN = "DidYouMean";
    String UNKOWN = "UNKOWN";
    String PREDICT = "PREDICT";
    String NAVIGATION = "Nav";
    String RECENT_SEARCH = "recent search";

    String PROMOTION = "Promotion";

    String PAGE_ID = "pageId";
    String CATEGORY_ID = "categoryId";

    String CATEGORY_TYPE = "categoryType";

    String SC_PLUS = "PLUS";
    String SC_VSTR = "VSTR";
    String SC_PSCH = "PSCH";
    String SC_LIVE = "LIVE";
    String SC_NAVLIST = "NAVLIST";
    String SC_IPSCH = "IPSCH";
    String SC_ITK = "ITK";
    String SC_SRCH = "SRCH";
    String SC_SRCH_SPOT = "SRCHSPOT";
    String SC_ISRC = "ISRC";
    String SC_VOICE = "IVOICE";
    String SC_BEAUTYIQ = "BEAUTYIQ";
    String SC_QVC2 = "QVC2";

    /**
     * Its value differs from SEARCH_RESULT_COUNT, so moving a caller from one to the other changes
     * the string it sends.
     */
    @Deprecated
    String RESULT_COUNT = "RESULT_COUNT";

    String SEARCH_RESULT_COUNT = "SEARCH_RESULT_COUNT";

    /**
     * SOURCE retention keeps this annotation out of class files, and it only lets lint flag a
     * String annotated with CategoryType that is not one of the listed SC_ values, so each new SC_
     * code must be added here.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ SC_PLUS, SC_VSTR, SC_PSCH, SC_LIVE, SC_NAVLIST, SC_IPSCH, SC_ITK, SC_SRCH, SC_SRCH_SPOT, SC_ISRC, SC_VOICE, SC_BEAUTYIQ, SC_QVC2 })
     @interface CategoryType {}
}
