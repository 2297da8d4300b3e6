/*
 * Holds the shared default KindHandler, built with 20, that NamedThreadFactory uses.
 */
package app.threading;

import net.KindHandler;

public interface ThreadConfig {
    KindHandler DEFAULT_CONFIG = new KindHandler(20);
}
