package me.lannelia.commands;

import me.lannelia.ASE;
import me.lannelia.controller.EditorController;
import me.lannelia.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /ase opens the editor menu, /ase radar the radar's radius menu and /ase test the test menu. Any
 * other word returns false, so the usage line from plugin.yml is shown.
 */
public class EditorCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.colorizer("&cOnly players can use this command"));
            return true;
        }
        Player p = (Player) sender;
        EditorController controller = ASE.getInstance().getController();
        if (args.length == 0) {
            controller.openMenuInv(p);
        } else if (args[0].equalsIgnoreCase("radar")) {
            controller.openRadarMenuInv(p);
        } else if (args[0].equalsIgnoreCase("test")) {
            controller.openTestInv(p);
        } else {
            return false;
        }
        return true;
    }
}
