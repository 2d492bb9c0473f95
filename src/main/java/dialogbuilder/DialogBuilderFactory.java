package dialogbuilder;

import android.content.Context;

import javax.inject.Inject;

/**
 * Makes the app's dialog builders, on the default alert dialog theme or on a given one. The other
 * method names are the forms the callers use for the same two calls.
 */
public class DialogBuilderFactory {

    @Inject
    public DialogBuilderFactory() {
    }

    public DialogBuilder create(Context context) {
        return new DialogBuilder(context);
    }

    public DialogBuilder create(Context context, int themeResId) {
        return new DialogBuilder(context, themeResId);
    }

    public DialogBuilder createDefault(Context context) {
        return create(context);
    }

    public DialogBuilder newBuilder(Context context) {
        return create(context);
    }

    public DialogBuilder newBuilder(Context context, int themeResId) {
        return create(context, themeResId);
    }

    public DialogBuilder createBuilder(Context context, int themeResId) {
        return create(context, themeResId);
    }

    public DialogBuilder createThemed(Context context, int themeResId) {
        return create(context, themeResId);
    }
}
