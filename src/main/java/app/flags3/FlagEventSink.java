package app.flags3;

import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.io.Closeable;

/**
 * Receives flag events.
 */
public interface FlagEventSink extends Closeable {
  /**
   * Records an identify for a context.
   * @param context the context
   */
  void recordIdentify(LDContext context);

  /**
   * @param online whether the client is online.
   */
  void setOnline(boolean online);

  /**
   * @param background whether the app is in the background.
   */
  void setBackground(boolean background);

  /**
   * Records a flag evaluation.
   */
  void recordEvaluation(
    LDContext context,
    String flagKey,
    int version,
    int variation,
    LDValue value,
    EvaluationReason reason,
    LDValue defaultValue,
    boolean trackEvents,
    Long samplingRatio
  );
}
