package executor;

import com.evtetra.common.usecase.UseCaseCall;

import java.util.List;

import pr.Callback;

/**
 * Runs requests off the caller's thread and answers on the callbacks: a list of entries, or the
 * entry or message that a change gives back.
 */
public interface UseCaseExecutor<R> {

    UseCaseCall executeForList(R request, Callback<List<String>> callback);

    UseCaseCall executeForString(R request, Callback<String> callback);

    UseCaseCall dispatch(R request, Callback<String> callback);

    UseCaseCall submit(R request, Callback<String> callback);
}
