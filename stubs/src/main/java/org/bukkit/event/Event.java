// Stand-in of the Bukkit API (stubs/).
package org.bukkit.event;

public abstract class Event {
}
