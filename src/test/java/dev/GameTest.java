/*
 * Drives whole games through console lines: ARENA builds the map, TEAMS puts Red and Blue in the
 * wait lobby on their teams, and further lines tick time, start, fight, break blocks and leave.
 * Each test then checks the printed output, the shown players and the plugin's YAML files. The
 * default countdown is 800 ticks: TEAMS already ticks 20, so 760 more leaves players waiting and
 * 20 after that sends them to their spawns.
 */
package dev;

import org.junit.jupiter.api.Test;

/** The game itself. */
class GameTest extends ServerTest {
	/** A second red player, after TEAMS. */
	static final String[] RED2 = { "join Red2", "Red2 use 0 64 3", "tick 20", "Red2 hold 4", "Red2 use", "Red2 click 0" };

	@Test
	void theCountdownStartsTheGameAndSendsEachTeamToItsSpawn() throws Exception {
		start(ARENA);
		type(TEAMS);
		// TEAMS has ticked 20 already, so after 760 more the countdown has run 780 of its 800
		// ticks and Red is still in the wait lobby at 0 64 50.
		String out = type("tick 760", "show Red");
		assertHas(out, "Red at world 0.0 64.0 50.0");
		// Twenty more ticks make 800, forty seconds, and each team stands at the spawn ARENA set
		// for it.
		out = type("tick 20", "show Red", "show Blue");
		assertHas(out, "Red at world 10.0 64.0 10.0", "Blue at world 20.0 64.0 20.0");
	}

	@Test
	void theCountdownStartsOverOnceTheWaitLobbyEmpties() throws Exception {
		start(ARENA);
		type(TEAMS);
		// Both quit 420 ticks in; had the countdown kept running, 20 + 20 + 760 more would pass
		// 800, so Red still waiting shows it started over.
		type("tick 400", "quit Red", "quit Blue", "tick 20");
		type(TEAMS);
		assertHas(type("tick 760", "show Red"), "Red at world 0.0 64.0 50.0");
	}

	@Test
	void theCountdownWaitsForThePlayersThatGameOptionAsksFor() throws Exception {
		write("GameOption.yml", "Gamestart:\n  Players: 3\n");
		start(ARENA);
		type(TEAMS);
		// Three players are asked for but TEAMS brings two, so even after 2000 ticks the countdown
		// stays at 40.
		assertHas(type("tick 2000", "show Red"), "Red at world 0.0 64.0 50.0", "16 §fStarting In: §e40");
	}

	@Test
	void startNeedsItsPermissionAndStartsAtOnce() throws Exception {
		start(ARENA);
		type(TEAMS);
		// Red is not op, so its /start is refused and Red stays waiting; the op Admin's /start
		// sends both teams to their spawns at once, with no countdown.
		assertHas(type("Red /start", "show Red"), "Red at world 0.0 64.0 50.0");
		assertHas(type("Admin /start", "show Red", "show Blue"), "Red at world 10.0 64.0 10.0", "Blue at world 20.0 64.0 20.0");
	}

	@Test
	void teamMatesCannotHitEachOtherNorBreakTheirOwnBlock() throws Exception {
		start(ARENA);
		type(TEAMS);
		// Red2 joins team Red, giving the hit and break checks a team mate.
		type(RED2);
		// Blue loses 5 of its 20 health to Red while Red2 keeps all of it, and each team breaking
		// its own block leaves that block in place.
		String out = type("Admin /start", "Red hit Red2 5", "Red hit Blue 5", "Red break 10 64 10", "Blue break 20 64 20",
				"show Red2", "show Blue", "show 10 64 10", "show 20 64 20");
		assertHas(out, "[Red] §cYou Cant Hit Your Teamer", "Red2 at world 10.0 64.0 10.0, SURVIVAL, health 20.0/20.0",
				"Blue at world 20.0 64.0 20.0, SURVIVAL, health 15.0/20.0", "REDSTONE_BLOCK\nDIAMOND_BLOCK\n");
	}

