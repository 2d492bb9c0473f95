package work;

import java.io.Closeable;

/**
 * The scheduler the transport runtime component holds; closing the component closes it.
 */
public interface WorkScheduler extends Closeable {
}
