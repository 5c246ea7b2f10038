package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.EulerAngle;
import org.bukkit.util.Vector;

/**
 * Stand-in host: a server with the plug-in that plugin.yml names and one player, "player", who
 * joins at 0 64 0 facing +z. Each line read is one player action; the server ticks once after it.
 */
public class Console {
    public final Server server;
    public final World world = new World();
    public final Player player;
    private final JavaPlugin plugin;
    public final List<ArmorStand> stands = new ArrayList<>();

    /**
     * Starts the server with its plugins folder under root.
     */
    public Console(File root) throws Exception {
        server = new Server(new File(root, "plugins"));
        plugin = server.getPluginManager().loadPlugin();
        // The player is put straight into the world, and no join event fires as it would on a real
        // server, so the plug-in first meets the player through a later action.
        player = new Player("player", new Location(world, 0, 64, 0));
        world.getEntities().add(player);
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                console.act(line);
            } catch (RuntimeException e) {
                System.out.println("[error] " + e + (e.getCause() == null ? "" : " caused by " + e.getCause()));
            }
        }
    }

    /**
     * Runs each line as one action followed by one tick.
     */
    public void act(String... lines) {
        for (String line : lines) {
            run(line.trim());
            // A real server ticks on its own about twenty times a second, but here time moves one
            // tick after each action, so scheduled tasks run in step with the script.
            server.getScheduler().tick();
        }
    }

    private ArmorStand stand(String number) {
        return stands.get(Integer.parseInt(number) - 1);
    }

    private void run(String line) {
        String[] words = line.split(" +");
        if (line.startsWith("/")) {
            player.performCommand(line.substring(1));
            return;
        }
        switch (words[0]) {
            case "" -> {
            }
            case "spawn" -> stands.add(world.spawnArmorStand(new Location(world,
                    Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]))));
            case "hold" -> hold(words);
            case "look" -> look(words[1]);
            case "right" -> {
                call(new PlayerInteractAtEntityEvent(player, stand(words[1])));
                interact(Action.RIGHT_CLICK_AIR);
            }
            case "hit" -> {
                call(new EntityDamageByEntityEvent(player, stand(words[1])));
                interact(Action.LEFT_CLICK_AIR);
            }
            case "air", "block" -> interact(Action.valueOf(words[1].toUpperCase() + "_CLICK_" + words[0].toUpperCase()));
            case "swap" -> call(new PlayerSwapHandItemsEvent(player, player.getInventory().getItemInMainHand()));
            case "sneak" -> player.setSneaking(!player.isSneaking());
            case "creative", "survival" -> player.setGameMode(GameMode.valueOf(words[0].toUpperCase()));
            case "click" -> {
                List<String> flags = Arrays.asList(words);
                view().click(Integer.parseInt(words[1]), ClickType.valueOf((flags.contains("shift") ? "SHIFT_" : "")
                        + (flags.contains("right") ? "RIGHT" : "LEFT")));
            }
            case "close" -> player.closeInventory();
            case "menu" -> printMenu();
            case "inv" -> print(player.getInventory());
            case "stand" -> printStand(stand(words[1]));
            case "wait" -> {
                // These ticks pass at once, with no real time between them.
                for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                    server.getScheduler().tick();
                }
            }
            case "kill" -> {
                ArmorStand stand = stand(words[1]);
                // On a real server the death event follows damage that empties the stand's health;
                // here it fires directly, and the stand is removed only after the handlers have
                // run.
                call(new EntityDeathEvent(stand));
                stand.remove();
            }
            case "disable" -> server.getPluginManager().disablePlugin(plugin);
            default -> System.out.println("Unknown action: " + line);
        }
    }

    private void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    /**
     * A right click sends the interact event once for each hand, main hand first, as a client does
     * when the held item has no use there; a left click only for the main hand.
     */
    private void interact(Action action) {
        call(new PlayerInteractEvent(player, action, EquipmentSlot.HAND));
        if (action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
            call(new PlayerInteractEvent(player, action, EquipmentSlot.OFF_HAND));
        }
    }

    private InventoryView view() {
        if (player.getOpenInventory() == null) {
            throw new IllegalStateException("no menu is open");
        }
        return player.getOpenInventory();
    }

    /**
     * hold MATERIAL [COUNT] [NAME...]
     */
    private void hold(String[] words) {
        ItemStack item = new ItemStack(Material.valueOf(words[1].toUpperCase()), words.length > 2 ? Integer.parseInt(words[2]) : 1);
        if (words.length > 3) {
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(String.join(" ", Arrays.copyOfRange(words, 3, words.length)));
            item.setItemMeta(meta);
        }
        player.getInventory().setItemInMainHand(item);
    }

    /**
     * look N turns the player to stand N's eyes; look up turns it to the sky.
     */
    private void look(String target) {
        Location location = player.getLocation();
        if (target.equals("up")) {
            location.setPitch(-90);
        } else {
            Vector to = stand(target).getEyeLocation().toVector().subtract(player.getEyeLocation().toVector());
            location.setYaw((float) Math.toDegrees(Math.atan2(-to.getX(), to.getZ())));
            location.setPitch((float) Math.toDegrees(-Math.atan2(to.getY(), Math.hypot(to.getX(), to.getZ()))));
        }
        player.teleport(location);
    }

    private void printMenu() {
        InventoryView view = view();
        System.out.println("menu: " + ChatColor.stripColor(view.getTitle()));
        print(view.getTopInventory());
        System.out.println("cursor: " + view.getCursor());
    }

    private void print(Inventory inventory) {
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                System.out.println("  " + slot + ": " + inventory.getItem(slot));
            }
        }
    }

    private void printStand(ArmorStand stand) {
        Location at = stand.getLocation();
        System.out.printf("stand at %.4f %.4f %.4f yaw %.1f%n", at.getX(), at.getY(), at.getZ(), at.getYaw());
        System.out.println("  head " + degrees(stand.getHeadPose()) + " body " + degrees(stand.getBodyPose())
                + " left arm " + degrees(stand.getLeftArmPose()) + " right arm " + degrees(stand.getRightArmPose())
                + " left leg " + degrees(stand.getLeftLegPose()) + " right leg " + degrees(stand.getRightLegPose()));
        System.out.println("  arms " + stand.hasArms() + ", visible " + stand.isVisible() + ", small " + stand.isSmall()
                + ", gravity " + stand.hasGravity() + ", base plate " + stand.hasBasePlate() + ", invulnerable "
                + stand.isInvulnerable() + ", pickup " + stand.getCanPickupItems() + ", glowing " + stand.isGlowing());
        System.out.println("  name " + ChatColor.stripColor(stand.getCustomName()) + (stand.isCustomNameVisible() ? " (shown)" : " (hidden)"));
        System.out.println("  helmet " + stand.getEquipment().getHelmet() + ", chestplate " + stand.getEquipment().getChestplate()
                + ", leggings " + stand.getEquipment().getLeggings() + ", boots " + stand.getEquipment().getBoots()
                + ", main hand " + stand.getEquipment().getItemInMainHand() + ", off hand " + stand.getEquipment().getItemInOffHand());
        System.out.println("  teams " + Bukkit.getScoreboardManager().getMainScoreboard().getTeams().stream()
                .filter(team -> team.hasEntry(stand.getUniqueId().toString())).map(team -> team.getName()).collect(Collectors.toList()));
    }

    private static String degrees(EulerAngle angle) {
        return String.format("(%.1f, %.1f, %.1f)", Math.toDegrees(angle.getX()), Math.toDegrees(angle.getY()), Math.toDegrees(angle.getZ()));
    }
}
