/*
 * Static process-wide holder for one Spring ConfigurableApplicationContext, reachable without
 * injection.
 */
package io.wellazo.core.context;

import org.springframework.context.ConfigurableApplicationContext;

public class ApplicationContextContext {

    /**
     * Null until the setter runs, so readers get null before then.
     */
    private static ConfigurableApplicationContext applicationContext;
    public static ConfigurableApplicationContext getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(ConfigurableApplicationContext applicationContext) {
        ApplicationContextContext.applicationContext = applicationContext;
    }
}
