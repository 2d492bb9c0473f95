package app.network;

import pritavia.ListenerAction;

/**
 * The client that the cached-config refresh sends its requests through: it queues a request
 * (answering the request's callback), posts an action to the listeners of the action's type, and
 * runs work on its own executor.
 */
public interface HttpClient {

    void enqueue(RequestBuilder.Request request);

    void post(ListenerAction<?> action);

    void execute(Runnable task);
}
