// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics-ktx), whose artifacts
// clash with Robolectric here, so it is not usable. Only what AnalyticsService calls.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
