// Stand-in of the Bukkit API (stubs/): a section of a YAML configuration, keys without dots.
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ConfigurationSection {
    private final Map<?, ?> values;

    protected ConfigurationSection(Map<?, ?> values) {
        this.values = values;
    }

    public Object get(String path) {
        return values.get(path);
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map ? new ConfigurationSection((Map<?, ?>) get(path)) : null;
    }

    public Set<String> getKeys(boolean deep) {
        // The deep flag is ignored in this stub; Bukkit with true also lists nested keys.
        return values.keySet().stream().map(String::valueOf).collect(Collectors.toCollection(java.util.LinkedHashSet::new));
    }

    public int getInt(String path) {
        return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public String getString(String path) {
        return get(path) == null ? null : String.valueOf(get(path));
    }

    public List<String> getStringList(String path) {
        // A missing path throws here, while Bukkit gives an empty list.
        return ((List<?>) get(path)).stream().map(String::valueOf).collect(Collectors.toList());
    }
}
