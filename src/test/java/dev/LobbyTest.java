/*
 * Checks what players meet outside the game, on the arena of ServerTest: joining and quitting, the
 * join sign, the team selector with its two players per team, the sidebars of lobby, wait lobby
 * and game, the separate chats, boosters, and the team item that cannot be dropped. Each test
 * types console lines and checks the printed output and the plugin's YAML files.
 */
package dev;

import org.junit.jupiter.api.Test;

/** What players meet before and around the game. */
class LobbyTest extends ServerTest {
	@Test
	void aJoiningPlayerGoesToTheLobbyResetAndAQuittingOneLeavesEveryList() throws Exception {
		start(ARENA);
		// A new player lands in the lobby at 0 64 5 with health, food and level reset, and gets
		// starting entries in Team.yml, Levels.yml and Xp.yml.
		String out = type("join Steve", "show Steve");
		assertHas(out, "Steve at world 0.0 64.0 5.0, SURVIVAL, health 20.0/20.0, food 20, level 0");
		assertHas(file("Team.yml"), "Steve:\n  Team: none");
		assertHas(file("Levels.yml"), "Steve:\n  Level: BT1");
		assertHas(file("Xp.yml"), "Steve:\n  Xp: 0.0");
		// After Steve quits, the sidebar refresh within 20 ticks counts Alex alone.
		out = type("join Alex", "quit Steve", "tick 20", "show Alex");
		assertHas(out, "19 §ePlayers: §f1");
	}

	@Test
	void theJoinSignShowsTheGameAndTakesLobbyPlayersToTheWaitLobby() throws Exception {
		start(ARENA);
		// The sign ARENA made shows the game and 0 of 4 players, and using it moves Steve to the
		// wait lobby at 0 64 50.
		String out = type("show 0 64 3", "join Steve", "Steve use 0 64 3", "show Steve");
		assertHas(out, "SIGN_POST [§6BT Wars, §aJoin, §a0/4, ]", "[Steve] §aSteve §6Joined The Game",
				"Steve at world 0.0 64.0 50.0");
		// A new sign is made and the game started with Steve in it; after a tick the sign shows 1
		// of 4, and Alex using it is told the game has started and stays in the lobby.
		out = type("Admin sign 0 64 4 [BT]|||", "Admin break 0 64 3", "Admin /start", "tick 1", "show 0 64 4", "join Alex",
				"Alex use 0 64 4", "show Alex");
		assertHas(out, "SIGN_POST [§6BT Wars, §aJoin, §a1/4, ]", "[Alex] §aThe Game Is Alredy Started",
				"Alex at world 0.0 64.0 5.0");
	}

	@Test
	void theTeamItemOpensTheSelectorAndAClickJoinsATeam() throws Exception {
		start(ARENA);
		// Twenty ticks after reaching the wait lobby, Red holds the team item in slot 4; using it
		// opens a selector with Red at slot 0 and Blue at slot 8.
		String out = type("join Red", "Red use 0 64 3", "tick 20", "Red hold 4", "Red use", "show Red", "Red click 0");
		assertHas(out, "slot 4: NETHER_STAR x1 \"§aTeam\"", "open §aTeam Selector\n"
				+ "  slot 0: STAINED_CLAY:14 x1 \"§cTeam Red\" [§a0/2]\n  slot 8: STAINED_CLAY:11 x1 \"§bTeam Blue\" [§a0/2]",
				"[Red] §c§lYou Have joined Team Red");
		assertHas(file("Team.yml"), "Red:\n  Team: Red");
	}

	@Test
	void aTeamTakesTwoPlayers() throws Exception {
		start(ARENA);
		// A and B both click Blue, filling it at two, so C is refused and keeps no team.
		String out = type("join A", "join B", "join C", "A use 0 64 3", "B use 0 64 3", "C use 0 64 3", "tick 20",
				"A hold 4", "A use", "A click 8", "B hold 4", "B use", "B click 8", "C hold 4", "C use", "C click 8");
		assertHas(out, "[B] §b§lYou Have joined Team Blue", "[C] §bThis current Team is full try joining a different team");
		assertHas(file("Team.yml"), "C:\n  Team: none");
	}

