/*
 * Drives the search field's layout. Typed text goes to the presenter and the debouncer. A search
 * is submitted on an editor action or when the query stream emits a non-blank value. Voice
 * recognition reports back through a broadcast limited to this package. bindView wires every
 * listener, calls presenter.refresh, reregisters a pending voice receiver and subscribes to the
 * stream, and recycle undoes the debouncer, the receiver and the subscription. The presenter and
 * debouncer fields must be set from outside before bindView, which calls both.
 */
package search;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import abtest.ExperimentConfig;

import app.layout.ColumnSpanProvider;
import app.capture.ClickTracer;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.search5.SearchQueryStream;
import app.plp5.ColorIds;
import app.plp5.DimenIds;
import app.plp5.LayoutIds;
import app.plp5.StyleIds;
import app.search3.SearchQueryListener;

import com.evtetra.common.helpers.PendingIntentCompat;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.espresso.EspressoIdlingResource;
import com.evtetra.snpl.module.search.widget.SearchViewLayout;

import databinding.SearchViewBinding;

import productlist.analytics.SearchAnalytics;

import java.util.ArrayList;

import viewutils.ViewExtensionsKt;

class SearchViewImpl implements SearchView {

  io.reactivex.rxjava3.disposables.Disposable textSubscription;
  ExtensionRegistry extensions;
  Intent voiceIntent;
  SearchQueryStream queryStream;
  SearchQueryListener debouncer;
  Handler handler;
  SearchEvents presenter;
  VoiceResultReceiver voiceReceiver;
  SearchViewLayout layout;
  /**
   * Static, so it is shared by every instance and outlives a recycle. It becomes true when a
   * VoiceResultReceiver is built and false when that receiver gets its broadcast.
   */
  static boolean voiceReceiverActive;
  SearchAnalytics analytics;
  private final ExperimentConfig themeConfig;

