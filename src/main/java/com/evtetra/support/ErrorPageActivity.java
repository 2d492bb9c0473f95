package com.evtetra.support;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evtetra.HTTPErrorFragment;
import com.evtetra.Home.SplashScreenActivity;
import com.evtetra.R;

/**
 * Full-screen error page for a failed start: shows HTTPErrorFragment with the intent's extras
 * ("Error Title", "Error Header", "Error Response"); "is_show_actionbar" decides whether the action
 * bar shows the title. Retry starts the app again from the splash screen.
 */
public class ErrorPageActivity extends AppCompatActivity implements HTTPErrorFragment.RetryListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_error_page);

		Intent intent = getIntent();
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			if (intent.getBooleanExtra("is_show_actionbar", true)) {
				actionBar.setTitle(intent.getStringExtra("Error Title"));
				actionBar.show();
			} else {
				actionBar.hide();
			}
		}

		Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		if (shown instanceof HTTPErrorFragment) {
			((HTTPErrorFragment) shown).setRetryListener(this);
		} else {
			HTTPErrorFragment fragment = HTTPErrorFragment.newInstance(intent.getExtras());
			fragment.setRetryListener(this);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.fragment_container, fragment)
					.commit();
		}
	}

	@Override
	public void onRetry() {
		startActivity(new Intent(this, SplashScreenActivity.class));
		finish();
	}
}
