// Stand-in for the Raygun crash-reporting library (com.raygun:raygun4android), which is not served
// on Maven Central and not usable here. Only the members SampleOx calls; nothing is sent anywhere:
// each call is recorded in memory so a test can see what the app reported.
package com.raygun.raygun4android;

import android.app.Activity;
import android.app.Application;

import com.raygun.raygun4android.messages.shared.RaygunUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RaygunClient {

    /** One call of send(): the throwable, its tags and custom data. */
    public static final class Report {
        public final Throwable throwable;
        public final List<?> tags;
        public final Map<?, ?> customData;

        Report(Throwable throwable, List<?> tags, Map<?, ?> customData) {
            this.throwable = throwable;
            this.tags = tags;
            this.customData = customData;
        }
    }

    private static Application application;
    private static boolean crashReporting;
    private static boolean rumEnabled;
    private static RaygunUserInfo user;
    private static final List<Report> reports = Collections.synchronizedList(new ArrayList<>());

    private RaygunClient() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void enableCrashReporting() {
        crashReporting = true;
    }

    public static void enableRUM(Activity activity) {
        rumEnabled = true;
    }

    public static boolean isRUMEnabled() {
        return rumEnabled;
    }

    public static void setUser(RaygunUserInfo userInfo) {
        user = userInfo;
    }

    public static void send(Throwable throwable, List tags) {
        send(throwable, tags, null);
    }

    public static void send(Throwable throwable, List tags, Map customData) {
        reports.add(new Report(throwable, tags, customData));
    }

    // Accessors for tests (not part of the library).

    public static Application getApplication() {
        return application;
    }

    public static boolean isCrashReportingEnabled() {
        return crashReporting;
    }

    public static RaygunUserInfo getUser() {
        return user;
    }

    public static List<Report> getReports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }
}
