// Stand-in for Bukkit's FileConfiguration and ConfigurationSection.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;

@RequiredArgsConstructor
@SuppressWarnings("unchecked")
public class FileConfiguration {

    private final Map<String, Object> map;

    @SneakyThrows
    public static FileConfiguration load(File file) {
        LoaderOptions options = new LoaderOptions();
        options.setTagInspector(tag -> tag.getClassName().startsWith("org.bukkit."));
        return new FileConfiguration(new Yaml(options).load(Files.readString(file.toPath())));
    }

    @SneakyThrows
    public void save(File file) {
        Files.writeString(file.toPath(), new Yaml().dump(map));
    }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\."))
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        return value;
    }

    /**
     * A value that is not a string throws ClassCastException here; Bukkit returns its toString().
     */
    public String getString(String path) {
        return (String) get(path);
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? new ArrayList<>((List<String>) list) : new ArrayList<>();
    }

    public List<?> getList(String path) {
        return (List<?>) get(path);
    }

    public FileConfiguration getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> section ? new FileConfiguration((Map<String, Object>) section) : null;
    }

    /**
     * Ignores deep; Bukkit also lists nested paths when it is true.
     */
    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.", 2);
        if (keys.length == 1)
            map.compute(path, (key, old) -> value);
        else
            new FileConfiguration((Map<String, Object>) map.computeIfAbsent(keys[0], key -> new LinkedHashMap<>())).set(keys[1], value);
    }

}
