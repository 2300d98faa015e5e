// Small replacement of the Avelyn library (stubs/): a listener that is registered while it is enabled.
package com.gitlab.avelyn.core.base;

import com.gitlab.avelyn.architecture.base.Component;
import com.gitlab.avelyn.architecture.base.Toggleable;
import java.util.function.Consumer;
import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public final class Events {
    public static <T extends Event> Toggleable listen(Class<T> type, Consumer<? super T> handler) {
        Listener listener = new Listener() {
        };
        return new Component()
                .onEnable(() -> Bukkit.getPluginManager().registerEvent(type, listener, (l, event) -> handler.accept(type.cast(event))))
                .onDisable(() -> Bukkit.getPluginManager().unregisterAll(listener));
    }
}
