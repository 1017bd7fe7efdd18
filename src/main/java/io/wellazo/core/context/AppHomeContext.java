/*
 * Process-wide static holder for an application home path; null until setAppHome runs.
 */
package io.wellazo.core.context;

public class AppHomeContext {

    private static String appHome;

    public static String getAppHome() {
        return appHome;
    }

    public static void setAppHome(String appHome) {
        AppHomeContext.appHome = appHome;
    }
}
