package transport;

import app.transport.Encoding2;

import java.util.Set;

/**
 * A backend that lists the encodings it accepts (TransportRuntime hands them to the factories it
 * makes for it; any other backend gets "proto" only).
 */
public interface GroupModuleMapper extends LinkFactory {
    Set<Encoding2> getEncodings();
}
