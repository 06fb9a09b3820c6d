// Stand-in for the Raygun library (com.raygun:raygun4android), not served on Maven Central and not
// usable here: the RUM event types SampleOx names.
package com.raygun.raygun4android;

public enum RaygunRUMEventType {
    ACTIVITY_LOADED,
    NETWORK_CALL
}
