package app.flags3;

import com.launchdarkly.sdk.LDValue;

/**
 * Produces an {@link LDValue} for an {@link EvaluationRequest}.
 */
public interface ValueEvaluator {
  /**
   * Takes the whole request, so implementations can read any setting it bundles.
   */
  LDValue evaluate(EvaluationRequest request);
}
