/*
 * Shared static membership lists for players in the lobby, the waiting lobby, the game and each
 * team, plus the names of booster holders. The listeners and tasks read and change these lists.
 */
package dev;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class Arrays {

	public static ArrayList<Player> inlobby = new ArrayList();
	public static ArrayList<Player> inwaitlobby = new ArrayList();
	public static ArrayList<Player> ingame = new ArrayList();
	public static ArrayList<String> booster = new ArrayList();
	public static ArrayList<Player> Teamred = new ArrayList();
	public static ArrayList<Player> TeamBlue = new ArrayList();

}
