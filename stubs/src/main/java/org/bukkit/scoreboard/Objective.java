// Stand-in for the Bukkit 1.8 server, not the real one: scores keyed by their entry's text.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Objective {
	final Map<String, Integer> scores = new LinkedHashMap<>();
	private String displayName;
	private DisplaySlot slot;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return slot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public Score getScore(String entry) {
		return new Score(this, entry);
	}

	/** The title, then the lines by score, highest first. */
	@Override
	public String toString() {
		List<Map.Entry<String, Integer>> lines = new ArrayList<>(scores.entrySet());
		lines.sort((a, b) -> b.getValue() - a.getValue());
		StringBuilder text = new StringBuilder(displayName);
		for (Map.Entry<String, Integer> line : lines) {
			text.append("\n  ").append(line.getValue()).append(' ').append(line.getKey());
		}
		return text.toString();
	}
}
