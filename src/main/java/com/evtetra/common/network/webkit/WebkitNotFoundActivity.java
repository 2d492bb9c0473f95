/*
 * Screen shown while no WebView is available; it waits for a sticky WebkitFoundEvent from the
 * default EventBus. When that event arrives, it clears the event, relaunches the app's launcher
 * entry in a new task and ends the process with status 0. Pressing back ends the process with
 * status 1.
 */
package com.evtetra.common.network.webkit;

import static org.greenrobot.eventbus.EventBus.getDefault;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static org.greenrobot.eventbus.ThreadMode.MAIN;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.Subscribe;

import com.evtetra.common.R;

public final class WebkitNotFoundActivity extends AppCompatActivity {

    private boolean autoHandled;

    private void exit() {
        finish();
        // System.exit terminates the whole process right after finish, so onDestroy and its
        // unregister may never run.
        System.exit(!autoHandled ? 1 : 0);
    }

    @Override public void onBackPressed() {
        exit();
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webkit_not_found);
        getDefault().register(this);
    }

    @Override protected void onDestroy() {
        getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = MAIN)
    public void onWebkitFoundEvent(final WebkitFoundEvent event) {
        getDefault().removeStickyEvent(WebkitFoundEvent.class);
        autoHandled = true;

        final Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());

        if (isNotNull(intent)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        exit();
    }
}
