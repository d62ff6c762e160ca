/*
 * Team picking through an item and a small menu. The item's material, name and slot and the menu
 * title come from plugins/BT/TeamSelectorMenu.yml. Using an item whose display name matches the
 * configured item name opens a 9-slot menu with a red entry and a blue entry. Clicking an entry
 * adds the player to that team list in Arrays, removes them from the other list and stores the
 * team through Teamiing. Each team holds at most 2 players.
 */
package dev;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeamSelector implements Listener {

  public static File file;
  /**
   * Loaded once in the static block; the item name and the menu title are compared against this
   * config on every event.
   */
  public static YamlConfiguration config;

    static {
    file = new File ("plugins//BT//TeamSelectorMenu.yml");
    config = YamlConfiguration.loadConfiguration(file);
    }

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
     * Defaults are written only when the file is missing; a file that already exists keeps
     * whatever values it has.
     */
    public static void create() {

     if (!file.exists ()) {
        try {
          file.createNewFile ();

      }
      catch (IOException ex) {
         ex.printStackTrace();
      }

     config.set("TeamSelectormenu.name", "&aTeam Selector");
     config.set("TeamItem.Id", 399);
     config.set("TeamItem.name", "&aTeam");
     config.set("TeamItem.slot", 4);

     save();

    }
 }
   /**
    * Puts the configured item into the configured hotbar or inventory slot, replacing whatever was
    * there; the material is looked up by the numeric id stored under TeamItem.Id.
    */
   public static void getTemaitem(Player p){
     ItemStack item = new ItemStack(Material.getMaterial(getconfig().getInt("TeamItem.Id")));
     ItemMeta meta = item.getItemMeta();
     meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',getconfig().getString("TeamItem.name")));
     item.setItemMeta(meta);
     p.getInventory().setItem(getconfig().getInt("TeamItem.slot"), item);
   }
   @EventHandler
    public void openmenu(PlayerInteractEvent event){
      // PHYSICAL actions such as stepping on a pressure plate are ignored, so only left or right
      // clicks with the item in hand open the menu.
      if(event.getAction() == Action.PHYSICAL){
        return;
      }
      if(event.getItem() == null || !event.getItem().hasItemMeta() || !event.getItem().getItemMeta().hasDisplayName()){
        return;
      }
      // The held item is recognised only by its display name, ignoring case, so any item renamed
      // to the same text also opens the menu.
      if(event.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',getconfig().getString("TeamItem.name")))){
        teaminv(event.getPlayer());

      }
    }
    /**
     * Builds a new menu on each call, so the counts shown are current as of this call; red goes in
     * slot 0 and blue in slot 8.
     */
    public static void teaminv(Player p) {
         Inventory team = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&',getconfig().getString("TeamSelectormenu.name")));

         // The damage value picks the clay color; the click handler tells the entries apart by
         // display name, not by color.
         ItemStack red = new ItemStack(Material.STAINED_CLAY, 1, (short) 14);
         ItemMeta red_meta = red.getItemMeta();
         List<String> red_lore = new ArrayList<>();
         red_meta.setDisplayName("§cTeam Red");
         // The lore shows team size out of the fixed limit of 2, the same limit the click handler
         // checks.
         red_lore.add("§a"+Arrays.Teamred.size()+"/"+2);
         red_meta.setLore(red_lore);
         red.setItemMeta(red_meta);
         ItemStack blue = new ItemStack(Material.STAINED_CLAY, 1, (short) 11);
         ItemMeta blu_meta = blue.getItemMeta();
         List<String> blu_lore = new ArrayList<>();
         blu_meta.setDisplayName("§bTeam Blue");
         blu_lore.add("§a"+Arrays.TeamBlue.size()+"/"+2);
         blu_meta.setLore(blu_lore);
         blue.setItemMeta(blu_meta);
         team.setItem(0, red);
         team.setItem(8, blue);
         p.openInventory(team);
        }
   @EventHandler
    public void onclickteam(InventoryClickEvent event){
     Player p = (Player) event.getWhoClicked();
     // The menu is identified only by its title, so any inventory with the same title is treated
     // as this menu.
     if(event.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',getconfig().getString("TeamSelectormenu.name")))){
          // Cancelling before the item checks keeps the player from taking or moving items in the
          // menu, even when the click is on an empty slot.
          event.setCancelled(true);

      if(event.getCurrentItem() == null || !event.getCurrentItem().hasItemMeta() || !event.getCurrentItem().getItemMeta().hasDisplayName()){
          return;
      }

      // Only the two exact display names, with their color codes, match; a click on anything else
      // changes nothing.
      switch(event.getCurrentItem().getItemMeta().getDisplayName()){
         case "§bTeam Blue":
             // A full team is checked before membership, so a member clicking their own full team
             // gets the "full" message.
             if(Arrays.TeamBlue.size() == 2){
                 p.sendMessage("§bThis current Team is full try joining a different team");
                 return;
             }
             if(Arrays.TeamBlue.contains(p)){

                   return;
               }
                  // Joining one team removes the player from the other list; for example, a red
                  // player picking blue with 1 blue member makes blue 2 and red one smaller.
                  Arrays.TeamBlue.add (p);
                  Teamiing.setteam(p, "Blue");
                  Arrays.Teamred.remove(p);
                  p.sendMessage("§b§lYou Have joined Team Blue");
                  p.closeInventory();

                  break;

       case "§cTeam Red":
             if(Arrays.Teamred.size() == 2 ){
                 p.sendMessage("§cThis current Team is full try joining a different team");
                 return;
             }
              if(Arrays.Teamred.contains (p)) {

                return;
              }

              Arrays.Teamred.add(p);
              Teamiing.setteam(p, "Red");
              Arrays.TeamBlue.remove(p);
              p.sendMessage("§c§lYou Have joined Team Red");
              p.closeInventory();
              
          break;
        }
        event.setCancelled(true);
       }
     }
}
