package app.di9;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A local host's port is read from its URL, with or without a scheme and with a path after it. */
public class RequestConfigTest {

    @Test
    public void theLocalHostsPortIsTheDigitsAfterIt() {
        RequestConfig config = new RequestConfig();
        config.setHostUrl("http://localhost:8080/api/");
        assertEquals(8080, RequestConfigFactory.provideAppConfiguration(config).port());

        config.setHostUrl("localhost:9090");
        assertEquals(9090, RequestConfigFactory.provideAppConfiguration(config).port());
    }
}