	@Test
	void eachPlaceHasItsSidebarRefreshedEverySecond() throws Exception {
		start(ARENA);
		// Steve's sidebar counts one player after a tick and two within the next second after Alex
		// joins.
		String out = type("join Steve", "tick 1", "show Steve", "join Alex", "tick 20", "show Steve");
		assertHas(out, "sidebar §aBT Wars\n  20 §a \n  19 §ePlayers: §f1\n  18 §f\n  16 §b \n  15 §eWins: §f0\n"
				+ "  14 §eBT Level: §fBT1\n  13 §aXp: §60.0\n  12 §e\n  11 §6Next Level: §aBpro\n  10 §f \n"
				+ "  9 §ewww.soon.net", "19 §ePlayers: §f2");
		// TEAMS ticks 20 and 20 more follow, so 2 of the 40 countdown seconds have passed and the
		// wait lobby sidebar shows 38.
		type(TEAMS);
		out = type("tick 20", "show Red");
		assertHas(out, "sidebar §aBT Wars\n  20 §a \n  19 §fPlayers: §e2\n  18 §aTeam: §bRed\n  17 §b\n"
				+ "  16 §fStarting In: §e38\n  15 §f \n  14 §ewww.soon.net");
		// In game the sidebar counts each team and, one second in, shows 29:59 left of the thirty
		// minutes.
		out = type("Admin /start", "tick 20", "show Red");
		assertHas(out, "sidebar §aBT Wars\n  20 §a \n  19 §aPlayers: §f2\n  18 §aTeam: §bRed\n  17 §e\n"
				+ "  16 §cTeam Red 1\n  15 §bTeam Blue 1\n  14 §b \n  13 §8End Game: §a29:59\n  12 §f \n"
				+ "  11 §ewww.soon.net");
	}

	@Test
	void lobbyWaitLobbyAndTeamChatsAreKeptApart() throws Exception {
		start(ARENA);
		type("join Steve");
		type(TEAMS);
		// Steve in the lobby sees only lobby chat; Red's message reaches Red in team form and Blue
		// in wait lobby form, and the plain <name> broadcast never appears.
		String out = type("Steve says hi", "Red says ready");
		assertHas(out, "[Steve] §a[BT1] §cSteve§f: hi", "[Red] §c[Red] §aRed:  §fready", "[Blue] §6[BT1] §cRed §f: ready");
		assertLacks(out, "[Red] §a[BT1] §cSteve", "[Blue] §c[Red]", "[Steve] §6[BT1] §cRed", "<Steve>", "<Red>");
		// Once the game runs, Red's chat goes only to team Red.
		out = type("Admin /start", "Red says go");
		assertHas(out, "[Red] §c[Red] §aRed:  §fgo");
		assertLacks(out, "[Blue]", "[Steve]");
	}

	@Test
	void aBoosterRunsAloneForAnHourAndPaysItsOwnerXp() throws Exception {
		// Steve owns two boosters.
		write("Boosters.yml", "Steve:\n  Booster: 2\n");
		start(ARENA);
		String out = type("join Steve", "join Alex", "Steve /booster", "show Steve");
		assertHas(out, "open §bBoosters\n  slot 0: POTION x1 \"§aNetwork Booster\"\n  slot 1: POTION x1 \"§aNetwork Booster\"\n");
		// A click outside the window (-999) must not throw; the first booster starts, the second
		// is refused while it runs, and after a tick Alex's sidebar shows Steve's booster.
		out = type("Steve click -999", "Steve click 0", "Steve /booster", "Steve click 0", "tick 1", "show Alex");
		assertLacks(out, "Could not pass event");
		assertHas(out, "[Alex] §a[Steve] §bActive Booster", "[Steve] §cOne booster activated You Cant active More Boosters",
				"17 §6[Steve] §aActive: 0:60");
		// Only the booster that started is used up.
		assertHas(file("Boosters.yml"), "Steve:\n  Booster: 1");
		// After 2400 ticks, two minutes, the booster has paid Steve 2.2 Xp, which his sidebar
		// shows too.
		out = type("tick 2400", "show Steve");
		assertHas(file("Xp.yml"), "Steve:\n  Xp: 2.2");
		assertHas(out, "13 §aXp: §62.2");
		// 1 + 2400 + 69600 ticks just pass the 72000 of one hour, so the end is announced and the
		// sidebar line is gone.
		out = type("tick 69600", "show Alex");
		assertHas(out, "[Alex] §c[Steve] §6His Booster has left The the time!");
		assertLacks(out, "Active:");
	}

	@Test
	void theTeamItemCannotBeDropped() throws Exception {
		start(ARENA);
		// Steve tries to drop the team item, then drops 5 wood from slot 0; only the wood reaches
		// the ground and leaves the inventory.
		String out = type("join Steve", "Steve use 0 64 3", "tick 20", "Steve hold 4", "Steve drop", "Steve give WOOD 5",
				"Steve hold 0", "Steve drop", "show Steve", "show entities");
		assertHas(out, "slot 4: NETHER_STAR x1 \"§aTeam\"", "DROPPED_ITEM at world 0.0 64.0 50.0 WOOD x5");
		assertLacks(out, "slot 0: WOOD", "DROPPED_ITEM at world 0.0 64.0 50.0 NETHER_STAR", "Could not pass event");
	}
}
