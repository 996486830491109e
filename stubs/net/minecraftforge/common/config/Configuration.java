// Replacement for Forge's config file: reads and writes each value as "category.name=value" under its comment.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {

    private final File file;
    private final Map<String, String> values = new LinkedHashMap<String, String>();
    private final Map<String, String> comments = new LinkedHashMap<String, String>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    // Reads the file again, if there is one
    public void load() {
        values.clear();
        changed = false;
        if (!file.exists()) {
            return;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int equals = line.indexOf('=');
                if (!line.trim().startsWith("#") && equals > 0) {
                    values.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The stored value, or the default, stored and marked as a change
    private String get(String name, String category, String defaultValue, String comment) {
        String key = category + "." + name;
        comments.put(key, comment);
        if (!values.containsKey(key)) {
            values.put(key, defaultValue);
            changed = true;
        }
        return values.get(key);
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return get(name, category, defaultValue, comment);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return Boolean.parseBoolean(get(name, category, String.valueOf(defaultValue), comment));
    }

    // Kept within min and max
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        int value = Integer.parseInt(get(name, category, String.valueOf(defaultValue), comment));
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public boolean hasChanged() {
        return changed;
    }

    // Writes every value under its comment
    public void save() throws IOException {
        // Unlike Forge's Configuration, which nests each category in a braced block with
        // type-prefixed keys such as S: and handles write errors itself, this save writes flat
        // lines and lets the IOException reach the caller.
        List<String> lines = new ArrayList<String>();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (comments.containsKey(entry.getKey())) {
                lines.add("# " + comments.get(entry.getKey()));
            }
            lines.add(entry.getKey() + "=" + entry.getValue());
            lines.add("");
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        changed = false;
    }
}
