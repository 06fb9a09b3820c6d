// Stand-in for Firebase (com.google.firebase:firebase-common), whose 27 artifacts and guava clash
// with Robolectric here, so it is not usable. Only what AnalyticsService calls; nothing is sent.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    // Accessors for tests (not part of the library).
    public static FirebaseApp getInstanceOrNull() {
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
