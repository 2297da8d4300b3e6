package server;

import org.junit.rules.ExternalResource;

/** Use as {@code @ClassRule public static LocalServerRule server = new LocalServerRule();}: one fresh local server per test class. */
public final class LocalServerRule extends ExternalResource {
    public int port;

    @Override
    protected void before() throws Throwable {
        port = LocalServer.start();
    }

    @Override
    protected void after() {
        LocalServer.stop();
    }
}
