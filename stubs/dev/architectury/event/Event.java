// Stands in for Architectury's Event: its listeners, which the host calls.
package dev.architectury.event;

import java.util.ArrayList;
import java.util.List;

public final class Event<T> {
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
}
