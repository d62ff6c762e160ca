// Stand-in for the Bukkit 1.8 server, not the real one: the sounds the plugin plays.
package org.bukkit;

public enum Sound {
	WITHER_DEATH, FIREWORK_LARGE_BLAST2
}
