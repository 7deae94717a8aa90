// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.util.*;

public class Event<T> {
    public final List<T> listeners = new ArrayList<>();
    public void register(T listener) { listeners.add(listener); }

    public interface Listener<A, B, C> {
        void on(A first, B second, C third);
    }
}
