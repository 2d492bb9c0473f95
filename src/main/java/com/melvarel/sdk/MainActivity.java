package com.melvarel.sdk;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that show an in-app message full screen (web content, map): reads the
 * message from the intent's "Notification" extra, sets the layout and the title, and keeps the
 * options menu for the subclass's buttons.
 */
public class MainActivity extends AppCompatActivity {

    InternalInAppMessage inAppMessage;
    Menu optionsMenu;
    /** Tints of the menu icons, multiplied in: white keeps the icon, grey dims it. */
    int enabledIconColor = Color.WHITE;
    int disabledIconColor = Color.GRAY;

    void initializeActivity(Bundle savedInstanceState, int layout) {
        super.onCreate(savedInstanceState);
        Object message = getIntent().getSerializableExtra("Notification");
        if (message instanceof InternalInAppMessage) {
            inAppMessage = (InternalInAppMessage) message;
        }
        setContentView(layout);
        setUpContent();
    }

    /** Shows the message's title with an up arrow that closes the screen. */
    void setUpContent() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (inAppMessage != null) {
                actionBar.setTitle(inAppMessage.messageTitle != null && !inAppMessage.messageTitle.isEmpty()
                        ? inAppMessage.messageTitle : inAppMessage.label);
            }
        }
    }

    public boolean onCreateOptionsMenu(Menu menu, int menuId) {
        getMenuInflater().inflate(menuId, menu);
        optionsMenu = menu;
        return true;
    }

    void handleConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /** Menu items other than the subclass's own: closing is the only shared action. */
    void handleMenuAction(int id) {
        if (id == android.R.id.home) {
            finish();
        }
    }

    boolean handleOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