  SearchViewImpl(SearchQueryStream queryStream, SearchAnalytics analytics, ExperimentConfig themeConfig) {
    this.extensions = new ExtensionRegistryImpl();
    extensions.bind(ColumnSpanProvider.class, this);
    // The field stands in the toolbar, which the search screen does not set up; the list below it
    // takes the suggestions.
    extensions.bind(ColumnSpanProvider.Mode.class, () -> ColumnSpanProvider.Mode.TOOLBAR);
    // The no-argument Handler binds to the constructing thread's looper, so construction needs a
    // looper thread. Focus requests and delayed voice results run on it.
    this.handler = new Handler();
    this.queryStream = queryStream;
    this.analytics = analytics;
    this.themeConfig = themeConfig;
    // A template intent: isVoiceAvailable resolves it to decide whether the voice icon shows, and
    // createVoiceIntent copies it before adding extras.
    voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    voiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  @Override
  public int getColumnSpan() {
    return 6;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  void bindEditorAction(EditText queryInput) {
    queryInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
  }

  @Override
  public void bindView(SearchViewLayout layout, int position, long id) {
    this.layout = layout;
    // Clicks go to the presenter through the traced wrappers. The search icon runs
    // tracedClearClick, then onClearClicked, then presenter.onNavigateUp. The clear button runs
    // tracedBackClick, then onBackClicked, then presenter.onClear. The voice icon is visible only
    // when a recognizer activity resolves.
    bindEditorAction(((SearchViewBinding) layout.binding).queryEdit);
    ((SearchViewBinding) layout.binding).searchIcon.setOnClickListener(v -> tracedClearClick(this, v));
    ((SearchViewBinding) layout.binding).voiceIcon.setVisibility(isVoiceAvailable(layout) ? View.VISIBLE : View.GONE);
    ((SearchViewBinding) layout.binding).voiceIcon.setOnClickListener(v -> tracedVoiceClick(this, layout, v));
    ((SearchViewBinding) layout.binding).clearButton.setOnClickListener(v -> tracedBackClick(this, v));
    // The tint is applied only while the experiment config reports its test enabled; otherwise the
    // layout's own colors stay.
    if (themeConfig.isTestEnabled()) {
      applyThemeColors(((SearchViewBinding) layout.binding).queryEdit, ((SearchViewBinding) layout.binding).searchIcon, ((SearchViewBinding) layout.binding).voiceIcon);
    }
    // The watcher is attached before presenter.refresh below, so text that refresh restores
    // through setQueryText also reaches onQueryChanged and the debouncer, which sets the clear
    // button.
    bindTextWatcher(((SearchViewBinding) layout.binding).queryEdit);
    bindFocus(((SearchViewBinding) layout.binding).queryEdit);
    presenter.refresh();
    // A voice request started before a recycle leaves the static flag true, so the rebound view
    // registers a fresh receiver for its result.
    if (voiceReceiverActive) registerVoiceReceiver(layout);
    // Each non-blank value from the stream is submitted just like an editor action; the disposable
    // is kept so recycle can end the subscription.
    textSubscription = queryStream.observe().filter(t -> isNonBlank(t)).doOnNext(t -> submit(t)).subscribe();
  }

  private boolean isNonBlank(String t) {
    return !ReferenceCheckerHelper.isNullOrEmpty(t);
  }

  private void onBackClicked(View v) {
    presenter.onClear();
  }

  private void onClearClicked(View v) {
    presenter.onNavigateUp();
  }

  private void onVoiceClicked(SearchViewLayout layout, View v) {
    launchVoiceSearch(layout);
  }

  // click handlers wrapped in the instrumentation enter/exit calls
  private static void tracedClearClick(SearchViewImpl view, View v) {
    ClickTracer.onClickEnter(v);
    // onClickExit runs both on a normal return and when an exception is thrown (which is rethrown
    // unchanged), so each onClickEnter is paired with one exit.
    try {
      view.onClearClicked(v);
      ClickTracer.onClickExit();
    } catch (Throwable e) {
      ClickTracer.onClickExit();
      throw e;
    }
  }

  private static void tracedVoiceClick(SearchViewImpl view, SearchViewLayout layout, View v) {
    ClickTracer.onClickEnter(v);
    try {
      view.onVoiceClicked(layout, v);
      ClickTracer.onClickExit();
    } catch (Throwable e) {
      ClickTracer.onClickExit();
      throw e;
    }
  }

  private static void tracedBackClick(SearchViewImpl view, View v) {
    ClickTracer.onClickEnter(v);
    try {
      view.onBackClicked(v);
      ClickTracer.onClickExit();
    } catch (Throwable e) {
      ClickTracer.onClickExit();
      throw e;
    }
  }

  /**
   * Sets the query text color and both icon tints from tintColor, and the cursor from cursorColor.
   * The caller in bindView passes the search and voice icons as the two image views.
   */
  void applyThemeColors(EditText queryInput, ImageView clearButton, ImageView clearIconButton) {
    queryInput.setTextColor(ContextCompat.getColor(queryInput.getContext(), DimenIds.tintColor));
    ViewExtensionsKt.setCursorDrawableRes(queryInput, ColorIds.cursorColor);
    ViewExtensionsKt.setTintFromColorRes(clearButton, DimenIds.tintColor);
    ViewExtensionsKt.setTintFromColorRes(clearIconButton, DimenIds.tintColor);
  }

  void bindTextWatcher(EditText queryInput) {
    TextWatcher watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // ... no action
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change goes both to the presenter, for the clear button and empty-field
        // suggestions, and to the debouncer.
        presenter.onQueryChanged(s);
        debouncer.onQueryChanged(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
        // ... no action
      }
    };
    queryInput.addTextChangedListener(watcher);
  }

  /**
   * If no activity handles the intent, the failure is only logged and the user sees nothing; the
   * receiver registered inside createVoiceIntent stays registered.
   */
  void launchVoiceSearch(SearchViewLayout layout) {
    try {
      Intent intent = createVoiceIntent(layout);
      layout.getContext().startActivity(intent);
    } catch (ActivityNotFoundException ex) {

      timber.log.Timber.i(ex, "failed to start voice recognition");
    }
  }

  @Override
  public void hideClearButton() {
    // Fades the button out over 350 ms and only then sets it GONE, so it keeps its place in the
    // layout until the fade ends.
    ViewCompat
        .animate(((SearchViewBinding) layout.binding).clearButton)
        .alpha(0.0f)
        .withEndAction(() -> hideSubmitButton())
        .setDuration(300 + 50);
  }

  private void hideSubmitButton() {
    ((SearchViewBinding) layout.binding).clearButton.setVisibility(View.GONE);
  }

  void bindFocus(TextView textView) {
    textView.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(textView, v, hasFocus));
    // Posted to the handler, so focus is requested after the current binding work completes;
    // gaining focus then opens the keyboard through onFocusChanged.
    handler.post(() -> textView.requestFocus());
  }

  private void onFocusChanged(TextView textView, View view, boolean hasFocus) {
    final InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (hasFocus) {
      imm.showSoftInput(textView, 0);
      // Records whatever text the field holds when it gains focus, which may be empty.
      analytics.trackSearchTerm(textView.getText().toString());
    } else {
      imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
    }
  }

