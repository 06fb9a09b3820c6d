// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), whose artifacts clash
// with Robolectric here, so it is not usable. Only what AnalyticsService calls; nothing is sent:
// the user id and user properties are kept in memory so a test can see them.
package com.google.firebase.analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    private String userId;
    private final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());

    private FirebaseAnalytics() {
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    // What the ktx extension Firebase.analytics returns.
    public static FirebaseAnalytics getInstance() {
        return instance;
    }

    // Accessors for tests (not part of the library).
    public String getUserId() {
        return userId;
    }

    public Map<String, String> getUserProperties() {
        synchronized (userProperties) {
            return new LinkedHashMap<>(userProperties);
        }
    }
}
