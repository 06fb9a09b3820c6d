// Stand-in for the Raygun library (com.raygun:raygun4android), not served on Maven Central and not
// usable here. Real-user-monitoring timing events are recorded in memory, not sent.
package com.raygun.raygun4android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RUM {

    /** One call of sendRUMTimingEvent(). */
    public static final class TimingEvent {
        public final RaygunRUMEventType eventType;
        public final String name;
        public final long milliseconds;

        TimingEvent(RaygunRUMEventType eventType, String name, long milliseconds) {
            this.eventType = eventType;
            this.name = name;
            this.milliseconds = milliseconds;
        }
    }

    private static final List<TimingEvent> events = Collections.synchronizedList(new ArrayList<>());

    private RUM() {
    }

    public static void sendRUMTimingEvent(RaygunRUMEventType eventType, String name, long milliseconds) {
        events.add(new TimingEvent(eventType, name, milliseconds));
    }

    // Accessor for tests (not part of the library).
    public static List<TimingEvent> getTimingEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
