// Stand-in for App Inventor's components runtime, which no registry serves (see README).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventDispatcher {
    // each dispatcher, with the names of the components whose events it takes, by event
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new LinkedHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        registry.computeIfAbsent(dispatcher, key -> new HashMap<>())
                .computeIfAbsent(eventName, key -> new LinkedHashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
            String eventName) {
        Map<String, Set<String>> events = registry.get(dispatcher);
        if (events != null && events.containsKey(eventName)) {
            events.get(eventName).remove(componentName);
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Offers the event to each dispatcher under each name registered for it, then as a generic event. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        List<HandlesEventDispatching> dispatchers = new ArrayList<>(registry.keySet());
        for (HandlesEventDispatching dispatcher : dispatchers) {
            for (String componentName : new ArrayList<>(registry.get(dispatcher).getOrDefault(eventName, Set.of()))) {
                handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
            }
        }
        for (HandlesEventDispatching dispatcher : dispatchers) {
            dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
        }
        return handled;
    }
}