	@Test
	void takingTheBlockSendsTheLosingTeamToTheLobbyAndTheWinnersAfterThem() throws Exception {
		start(ARENA);
		type(TEAMS);
		type(RED2);
		// Blue takes Red's block: Blue hears the wither sound, both Red players are told, and
		// Wins.yml credits Blue with a win at once.
		String out = type("Admin /start", "Blue break 10 64 10");
		assertHas(out, "[Blue] §bYou have successfully took over The Red Team's Block!", "[Blue] sound WITHER_DEATH",
				"[Red] §cYour Block has been Corrupted!", "[Red2] §cYour Block has been Corrupted!");
		assertHas(file("Wins.yml"), "Blue:\n  Wins: 1");
		// Red dying after losing its block reaches the lobby one tick later and Red2 goes too;
		// Team.yml sets both to none.
		out = type("Red die", "tick 1", "show Red", "show Red2");
		assertHas(out, "Red at world 0.0 64.0 5.0", "Red2 at world 0.0 64.0 5.0");
		assertHas(file("Team.yml"), "Red:\n  Team: none", "Red2:\n  Team: none");
		// Within 80 more ticks the winner gets its message and is sent to the lobby as well.
		out = type("tick 80", "show Blue");
		assertHas(out, "[Blue] §aBlue §6Won The Game From Team §bBlue", "Blue at world 0.0 64.0 5.0");
	}

	@Test
	void aCaptureDoesNotDecideTheNextGame() throws Exception {
		start(ARENA);
		type(TEAMS);
		// Red takes the blue block, so Blue, on dying, goes to the lobby instead of its spawn.
		assertHas(type("Admin /start", "Red break 20 64 20", "Blue die", "tick 1", "show Blue"), "Blue at world 0.0 64.0 5.0");
		type("tick 100");
		// Red and Blue are still online, so the two join lines are skipped and only the sign and
		// team picks are typed again.
		type(java.util.Arrays.copyOfRange(TEAMS, 2, TEAMS.length));
		// In the new game Blue, killed by Red, respawns at the blue spawn, so the last game's
		// capture is not carried over.
		String out = type("Admin /start", "Red hit Blue 20", "tick 1", "show Blue");
		assertHas(out, "Blue at world 20.0 64.0 20.0");
		assertHas(file("Team.yml"), "Red:\n  Team: Red", "Blue:\n  Team: Blue");
	}

	@Test
	void theRedWinSendsEveryRedPlayerToTheLobby() throws Exception {
		start(ARENA);
		// Red and Red2 both pick team Red and nobody picks Blue, so after /start the game ends for
		// Red within 40 ticks.
		String out = type("join Red", "join Red2", "Red use 0 64 3", "Red2 use 0 64 3", "tick 20", "Red hold 4", "Red use",
				"Red click 0", "Red2 hold 4", "Red2 use", "Red2 click 0", "Admin /start", "tick 40", "show Red", "show Red2");
		assertHas(out, "[Red2] sound FIREWORK_LARGE_BLAST2", "[Red] §aRed §6Won The Game From Team §bRed",
				"[Red2] §aRed2 §6Won The Game From Team §bRed", "Red at world 0.0 64.0 5.0", "Red2 at world 0.0 64.0 5.0");
	}

	@Test
	void aKillPaysXpAndLevelsTellsTheGameAndRespawnsAtTheTeamSpawn() throws Exception {
		// Red starts at 200 Xp, so one kill brings it to 201 and the level Bpro.
		write("Xp.yml", "Red:\n  Xp: 200.0\n");
		start(ARENA);
		type(TEAMS);
		// Blue carries wood and stands away from its spawn, so the checks that nothing drops and
		// that Blue respawns at 20 64 20 have something to catch.
		String out = type("Admin /start", "Red give DIAMOND_SWORD", "Red hold 0", "Blue give WOOD 3", "Blue goto 30 64 30",
				"Red hit Blue 20", "show Blue", "show entities");
		assertHas(out, "[Blue] §cYou Have Been Killed By §eRed §aWith {null}", "[Red] §eYou Have Killed §bBlue",
				"health 0.0/20.0");
		// Neither the usual death message nor a dropped item appears.
		assertLacks(out, "was slain", "DROPPED_ITEM");
		assertHas(file("Xp.yml"), "Red:\n  Xp: 201.0");
		assertHas(file("Levels.yml"), "Red:\n  Level: Bpro");
		assertHas(type("tick 1", "show Blue"), "Blue at world 20.0 64.0 20.0, SURVIVAL, health 20.0/20.0");
		// A kill by Blue is reported the same way.
		assertHas(type("Blue hit Red 20"), "[Red] §cYou Have Been Killed By §eBlue §aWith {null}");
	}

	@Test
	void oresPayCoinsInGameOnly() throws Exception {
		start(ARENA);
		type(TEAMS);
		// The admin mines gold ore before the game and gets no message; in game Red mines diamond
		// ore for 200 coins.
		String out = type("Admin place GOLD_ORE 2 64 2", "Admin break 2 64 2", "Admin /start", "Red place DIAMOND_ORE 1 64 1",
				"Red break 1 64 1");
		assertHas(out, "[Red] §aYou break Diamond ore you got 200 coins");
		assertLacks(out, "[Admin]");
		assertHas(file("Villagercoins.yml"), "Red:\n  Coins: 200");
	}

