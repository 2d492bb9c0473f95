package app.capture;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hooks that instrumented listeners and HTTP calls report to. Each "enter" hook opens a user action
 * named after what was touched, and the paired "exit" hook (called from a finally block) closes the
 * innermost open action and logs how long the handler ran. Actions nest per thread, so a handler
 * that triggers another traced handler is recorded inside it. Instrumented HTTP requests are timed
 * and logged with the action that was open when they started.
 */
public final class ClickTracer {

    private static final String TAG = "ClickTracer";

    private static final ThreadLocal<Deque<Action>> OPEN = new ThreadLocal<Deque<Action>>() {
        @Override
        protected Deque<Action> initialValue() {
            return new ArrayDeque<>();
        }
    };

    private static volatile Context appContext;

    /** Instrumented connections that have not been answered yet. */
    private static final Map<URLConnection, Action> REQUESTS = new WeakHashMap<>();

    private ClickTracer() {
    }

    /** One open user action: what started it and when. */
    private static final class Action {
        final String name;
        final long startedAt;

        Action(String name) {
            this.name = name;
            this.startedAt = SystemClock.elapsedRealtime();
        }
    }

    /** Attaches the tracer to the application; actions are only recorded once it is attached. */
    public static void attach(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void register(Context context) {
        attach(context);
    }

    // --- generic open / close ---------------------------------------------------------------

    private static void open(String name) {
        if (appContext == null) {
            return;
        }
        OPEN.get().push(new Action(name));
    }

    private static void close() {
        Deque<Action> actions = OPEN.get();
        Action action = actions.poll();
        if (action != null) {
            long took = SystemClock.elapsedRealtime() - action.startedAt;
            Log.d(TAG, "action '" + action.name + "' took " + took + " ms");
        }
    }

    private static String nameOf(View view) {
        if (view == null) {
            return "Touch on unknown view";
        }
        CharSequence description = view.getContentDescription();
        if (description != null && description.length() > 0) {
            return "Touch on " + description;
        }
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            if (text != null && text.length() > 0) {
                return "Touch on " + text;
            }
        }
        if (view.getId() != View.NO_ID) {
            try {
                return "Touch on " + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // id without a resource name: fall through to the class name
            }
        }
        return "Touch on " + view.getClass().getSimpleName();
    }

    // --- view clicks ------------------------------------------------------------------------

    public static void onClickEnter(View view) {
        open(nameOf(view));
    }

    public static void onClickExit() {
        close();
    }

    public static void onClickStart(View view) {
        onClickEnter(view);
    }

    public static void onClickEnd() {
        onClickExit();
    }

    public static void begin(View view) {
        onClickEnter(view);
    }

    public static void end() {
        onClickExit();
    }

    public static void beginClick(View view) {
        onClickEnter(view);
    }

    public static void endClick() {
        onClickExit();
    }

    public static void start(View view) {
        onClickEnter(view);
    }

    public static void stop() {
        onClickExit();
    }

    public static void startClick(View view) {
        onClickEnter(view);
    }

    public static void enter(View view) {
        onClickEnter(view);
    }

    public static void exit() {
        onClickExit();
    }

    public static void enterClick(View view) {
        onClickEnter(view);
    }

    public static void exitClick() {
        onClickExit();
    }

    public static void startTrace(View view) {
        onClickEnter(view);
    }

    public static void trace(View view) {
        onClickEnter(view);
    }

    public static void endTrace() {
        onClickExit();
    }

    public static void startTracking(View view) {
        onClickEnter(view);
    }

    public static void stopTracking() {
        onClickExit();
    }

    public static void g(View view) {
        onClickEnter(view);
    }

    public static void h() {
        onClickExit();
    }

    // --- list items, spinners, pages, menus ------------------------------------------------

    public static void onItemClickEnter(View view, int position) {
        open(nameOf(view) + " at position " + position);
    }

    public static void onItemClickExit() {
        close();
    }

    public static void onItemClickStart(View view, int position) {
        onItemClickEnter(view, position);
    }

    public static void onItemClickEnd() {
        close();
    }

    public static void onItemSelectedEnter(View view, int position) {
        open("Selection of " + nameOf(view).substring("Touch on ".length()) + " at position " + position);
    }

    public static void onItemSelectedExit() {
        close();
    }

    public static void onPageSelectedEnter(int position) {
        open("Page change to " + position);
    }

    public static void onPageSelectedExit() {
        close();
    }

    public static void enterPageChange(int position) {
        onPageSelectedEnter(position);
    }

    public static void exitPageChange() {
        close();
    }

    public static void onMenuItemClickEnter(MenuItem item) {
        open(item == null ? "Touch on menu item" : "Touch on " + item.getTitle());
    }

    public static void onMenuItemClickExit() {
        close();
    }

    // --- HTTP -------------------------------------------------------------------------------

    /** Notes when a connection was opened and which action, if any, was open at that time. */
    public static void instrument(URLConnection connection) {
        if (connection == null || appContext == null) {
            return;
        }
        Action action = OPEN.get().peek();
        synchronized (REQUESTS) {
            REQUESTS.put(connection, new Action(action != null ? action.name : "background"));
        }
    }

    /** Reads the response code and logs how long the instrumented request took to answer. */
    public static int getResponseCode(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        Action request;
        synchronized (REQUESTS) {
            request = REQUESTS.remove(connection);
        }
        if (request != null) {
            Log.d(TAG, "request " + connection.getURL() + " in '" + request.name + "' answered " + code
                    + " after " + (SystemClock.elapsedRealtime() - request.startedAt) + " ms");
        }
        return code;
    }

    public static InputStream getInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
