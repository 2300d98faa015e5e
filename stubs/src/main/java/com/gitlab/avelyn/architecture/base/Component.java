// Small replacement of the Avelyn library (stubs/): a toggleable with handlers and children that follow it.
package com.gitlab.avelyn.architecture.base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Component implements Toggleable, Parent<Toggleable> {
    private final List<Toggleable> children = new ArrayList<>();
    private final List<Runnable> enableHandlers = new ArrayList<>();
    private final List<Runnable> disableHandlers = new ArrayList<>();
    private boolean enabled;

    @Override
    public void addChild(Toggleable child) {
        children.add(child);
        if (enabled) child.enable();
    }

    public List<Toggleable> getChildren() {
        return children;
    }

    public Component onEnable(Runnable... handlers) {
        enableHandlers.addAll(Arrays.asList(handlers));
        return this;
    }

    public Component onDisable(Runnable... handlers) {
        disableHandlers.addAll(Arrays.asList(handlers));
        return this;
    }

    @Override
    public void enable() {
        if (enabled) return;
        enabled = true;
        enableHandlers.forEach(Runnable::run);
        new ArrayList<>(children).forEach(Toggleable::enable);
    }

    @Override
    public void disable() {
        if (!enabled) return;
        enabled = false;
        children.forEach(Toggleable::disable);
        disableHandlers.forEach(Runnable::run);
    }
}
