/*
 * Checks what the plugin writes when it starts and what an admin's setup commands do: answers
 * taken from Message.yml, places stored in Spawns.yml, team blocks, villagers and the chest wand.
 * Every test starts a new server, so the default files are written afresh.
 */
package dev;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The start, and what an admin sets up. */
class SetupTest extends ServerTest {
	@Test
	void startWritesTheDefaultFiles() throws Exception {
		start();
		assertHas(file("Scoreboards.yml"), "Lobbyscoreboard:", "listTimeEnd: '&8End Game: &a<end>'");
		assertHas(file("GameOption.yml"), "Gamestart:\n  Players: 1");
		assertHas(file("TeamSelectorMenu.yml"), "Id: 399", "slot: 4");
		assertHas(file("Message.yml"), "setlobby:\n  Message: '&aYou set Mainlobby'");
		assertHas(file("Sign.yml"), "line0: '&6BT Wars'");
		// The data files exist but stay empty until a player or command fills them.
		for (String data : new String[] { "Xp.yml", "Team.yml", "Levels.yml", "Spawns.yml", "Wins.yml", "Boosters.yml" }) {
			assertEquals("", file(data), data);
		}
	}

	@Test
	void spawnCommandsStoreThePlaceAndAnswerFromMessageYml() throws Exception {
		// Guest is not op and the last line comes from the console, so both are refused.
		String out = start("join Admin", "op Admin", "Admin goto 5 64 7", "Admin /setlobby", "Admin /setwaitlobby",
				"Admin /setredteamspawn", "Admin /setblueteamspawn", "join Guest", "Guest goto 9 64 9", "Guest /setwaitlobby",
				"/setlobby");
		assertHas(out, "[Admin] §aYou set Mainlobby\n[Admin] §aYou Set Wait Lobby For Game\n[Admin] §aYou Set Redteam Spawn\n"
				+ "[Admin] §bYou set Blue Blueteam Spawn\n", "[Guest] §cYou Dont Have Permission",
				"[CONSOLE] §cOnly players can use this command");
		// Each handled command returns true, so no usage line is printed.
		assertLacks(out, "[Admin] /", "[Guest] /");
		assertHas(file("Spawns.yml"), "Lobby:\n  name: world\n  x: 5.0\n  y: 64.0\n  z: 7.0\n  yaw: 0.0\n  pitch: 0.0",
				"WaitLobby:\n  name: world\n  x: 5.0", "RedteamSpawn:", "BlueteamSpawn:");
	}

	@Test
	void teamBlockCommandsPutTheBlockAtTheFeet() throws Exception {
		// Each block is set where the admin stands, while Guest, lacking permission, leaves 8 64 7
		// as air.
		String out = start("join Admin", "op Admin", "Admin goto 5 64 7", "Admin /setredblock", "Admin goto 6 64 7",
				"Admin /setblueblock", "join Guest", "Guest goto 8 64 7", "Guest /setredblock", "show 5 64 7",
				"show 6 64 7", "show 8 64 7");
		assertHas(out, "[Admin] §cYou set Red Block", "[Admin] §bYou set Blue Block",
				"[Guest] §cYou Dont have permission", "REDSTONE_BLOCK\nDIAMOND_BLOCK\nAIR\n");
	}

	@Test
	void villagerCommandsSpawnNamedSlowedVillagers() throws Exception {
		String out = start("join Admin", "op Admin", "Admin goto 5 64 7", "Admin /setredVillager", "Admin /setbluevillager",
				"show entities");
		assertHas(out, "[Admin] §aYou Set red Villager", "[Admin] §bYou Set blue Villager",
				"#1 VILLAGER \"§cRed Villager\" at world 5.0 64.0 7.0 [SLOW 6776767 for 180067 ticks]",
				"#2 VILLAGER \"§bBlue Villager\" at world 5.0 64.0 7.0 [SLOW 6776767 for 180067 ticks]");
	}

	@Test
	void theChestWandRegistersAChestThatTheGameStartFills() throws Exception {
		start(ARENA);
		String out = type("Admin /chestwand", "Admin place CHEST 5 64 5", "Admin use 5 64 5", "show Admin");
		assertHas(out, "slot 0: BLAZE_ROD x1 \"§aChest Wand\"", "[Admin] §aYou Wand this chest");
		assertLacks(out, "open Chest");
		// Using the chest with an empty hand must not throw.
		assertLacks(type("Admin hold 1", "Admin use 5 64 5"), "Could not pass event");
		type(TEAMS);
		// TEAMS ticked 20, so 800 more passes the countdown, and the start fills the chest the
		// wand registered.
		out = type("tick 800", "show 5 64 5");
		assertHas(out, "CHEST Chest\n  slot 0: GOLD_SWORD x1\n  slot 4: WOOD x24\n  slot 8: IRON_LEGGINGS x1\n"
				+ "  slot 12: GOLD_HELMET x1\n  slot 17: DIAMOND_BOOTS x1\n  slot 22: DIAMOND_SWORD x1\n"
				+ "  slot 26: LEATHER_CHESTPLATE x1");
	}
}
