// Stand-in for the game's text: a literal or a translation key resolved from the loaded lang file, with its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
	public static final Map<String, String> LANG = new HashMap<>();
	public final List<class_124> formats = new ArrayList<>();
	private final String literal;
	private final String key;

	private class_2561(String literal, String key) {
		this.literal = literal;
		this.key = key;
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal, null);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(null, key);
	}

	public class_2561 method_27692(class_124 format) {
		formats.add(format);
		return this;
	}

	public class_2561 method_27695(class_124... formats) {
		this.formats.addAll(Arrays.asList(formats));
		return this;
	}

	public String getString() {
		return key == null ? literal : LANG.getOrDefault(key, key);
	}
}
