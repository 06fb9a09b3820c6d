// Stand-in for Firebase (com.google.firebase:firebase-common-ktx), whose 27 artifacts and guava
// clash with Robolectric here, so it is not usable. The entry object the ktx extensions hang on.
package com.google.firebase.ktx

object Firebase