  private boolean onEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
    timber.log.Timber.w("onEditorAction: actionId = " + actionId + "; event = " + keyEvent);
    // A null event (an IME action button) or any non-ACTION_DOWN event submits. A hardware Enter
    // therefore submits once, on key up, and not on key down. Both paths return true, consuming
    // the action.
    if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
      submit(tv.getText().toString());
      return true;
    }
    return true;
  }

  Intent createVoiceIntent(View v) {
    Context context = v.getContext();
    // The view's context must be an Activity, or this cast throws; its short component name fills
    // the calling_package extra.
    ComponentName originatingActivity = ((Activity) context).getComponentName();
    // Registered before the intent is returned, so a receiver is waiting when the recognizer sends
    // its result broadcast.
    registerVoiceReceiver(v);
    Intent voiceResultIntent = new Intent("com.evtetra.QVC_VOICE_SEARCH");
    // Scoping the broadcast to this app's package pairs with the receiver, which is registered not
    // exported.
    voiceResultIntent.setPackage(context.getPackageName());
    // Works on a copy, so the extras below never accumulate on the shared template that
    // isVoiceAvailable resolves.
    Intent voiceIntent = new Intent(this.voiceIntent);
    voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
    // Only one result is requested, and VoiceResultReceiver reads only the first entry anyway.
    voiceIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
    voiceIntent.putExtra("calling_package", originatingActivity == null ? null : originatingActivity.flattenToShortString());
    // FLAG_ONE_SHOT lets the pending intent fire once, and the mutable flag lets the recognizer
    // add its results to the broadcast.
    voiceIntent.putExtra(RecognizerIntent.EXTRA_RESULTS_PENDINGINTENT, PendingIntent.getBroadcast(context, 0, voiceResultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntentCompat.getFlagMutable()));
    return voiceIntent;
  }

  /**
   * The query must be non-null, since its length places the cursor at the end of the new text.
   */
  @Override
  public void setQueryText(String query) {
    ((SearchViewBinding) layout.binding).queryEdit.setText(query);
    ((SearchViewBinding) layout.binding).queryEdit.setSelection(query.length());
  }

  @Override
  public void unregisterVoiceReceiver() {
    // Unregisters only when this instance holds a receiver and the static flag marks one pending.
    // The flag itself is left unchanged, so a later bindView can reregister.
    if (voiceReceiver != null && voiceReceiverActive) {
      layout.getContext().unregisterReceiver(voiceReceiver);
      voiceReceiver = null;
    }
  }

  @Override
  public void showVoiceError() {
    Toast.makeText(layout.getContext(), StyleIds.voiceErrorMessage, Toast.LENGTH_SHORT).show();
  }

  boolean isVoiceAvailable(SearchViewLayout layout) {
    PackageManager packageManager = layout.getContext().getPackageManager();
    return packageManager.resolveActivity(voiceIntent, PackageManager.MATCH_DEFAULT_ONLY) != null;
  }

  @Override
  public void showClearButton() {
    // Makes the button VISIBLE as the animation starts, then fades it in over 150 ms; this mirrors
    // hideClearButton, which sets GONE at the end.
    ViewCompat
        .animate(((SearchViewBinding) layout.binding).clearButton)
        .withStartAction(() -> {
          ((SearchViewBinding) layout.binding).clearButton.setVisibility(View.VISIBLE);
        })
        .alpha(1.0f)
        .setDuration(100 + 50);
  }

  @Override
  public void clearQueryText() {
    ((SearchViewBinding) layout.binding).queryEdit.setText(null);
  }

  @Override
  public void unbindView(SearchViewLayout view) {
    // ... no action
  }

  void submit(String t) {
    // The debouncer's pending work is cancelled before the presenter submits, and the query stream
    // is cleared afterwards.
    debouncer.cancel();
    presenter.onSearchSubmitted(t);
    queryStream.clear();
  }

  void onVoiceResult(String t) {
    // Unlike submit, this path leaves the query stream uncleared; the presenter normalizes the
    // text and submits it with method "VOICE".
    debouncer.cancel();
    presenter.onVoiceResult(t);
  }

  @Override
  public void recycle() {
    // Releases what bindView set up: debouncer work, any waiting voice receiver and the stream
    // subscription, which is null if bindView never ran.
    debouncer.cancel();
    unregisterVoiceReceiver();
    if (ReferenceCheckerHelper.isNotNull(textSubscription)) {
      textSubscription.dispose();
    }
  }

  @Override
  public ExtensionRegistry getExtensions() {
    return extensions;
  }


  void registerVoiceReceiver(View v) {
    // Drops any earlier receiver first, so each instance keeps at most one registered.
    unregisterVoiceReceiver();
    this.voiceReceiver = new VoiceResultReceiver();
    IntentFilter voiceFilter = new IntentFilter("com.evtetra.QVC_VOICE_SEARCH");
    ContextCompat.registerReceiver(v.getContext(), voiceReceiver, voiceFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
  }

  class VoiceResultReceiver extends BroadcastReceiver {

    public VoiceResultReceiver() {
      // Building a receiver marks a voice request as pending for every instance, through the
      // static flag.
      voiceReceiverActive = true;
    }

    private void deliverResult(String result) {
      onVoiceResult(result);
      // Balances the increment in onReceive once the delayed delivery has run, so the idling count
      // drops back only after the presenter has the result.
      EspressoIdlingResource.decrement();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      EspressoIdlingResource.increment();
      ArrayList<String> voiceResults = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      // A missing or empty results list becomes "", which the presenter turns into the voice error
      // toast.
      String result = !ReferenceCheckerHelper.isNullOrEmptyCollection(voiceResults) ? voiceResults.get(0) : "";
      // The receiver removes itself and clears the shared flag and the field before delivery, so
      // any repeat broadcast is ignored and a rebind does not reregister.
      context.unregisterReceiver(this);
      voiceReceiverActive = false;
      voiceReceiver = null;
      // deliver the result after a short delay
      handler.postDelayed(() -> deliverResult(result), 250);
    }
  }

  @Override
  public int getLayoutId() {
    return LayoutIds.searchView;
  }

}
