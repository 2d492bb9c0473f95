/*
 * A data loader that can also build a result from params and an error code.
 */
package pr;

import app.product3.Product2;

public interface ErrorAwareLoader<D, P extends LoadingParams> extends DataLoader<D, P> {

    Product2 loadWithCode(P params, int errorCode);

}
