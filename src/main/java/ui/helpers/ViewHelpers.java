/*
 * Static helpers for Android views and small list conversions: theme-aware colour lookup,
 * edit-text tinting, joining two optional strings, and converting lists to int arrays or pairs.
 */
package ui.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.EditText;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.List;

import util.pool.Pair2;

public class ViewHelpers {

    public static int getColor2(Context context, int colorId) {
        return context.getResources().getColor(colorId, context.getTheme());
    }

    /**
     * Joins only the parts that pass hasNonBlankText. If both pass, the result is header +
     * delimiter + footer. If only one passes, that part is returned alone without the delimiter.
     * If neither passes, the result is the empty string.
     */
    public static String concatNonEmpty(String header, String delimiter, String footer) {
        if (ReferenceCheckerHelper.hasNonBlankText(header) && ReferenceCheckerHelper.hasNonBlankText(footer)) {
            return header + delimiter + footer;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(header)) {
            return header;
        }

        if (ReferenceCheckerHelper.hasNonBlankText(footer)) {
            return footer;
        }

        return "";
    }

    public static void tintEditText(EditText editText, int colorId) {
        Context context = editText.getContext();
        // mutate() gives this view its own drawable state, so the colour filter does not spread to
        // other views sharing the same background.
        editText.getBackground()
                .mutate()
                .setColorFilter(getColor2(context, colorId), PorterDuff.Mode.SRC_ATOP);
    }

    public static int[] toIntArray(List<Integer> items) {
        int[] result = new int[items.size()];
        int index = 0;

        for (Integer item: items) {
            // Unboxes each element, so a null in the list throws NullPointerException.
            result[index++] = item;
        }
        return result;

    }

    public static List<Pair2<CharSequence, CharSequence>> toPairList(List<CharSequence> list) {
        List<Pair2<CharSequence, CharSequence>> result = new ArrayList<>(list.size());
        for (CharSequence s : list) {
            result.add(Pair2.create(s, ""));
        }
        return result;
    }

}
