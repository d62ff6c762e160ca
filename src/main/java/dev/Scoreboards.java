/*
 * Keeps the sidebar text for three screens in plugins/BT/Scoreboards.yml and builds a sidebar for
 * one player for each screen: the lobby, the waiting lobby and the running game. The file is
 * loaded once when the class is first used. create() writes the default templates only when the
 * file is missing. Each setter reads a template, swaps a placeholder such as <players> for a live
 * value from the shared lists and counters in Arrays, Wins, Levels, Xp, Teamiing, GameStart and
 * EndsGame, and translates & color codes. Lines are ordered by descending scores starting at 20,
 * so a higher score puts a line nearer the top.
 */
package dev;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Scoreboards {
  /**
   * Shared by every method here; config is read from disk only in the static block, so later edits
   * to the file are not picked up by this code.
   */
  public static File file;
  public static YamlConfiguration config;

  static {
  file = new File ("plugins//BT//Scoreboards.yml");
  config = YamlConfiguration.loadConfiguration (file);
  }

    /**
     * Writes the whole in-memory config back to the file; an IOException is only printed, so
     * callers cannot tell that the save failed.
     */
    public static void save (){
        try {
        config.save (file);
      } 
      catch (IOException ex) {
        ex.printStackTrace();

      }
    }
    public static YamlConfiguration getconfig() {
      return config;
    }

    /**
     * Defaults are written only when the file did not exist; an existing file is left as it is,
     * even if keys are missing, and the setters below need every key, because getString returns
     * null for a missing key and the following replaceAll call then fails.
     */
    public static void create() {
      if (!file.exists ()) {
         try {
            file.createNewFile ();

      }
      catch (IOException ex) {
         ex.printStackTrace();
      }
    config.set("Lobbyscoreboard.name", "&aBT Wars");
    config.set("Lobbyscoreboard.listplayers", "&ePlayers: &f<players>");
    config.set("Lobbyscoreboard.listwins", "&eWins: &f<wins>");
    config.set("Lobbyscoreboard.listBTlevel", "&eBT Level: &f<BTl>");
    config.set("Lobbyscoreboard.listxp", "&aXp: &6<xp>");
    config.set("Lobbyscoreboard.web", "&ewww.soon.net");

    config.set("waitlobbyscoreboard.name", "&aBT Wars");
    config.set("waitlobbyscoreboard.listplayers", "&fPlayers: &e<players>");
    config.set("waitlobbyscoreboard.listteam", "&aTeam: &b<team>");
    config.set("waitlobbyscoreboard.listTimeStart", "&fStarting In: &e<start>");
    config.set("waitlobbyscoreboard.web", "&ewww.soon.net");

    config.set("gamescoreboard.name", "&aBT Wars");
    config.set("gamescoreboard.listplayers", "&aPlayers: &f<players>");
    config.set("gamescoreboard.listteam", "&aTeam: &b<team>");
    config.set("gamescoreboard.listTimeEnd", "&8End Game: &a<end>");
    config.set("gamescoreboard.web", "&ewww.soon.net");

    // Without this save the defaults would live only in memory and the new file would stay empty.
    save();

  }

}

  /**
   * A brand-new Scoreboard is built on every call, so the sidebar shows values as of this call and
   * must be rebuilt to refresh; it replaces whatever board the player had.
   */
  public static void setscoreboardLobby(Player p){

     ScoreboardManager manager = Bukkit.getScoreboardManager();
     Scoreboard board = manager.getNewScoreboard();
     // The "dummy" criterion means scores change only when code sets them, which is how the fixed
     // order from 20 downward is kept.
     Objective objective = board.registerNewObjective("lobby", "dummy");
     objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', getconfig().getString("Lobbyscoreboard.name")));
     objective.setDisplaySlot(DisplaySlot.SIDEBAR);
     // Sidebar entries are keyed by their text, so each blank spacer uses a different color code;
     // two spacers with the same text would merge into one line.
     objective.getScore("§a ").setScore(20);
     // replaceAll takes a regular expression, but the placeholders contain no special characters,
     // so they match literally; for example, with 3 players in the lobby list "&ePlayers:
     // &f<players>" becomes "&ePlayers: &f3" before the color codes are translated.
     objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("Lobbyscoreboard.listplayers").replaceAll("<players>", String.valueOf(Arrays.inlobby.size())))).setScore(19);
     objective.getScore("§f").setScore(18);
     // The booster line is added only while the booster list has entries; otherwise score 17 is
     // simply absent and the lines around it keep their order.
     if(!Arrays.booster.isEmpty()){
     objective.getScore ("§6"+ Arrays.booster + " §aActive: "+Boostertimer.Btimer/60+":"+ Boostertimer.reward).setScore(17); // booster
     }
     objective.getScore("§b ").setScore(16);
     objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("Lobbyscoreboard.listwins").replaceAll("<wins>", String.valueOf(Wins.getwins(p))))).setScore(15);
     objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("Lobbyscoreboard.listBTlevel").replaceAll("<BTl>", Levels.getlevel(p)))).setScore(14);
     objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("Lobbyscoreboard.listxp").replaceAll("<xp>", String.valueOf(Xp.getxp(p))))).setScore(13);
     objective.getScore("§e").setScore(12);

     // Slot 11 shows the level after the current one, compared ignoring case; for example "Bpro"
     // shows "Next Level: Bpro+" and "Ultra+" shows "Max Level", while any level not listed here
     // leaves slot 11 empty.
     if(Levels.getlevel(p).equalsIgnoreCase ("BT1") ){
        objective.getScore ("§6Next Level: §aBpro").setScore(11);

     }

     if(Levels.getlevel(p).equalsIgnoreCase ("Bpro")){
        objective.getScore ("§6Next Level: §aBpro+").setScore(11);
    }
    if(Levels.getlevel(p).equalsIgnoreCase ("Bpro+")){
      objective.getScore ("§6Next Level: §aMaster").setScore(11);
    }
    if(Levels.getlevel(p).equalsIgnoreCase ("Master")){
       objective.getScore ("§6Next Level: §aMaster+").setScore(11);
    }
    if(Levels.getlevel(p).equalsIgnoreCase ("Master+")){
       objective.getScore ("§6Next Level: §aUltra").setScore(11);
    }
    if(Levels.getlevel(p).equalsIgnoreCase ("Ultra")){
       objective.getScore ("§6Next Level: §aUltra+").setScore(11);
    }
    if(Levels.getlevel(p).equalsIgnoreCase ("Ultra+")){
        objective.getScore ("§aMax Level").setScore(11);
    }
    objective.getScore("§f ").setScore(10);
    objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("Lobbyscoreboard.web"))).setScore(9);
    p.setScoreboard(board);

  }
  /**
   * Builds the waiting-lobby sidebar the same way, using the player count of the waiting-lobby
   * list and the player's stored team.
   */
  public static void setscoreboardwaitlobby(Player p){

     ScoreboardManager manager = Bukkit.getScoreboardManager();
     Scoreboard board = manager.getNewScoreboard();
     Objective objective = board.registerNewObjective("whitelobby", "dummy");
     objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', getconfig().getString("waitlobbyscoreboard.name")));
     objective.setDisplaySlot(DisplaySlot.SIDEBAR);
     objective.getScore("§a ").setScore(20);
     objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("waitlobbyscoreboard.listplayers").replaceAll("<players>", String.valueOf(Arrays.inwaitlobby.size())))).setScore(19);
     // The player must already have a team in Team.yml; getTeam returns null otherwise, and
     // replaceAll does not accept a null replacement.
     objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("waitlobbyscoreboard.listteam").replaceAll("<team>", Teamiing.getTeam (p)))).setScore(18);
     objective.getScore("§b").setScore(17);
     if(Arrays.inwaitlobby.size() < 1){
        objective.getScore("§fWaiting For Players").setScore(16);
     }
     else { 
        objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("waitlobbyscoreboard.listTimeStart").replaceAll("<start>", String.valueOf(GameStart.timer)))).setScore(16);
     }
     objective.getScore("§f ").setScore(15);
     objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("waitlobbyscoreboard.web"))).setScore(14);
     p.setScoreboard(board);

   }
   /**
    * Builds the in-game sidebar: the player count of the game list, the player's team, the size of
    * each team and the remaining game time.
    */
   public static void setscoreboardgame(Player p){


       ScoreboardManager manager = Bukkit.getScoreboardManager();
       Scoreboard board = manager.getNewScoreboard();
       Objective objective = board.registerNewObjective("game", "dummy");
       objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', getconfig().getString("gamescoreboard.name")));
       objective.setDisplaySlot(DisplaySlot.SIDEBAR);
       objective.getScore("§a ").setScore(20);
       objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("gamescoreboard.listplayers").replaceAll("<players>", String.valueOf(Arrays.ingame.size())))).setScore(19);
       objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("gamescoreboard.listteam").replaceAll("<team>", Teamiing.getTeam (p)))).setScore(18);
       objective.getScore("§e").setScore(17);
       // The team lines are fixed text here, not read from the config, so they cannot be changed
       // in Scoreboards.yml.
       objective.getScore("§cTeam Red "+Arrays.Teamred.size()).setScore(16);
       objective.getScore("§bTeam Blue "+Arrays.TeamBlue.size()).setScore(15);
       objective.getScore("§b ").setScore(14);
       // The minute part comes from EndsGame.timerEnd divided by 60, and the second part is read
       // separately from EndsGame.sec; the two are joined with a colon.
       objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("gamescoreboard.listTimeEnd").replaceAll("<end>", EndsGame.timerEnd/60+":"+EndsGame.sec))).setScore(13);
       objective.getScore("§f ").setScore(12);
       objective.getScore(ChatColor.translateAlternateColorCodes('&', getconfig().getString("gamescoreboard.web"))).setScore(11);
       p.setScoreboard(board);

   }
}
