package app.flags3;

/**
 * Builds a value from an {@link EvaluationRequest}.
 */
public interface RequestMapper<T> {
	/**
	 * Implementations can only read the request, since it has getters and no setters.
	 */
	T apply(EvaluationRequest request);
}
