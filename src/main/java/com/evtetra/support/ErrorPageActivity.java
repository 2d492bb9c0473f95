package com.evtetra.support;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.HTTPErrorFragment;
import com.evtetra.R;
import com.evtetra.Home.SplashScreenActivity;

/**
 * Full-screen error page. Shows the HTTP error view with the header and text its starter put in
 * the intent ("Error Header", "Error Response"), takes "Error Title" as the screen title and hides
 * the action bar when "is_show_actionbar" is false. Retry starts the app again from the splash
 * screen, which loads the settings anew.
 */
public class ErrorPageActivity extends AppCompatActivity implements HTTPErrorFragment.RetryListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.error_page_activity);

        final Intent intent = getIntent();
        final String title = intent.getStringExtra("Error Title");
        if (title != null) {
            setTitle(title);
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && !intent.getBooleanExtra("is_show_actionbar", true)) {
            actionBar.hide();
        }

        final String tag = HTTPErrorFragment.class.getName();
        HTTPErrorFragment fragment = (HTTPErrorFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            // The extras become the fragment's arguments, where it reads the header and text.
            fragment = HTTPErrorFragment.newInstance(intent.getExtras());
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.error_page_container, fragment, tag)
                    .commit();
        }
        fragment.setRetryListener(this);
    }

    @Override
    public void onRetry() {
        final Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
