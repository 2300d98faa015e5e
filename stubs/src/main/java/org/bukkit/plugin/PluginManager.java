// Stand-in of the Bukkit API (stubs/): hands each event to the listeners registered for its type, in order.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<Listener, Consumer<Event>> handlers = new LinkedHashMap<>();

    public void registerEvent(Class<? extends Event> type, Listener listener, EventExecutor executor) {
        handlers.put(listener, event -> {
            if (type.isInstance(event)) executor.execute(listener, event);
        });
    }

    /** Stands for HandlerList.unregisterAll(listener). */
    public void unregisterAll(Listener listener) {
        handlers.remove(listener);
    }

    public void callEvent(Event event) {
        new ArrayList<>(handlers.values()).forEach(handler -> handler.accept(event));
    }
}
