// Stand-in for the Bukkit 1.8 server, not the real one: a YAML file as nested sections, read and
// written by snakeyaml. Dotted paths name the sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<Object, Object> root = new LinkedHashMap<>();

	/** A missing or unreadable file gives an empty configuration. */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Object data = new Yaml().load(in);
			// A top level that is not a map leaves the configuration empty without any message,
			// where Bukkit logs it as invalid.
			if (data instanceof Map) {
				config.root = (Map<Object, Object>) data;
			}
		} catch (FileNotFoundException e) {
			// nothing stored yet
		} catch (IOException | RuntimeException e) {
			System.err.println("Cannot load " + file + ": " + e);
		}
		return config;
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(root, out);
		}
	}

	/** Makes the sections the path needs; null removes the value. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		// Paths always split on dots here, while Bukkit lets its options choose the separator.
		String[] keys = path.split("\\.");
		Map<Object, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				child = new LinkedHashMap<>();
				section.put(keys[i], child);
			}
			section = (Map<Object, Object>) child;
		}
		if (value == null) {
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value);
		}
	}

	/**
	 * A section comes back as a plain Map, where Bukkit gives a ConfigurationSection.
	 */
	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
}
