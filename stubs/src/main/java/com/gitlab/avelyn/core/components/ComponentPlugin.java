// Small replacement of the Avelyn library (stubs/): a plug-in whose enable and disable start and stop its children.
package com.gitlab.avelyn.core.components;

import com.gitlab.avelyn.architecture.base.Component;
import com.gitlab.avelyn.architecture.base.Parent;
import com.gitlab.avelyn.architecture.base.Toggleable;
import org.bukkit.plugin.java.JavaPlugin;

public class ComponentPlugin extends JavaPlugin implements Parent<Toggleable> {
    private final Component root = new Component();

    @Override
    public void addChild(Toggleable child) {
        root.addChild(child);
    }

    @Override
    public void onEnable() {
        root.enable();
    }

    @Override
    public void onDisable() {
        root.disable();
    }
}