	@Test
	void theVillagerSellsWoodForCoinsAndTakesNoDamage() throws Exception {
		start(ARENA);
		type(TEAMS);
		// With no coins yet, the first shop click buys nothing.
		String out = type("Admin /start", "Red give DIAMOND_SWORD", "Red use entity 1", "Red click 0", "show Red");
		assertHas(out, "open §aShop\n  slot 0: WOOD x12 \"§612 Wood\" [§a100 Coins]");
		assertLacks(out, "Bought");
		// Diamond ore pays 200 coins, enough for two buys of 12 wood at 100 each, leaving 24 wood
		// and 0 coins; villager #1 survives a hit of 20.
		out = type("Red place DIAMOND_ORE 1 64 1", "Red break 1 64 1", "Red use entity 1", "Red click 0", "Red use entity 1",
				"Red click 0", "show Red", "Red hit 1 20", "show entities");
		assertHas(out, "[Red] §aYou Bought 12 Wood Blocks", "slot 0: DIAMOND_SWORD x1\n  slot 1: WOOD x24 \"§a12 Wood Block\"",
				"#1 VILLAGER");
		assertLacks(out, "open §aShop");
		assertHas(file("Villagercoins.yml"), "Red:\n  Coins: 0");
	}

	@Test
	void theGameEndsAfterItsTime() throws Exception {
		start(ARENA);
		type(TEAMS);
		type("Admin /start", "Red place WOOD 1 64 1", "Red break 20 64 20");
		// Counting from /start, 35980 ticks leave the game running, with Red's wood placed and the
		// blue block still gone.
		assertHas(type("tick 35980", "show Red", "show 1 64 1", "show 20 64 20"), "Red at world 10.0 64.0 10.0", "WOOD\nAIR\n");
		// Twenty more make 36000 ticks, thirty minutes: both players go to the lobby, the wood is
		// removed and the blue block put back.
		assertHas(type("tick 20", "show Red", "show Blue", "show 1 64 1", "show 20 64 20"), "Red at world 0.0 64.0 5.0",
				"Blue at world 0.0 64.0 5.0", "AIR\nDIAMOND_BLOCK\n");
	}

	@Test
	void theGamesBlocksAndTheTakenTeamBlockAreRolledBack() throws Exception {
		start(ARENA);
		type(TEAMS);
		// Gold ore placed before the start belongs to the map, while the wood placed in game
		// belongs to the game.
		type("Admin place GOLD_ORE 2 64 2", "Admin /start", "Red place WOOD 1 64 1", "Red break 2 64 2", "Red break 20 64 20");
		assertHas(type("show 1 64 1", "show 2 64 2", "show 20 64 20"), "WOOD\nAIR\nAIR\n");
		// Once both players leave, within 20 ticks the wood is cleared, the mined gold ore returns
		// and the taken blue block is restored.
		assertHas(type("Red /leave", "Blue /leave", "tick 20", "show 1 64 1", "show 2 64 2", "show 20 64 20"),
				"AIR\nGOLD_ORE\nDIAMOND_BLOCK\n");
	}

	@Test
	void leaveTakesAPlayerOutOfTheGame() throws Exception {
		start(ARENA);
		type(TEAMS);
		// After /leave, Red is in the lobby with full health, full food, level 0 and no wood;
		// Admin, never in the game, gets no reply.
		String out = type("Admin /start", "Red give WOOD", "Red /leave", "show Red", "Admin /leave");
		assertHas(out, "Red at world 0.0 64.0 5.0, SURVIVAL, health 20.0/20.0, food 20, level 0");
		assertLacks(out, "WOOD", "[Admin]");
		assertHas(file("Team.yml"), "Red:\n  Team: none");
	}

	@Test
	void inGameNobodyFliesOrStaysInCreative() throws Exception {
		start(ARENA);
		type(TEAMS);
		// Within one tick Red is back in survival and no longer flying, while Admin, outside the
		// game, keeps flying.
		String out = type("Admin /start", "Red fly", "Red gamemode creative", "Admin fly", "tick 1", "show Red", "show Admin");
		assertHas(out, "Red at world 10.0 64.0 10.0, SURVIVAL", "flying false", "flying true");
	}
}
