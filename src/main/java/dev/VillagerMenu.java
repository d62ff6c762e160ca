/*
 * Opens a five-row shop inventory when a player listed in Arrays.ingame right-clicks a villager
 * with one of two custom names, and handles clicks inside that inventory. The shop is recognised
 * only by its title, and the item to buy only by its display name, so the strings set in
 * villagermenu must match those checked in onclickmenu. A purchase reads and deducts coins through
 * Villagercoins, then gives the player 12 wood.
 */
package dev;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class VillagerMenu implements Listener{
    public static void villagermenu(Player p){
        // 5*9 gives 45 slots, five rows of nine; the holder is null, so the title is the only way
        // onclickmenu can recognise this inventory.
        Inventory villager = Bukkit.createInventory(null, 5*9, "§aShop");
        ItemStack item = new ItemStack(Material.WOOD,12);
        ItemMeta meta = item.getItemMeta();
        List<String> lore = new ArrayList<>();
        meta.setDisplayName("§612 Wood");
        lore.add("§a100 Coins");
        meta.setLore(lore);
        item.setItemMeta(meta);
        // Slot 0 is the top-left slot; the other 44 slots stay empty.
        villager.setItem(0, item);
        p.openInventory(villager);
    }
    @EventHandler
    public void villager(PlayerInteractEntityEvent e){
        Player p = e.getPlayer();
        // Players not in Arrays.ingame get no shop, and their interaction goes ahead as normal.
        if(Arrays.ingame.contains(p)){
        if (e.getRightClicked() instanceof Villager) {
            Villager v = (Villager) e.getRightClicked();
            // The null check comes first because unnamed villagers have no custom name; the
            // comparison includes the colour codes and ignores case.
            if(v.getCustomName() != null && (v.getCustomName().equalsIgnoreCase("§cRed Villager") || v.getCustomName().equalsIgnoreCase("§bBlue Villager"))){
            // Cancelling stops the villager's own trading window from opening alongside the shop.
            e.setCancelled(true);
            villagermenu(e.getPlayer());
            }
        }
        }
    }
    @EventHandler
    public void onclickmenu(InventoryClickEvent e){
        Player p = (Player) e.getWhoClicked();
        if(e.getInventory().getName().equalsIgnoreCase("§aShop")){
           // Every click in the shop is cancelled, so items can never be taken out of it, even
           // when the purchase fails.
           e.setCancelled(true);
           // empty slots and items without a display name have nothing to buy
           if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()){
               return;
           }
           // Unlike the title check, this match is exact and case-sensitive.
           switch (e.getCurrentItem().getItemMeta().getDisplayName()){
        case "§612 Wood":
            // With 150 coins the check passes and the balance drops to 50; with 99 nothing happens
            // and no message is sent.
            if(Villagercoins.getCoins(p) >= 100){
                Villagercoins.removeCoins(p, 100);
                ItemStack item = new ItemStack(Material.WOOD,12);
                ItemMeta meta = item.getItemMeta();
                meta.setDisplayName("§a12 Wood Block");
                item.setItemMeta(meta);
                // addItem stacks the wood onto wood bought before, or puts it in a free slot.
                p.getInventory().addItem(item);
                p.sendMessage("§aYou Bought 12 Wood Blocks");
                // Closing after a purchase means each further purchase requires opening the shop
                // again.
                p.closeInventory();
            }
            break;
        default:
            e.setCancelled(true);
        }
        }
    }
    
}
