// Stand-in for Architectury API 13: an event with its listeners.
package dev.architectury.event;

import java.util.*;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;
    public Event(Function<List<T>, T> invoker) { this.invoker = invoker.apply(listeners); }
    public T invoker() { return invoker; }
    public void register(T listener) { listeners.add(listener); }
}
