/*
 * Keeps per-player armor stand editing state and applies edits to stands. The constructor reads
 * step sizes from the plugin config and registers three coloured scoreboard teams. The menu and
 * choose methods call safeCheck so that a PlayerSettings entry exists before they read it. tools
 * then dispatches on that player's ToolType to move, rotate, pose, toggle, copy or paste the
 * clicked stand. Highlighting works by putting a stand's UUID into the red, blue or aqua team with
 * glowing on; aqua marks a player's target, and the removal methods consult isTarget so a targeted
 * stand keeps its glow.
 */
package me.lannelia.controller;

import java.util.HashMap;
import java.util.List;

import me.lannelia.ASE;
import me.lannelia.ArmorStands.ASEMessages;
import me.lannelia.ArmorStands.Adjustment;
import me.lannelia.ArmorStands.Axis;
import me.lannelia.ArmorStands.PlayerSettings;
import me.lannelia.ArmorStands.ToolType;
import me.lannelia.utils.Utils;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class EditorController {

	/**
	 * Rotation step in degrees, 360 divided by the config's "fine" or "hard" count; with fine = 24
	 * the soft step is 15 degrees.
	 */
	public double softAdj, hardAdj;
	/**
	 * The same step in radians, used for body-part poses; fine = 24 gives 2π/24 ≈ 0.2618.
	 */
	public double softAdjrad, hardAdjrad;
	/**
	 * Movement step in blocks: 0.03125 (1/32 block) for soft adjustment and a whole block for
	 * hard.
	 */
	public double softMov, hardMov;
	public String prefix = "§2§lArmor§a§lStand§e§lEditor §8§l>>§r ";
	public boolean spawnArms;
	public boolean hotbarMessages;
	public Team blueTeam, redTeam, aquaTeam;
	public Scoreboard scoreboard, scoreboard1;

	/**
	 * Keyed by the Player object; entries are created on demand by safeCheck and replaced only
	 * with the same settings object.
	 */
	public HashMap<Player, PlayerSettings> settingsMap = new HashMap<>();

	public EditorController() {
		ASE plugin = ASE.getInstance();
		registerTeams();
		this.spawnArms = plugin.getConfig().getBoolean("withArms");
		this.hotbarMessages = plugin.getConfig().getBoolean("hotbarMessages");
		// This is double division, so a "fine" or "hard" value of 0 yields Infinity rather than an
		// exception.
		softAdj = 360 / plugin.getConfig().getDouble("fine");
		hardAdj = 360 / plugin.getConfig().getDouble("hard");
		softAdjrad = (2 * Math.PI) / plugin.getConfig().getDouble("fine");
		hardAdjrad = (2 * Math.PI) / plugin.getConfig().getDouble("hard");
		softMov = 0.03125;
		hardMov = 1;
	}
	
	/**
	 * Teams are registered only when absent, so a second call reuses the existing teams on the
	 * main scoreboard; the three fields are then re-read so they point at the live teams either
	 * way.
	 */
	public void registerTeams() {
		this.scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
		if(scoreboard.getTeam("redTeam") == null) {
			//RED
			scoreboard.registerNewTeam("redTeam").setColor(ChatColor.RED);
		}
		if(scoreboard.getTeam("blueTeam") == null) {
			//BLUE
			scoreboard.registerNewTeam("blueTeam").setColor(ChatColor.BLUE);
		}
		if(scoreboard.getTeam("aquaTeam") == null) {
			//AQUA
			scoreboard.registerNewTeam("aquaTeam").setColor(ChatColor.DARK_AQUA);
		}
		redTeam = scoreboard.getTeam("redTeam");
		blueTeam = scoreboard.getTeam("blueTeam");
		aquaTeam = scoreboard.getTeam("aquaTeam");
	}

	public void openTestInv(Player p) {
		Utils.getTestInv().open(p);
	}

	/**
	 * safeCheck must run first because getMenuInv receives settingsMap.get(p), which would be null
	 * for a new player.
	 */
	public void openMenuInv(Player p) {
		safeCheck(p);
		Utils.getMenuInv(settingsMap.get(p)).open(p);
	}

	public void openRadarInv(Player p, int distance) {
		safeCheck(p);
		Utils.getRadarInv(distance).open(p);
	}

	public void openRadarMenuInv(Player p) {
		safeCheck(p);
		Utils.getRadarMenuInv().open(p);
	}

	/**
	 * Opens the stand's own inventory directly and does not touch the player's settings; a null
	 * stand does nothing.
	 */
	public void openIndividualStandInv(Player p, ArmorStand as) {
		if(as == null) return;
		Utils.getIndividualArmorStandInv(as).open(p);
	}

	/**
	 * With no target set, looking at a stand selects it through toggleTargetMode instead of
	 * opening anything, so a second call is needed to open the inventory.
	 */
	public void openIndividualStandInv(Player p) {
		safeCheck(p);
		if(settingsMap.get(p).getTargetStand() == null) {
			if(Utils.isLookingAtArmorStand(p)) {
				toggleTargetMode(p);
				return;
			}else {
				sendMessage(ASEMessages.NO_STAND_IN_USE, p);
				return;
			}
		}
		Utils.getIndividualArmorStandInv(settingsMap.get(p).getTargetStand()).open(p);
	}

	public void chooseTool(Player p, ToolType tool) {
		safeCheck(p);
		sendMessage(ASEMessages.CHOOSED_TOOL.replace("%Tool_Name%", tool.toString()), p);
		settingsMap.get(p).setToolType(tool);
	}

	public void chooseAxis(Player p, Axis axis) {
		safeCheck(p);
		settingsMap.get(p).setAxis(axis);
		sendMessage(ASEMessages.CHOOSED_AXIS.replace("%Axis_Name%", axis.toString()), p);
	}

	public void chooseAdjustment(Player p, Adjustment adjustment) {
		safeCheck(p);
		settingsMap.get(p).setAdjustment(adjustment);
		sendMessage(ASEMessages.CHOOSED_ADJUSTMENT.replace("%Adjustment_Name%", adjustment.toString()), p);
	}

	public void chooseSlot(Player p, int slot) {
		safeCheck(p);
		settingsMap.get(p).setTargetSlot(slot);
		sendMessage(ASEMessages.CHOOSED_SLOT.replace("%Slot%", String.valueOf(slot)), p);
	}

	/**
	 * While sneaking with a target set, edits are locked to that target and clicks on other stands
	 * are ignored; otherwise any clicked stand is edited.
	 */
	public void tools(Player p, ArmorStand as, boolean reverse) {
		safeCheck(p);
		PlayerSettings settings = settingsMap.get(p);
		if(p.isSneaking()) {
			if(settings.getTargetStand() != null) {
				if(settings.getTargetStand() != as) return;
			}
		}
		// reverse negates all three step values; with "hard" = 8 a HARD rotation is 45 degrees, or
		// -45 when reversed.
		double adjValue = settings.getAdjustment() == Adjustment.HARD ? hardAdj : softAdj;
		adjValue = reverse ? -adjValue : adjValue;
		double adjValuerad = settings.getAdjustment() == Adjustment.HARD ? hardAdjrad : softAdjrad;
		adjValuerad = reverse ? -adjValuerad : adjValuerad;
		double movValue = settings.getAdjustment() == Adjustment.HARD ? hardMov : softMov;
		movValue = reverse ? -movValue : movValue;

		// This is the same settings object read above, so a NONE tool only prompts the player to
		// pick one.
		switch (settingsMap.get(p).getToolType()) {
		case NONE:
			sendMessage(ASEMessages.CHOOSE_TOOL, p);
			break;
		case POSITION:
			Utils.teleport(as, settings.getAxis(), movValue);
			break;
		case ROTATION:
			Utils.rotation(as, adjValue);
			break;
		case RESET_POSTURE:
			Utils.resetPosture(as);
			sendMessage(ASEMessages.POSTURE_RESETTED, p);
			break;
		case HEAD_POSITION:
			// Poses are in radians, so the radian step is added to the chosen axis of the current
			// head pose and the result is written back.
			as.setHeadPose(Utils.addAngle(as.getHeadPose(), adjValuerad, settings.getAxis()));
			break;
		case BODY_POSITION:
			as.setBodyPose(Utils.addAngle(as.getBodyPose(), adjValuerad, settings.getAxis()));
			break;
		case LEFT_ARM_POSITION:
			as.setLeftArmPose(Utils.addAngle(as.getLeftArmPose(), adjValuerad, settings.getAxis()));
			break;
		case RIGHT_ARM_POSITION:
			as.setRightArmPose(Utils.addAngle(as.getRightArmPose(), adjValuerad, settings.getAxis()));
			break;
		case LEFT_LEG_POSITION:
			as.setLeftLegPose(Utils.addAngle(as.getLeftLegPose(), adjValuerad, settings.getAxis()));
			break;
		case RIGHT_LEG_POSITION:
			as.setRightLegPose(Utils.addAngle(as.getRightLegPose(), adjValuerad, settings.getAxis()));
			break;
		case EQUIPMENT:
			Utils.getEquipmentInv(as).open(p);
			break;
		case SHOW_ARMS:
			// Toggling arms also turns off item pickup for the stand.
			as.setCanPickupItems(false);
			if(as.hasArms())
				as.setArms(false);
			else
				as.setArms(true);
			// The message reports the state read after the toggle, so it shows the new value.
			sendMessage(ASEMessages.ARMS_USED.replace("%Is%", String.valueOf(as.hasArms())), p);
			break;
		case VISIBLE:
			if(as.isVisible())
				as.setVisible(false);
			else
				as.setVisible(true);
			sendMessage(ASEMessages.VISIBLE_USED.replace("%Is%", String.valueOf(as.isVisible())), p);
			break;	
		case SIZE:
			if(as.isSmall())
				as.setSmall(false);
			else
				as.setSmall(true);
			sendMessage(ASEMessages.SMALL_USED.replace("%Is%", String.valueOf(as.isSmall())), p);
			break;
		case GRAVITY:
			if(as.hasGravity())
				as.setGravity(false);
			else
				as.setGravity(true);
			sendMessage(ASEMessages.GRAVITY_USED.replace("%Is%", String.valueOf(as.hasGravity())), p);
			break;
		case BASEPLATE:
			if(as.hasBasePlate())
				as.setBasePlate(false);
			else
				as.setBasePlate(true);
			sendMessage(ASEMessages.BASEPLATE_USED.replace("%Is%", String.valueOf(as.hasBasePlate())), p);
			break;
		case COPY:
			// addToSlots returns the settings, which are stored back; switching the tool to PASTE
			// makes the next click paste the copy.
			settingsMap.put(p, settings.addToSlots(as));
			chooseTool(p, ToolType.PASTE);
			break;
		case PASTE:
			paste(as, p);
			break;
		default:
			break;
		}
	}

	/**
	 * A null slot means none was chosen, and an isNull slot means one was chosen but holds no
	 * copy; only when both checks pass is copyTo applied to the stand.
	 */
	public void paste(ArmorStand as, Player p) {
		PlayerSettings settings = settingsMap.get(p);
		if(settings.getSlot() == null) {
			sendMessage(ASEMessages.NO_STAND_CHOOSED, p);
			return;
		}
		if(settings.getSlot().isNull()) {
			sendMessage(ASEMessages.NO_COPIED_AT_SLOT, p);
			return;
		}
		settings.getSlot().copyTo(as);
	}

	/**
	 * Gives a newly spawned stand arms only when the "withArms" config flag is true.
	 */
	public void spawnArms(ArmorStand as) {
		if(spawnArms)
			as.setArms(true);
	}

	/**
	 * The text is colourised first; action-bar messages go out without the prefix, while chat
	 * messages are prefixed.
	 */
	public void sendMessage(String message, Player p) {
		message = Utils.colorizer(message);
		if(hotbarMessages) {
			p.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(message));
		}else {
			p.sendMessage(prefix + message);
		}
	}

	/**
	 * Must run before any settingsMap.get(p) result is dereferenced.
	 */
	public void safeCheck(Player p) {
		if(!settingsMap.containsKey(p)) {
			settingsMap.put(p, new PlayerSettings());
		}
	}

	/**
	 * Looking away from every stand clears the current target and its aqua highlight. Looking at
	 * the current target unselects it, and looking at another stand moves the target and the
	 * highlight to that stand.
	 */
	public void toggleTargetMode(Player p) {
		safeCheck(p);
		PlayerSettings settings = settingsMap.get(p);
		if(!Utils.isLookingAtArmorStand(p)) {
			if(settings.getTargetStand() != null) {
				removeFromTeam(settings.getTargetStand(), ChatColor.DARK_AQUA);
				settings.setTargetStand(null);
			}
			return;
		}
		// isLookingAtArmorStand is true here, but the stand itself is fetched separately, so a
		// null result still ends the call.
		if(Utils.getArmorStandInSight(p) == null) return;
		if(settings.getTargetStand() == null) {
			addToTeam(Utils.getArmorStandInSight(p), ChatColor.DARK_AQUA);
			settings.setTargetStand(Utils.getArmorStandInSight(p));
		}else if(settings.getTargetStand() == Utils.getArmorStandInSight(p)) {
			removeFromTeam(settings.getTargetStand(), ChatColor.DARK_AQUA);
			settings.setTargetStand(null);
		}else {
			removeFromTeam(settings.getTargetStand(), ChatColor.DARK_AQUA);
			addToTeam(Utils.getArmorStandInSight(p), ChatColor.DARK_AQUA);
			settings.setTargetStand(Utils.getArmorStandInSight(p));
		}
		settingsMap.put(p, settings);
	}

	/**
	 * Same selection rules as the sight-based version, applied to a given stand: choosing the
	 * current target clears it, and any other stand becomes the target with the aqua highlight
	 * moved to it.
	 */
	public void toggleTargetMode(Player p, ArmorStand as) {
		safeCheck(p);
		PlayerSettings settings = settingsMap.get(p);
		if(settings.getTargetStand() != null) {
			if(settings.getTargetStand() == as) {
				removeFromTeam(settings.getTargetStand(), ChatColor.DARK_AQUA);
				settings.setTargetStand(null);
			}else {
				removeFromTeam(settings.getTargetStand(), ChatColor.DARK_AQUA);
				addToTeam(as, ChatColor.DARK_AQUA);
				settings.setTargetStand(as);
			}
		}else {
			if(settings.getTargetStand() == null) {
				addToTeam(as, ChatColor.DARK_AQUA);
				settings.setTargetStand(as);
			}else {
				removeFromTeam(settings.getTargetStand(), ChatColor.DARK_AQUA);
				addToTeam(as, ChatColor.DARK_AQUA);
				settings.setTargetStand(as);
			}
		}
		settingsMap.put(p, settings);
	}

	public PlayerSettings getPlayerSettings(Player p) {
		safeCheck(p);
		return settingsMap.get(p);
	}

	/**
	 * Flips membership in one colour team. For a stand that some player targets, glowing is left
	 * on; leaving blue or red hands it to aqua so the target colour stays visible. Non-targets
	 * have glowing switched together with membership.
	 */
	public void toggleTeam(ArmorStand as, ChatColor color) {
		boolean isTarget = isTarget(as);
		switch (color) {
		case BLUE:
			if(blueTeam.hasEntry(as.getUniqueId().toString())) {
				if(isTarget) {
					blueTeam.removeEntry(as.getUniqueId().toString());
					aquaTeam.addEntry(as.getUniqueId().toString());
				}else {
					as.setGlowing(false);
					blueTeam.removeEntry(as.getUniqueId().toString());
				}
			}else {
				if(isTarget) {
					blueTeam.addEntry(as.getUniqueId().toString());
				}else {
					as.setGlowing(true);
					blueTeam.addEntry(as.getUniqueId().toString());
				}
			}
			break;
		case RED:
			if(redTeam.hasEntry(as.getUniqueId().toString())) {
				if(isTarget) {
					redTeam.removeEntry(as.getUniqueId().toString());
					aquaTeam.addEntry(as.getUniqueId().toString());
				}else {
					as.setGlowing(false);
					redTeam.removeEntry(as.getUniqueId().toString());
				}
			}else {
				if(isTarget) {
					redTeam.addEntry(as.getUniqueId().toString());
				}else {
					as.setGlowing(true);
					redTeam.addEntry(as.getUniqueId().toString());
				}
			}
			break;
		case DARK_AQUA:
			if(aquaTeam.hasEntry(as.getUniqueId().toString())) {
				if(isTarget) {
					aquaTeam.removeEntry(as.getUniqueId().toString());
				}else {
					as.setGlowing(false);
					aquaTeam.removeEntry(as.getUniqueId().toString());
				}
			}else {
				if(isTarget) {
					aquaTeam.addEntry(as.getUniqueId().toString());
				}else {
					as.setGlowing(true);
					aquaTeam.addEntry(as.getUniqueId().toString());
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Checks blue, then red, then aqua, and returns that team's colour-coded label, or null when
	 * the stand is in none of them.
	 */
	public String glowColor(ArmorStand as) {
		if(as == null) return null;
		String uuid = as.getUniqueId().toString();
		if(blueTeam.hasEntry(uuid)) {
			return "&9&lBLUE";
		}else if(redTeam.hasEntry(uuid)) {
			return "&c&lRED";
		}else if(aquaTeam.hasEntry(uuid)) {
			return "&b&lAQUA";
		}else {
			return null;
		}
	}

	/**
	 * Turns glowing on and adds the UUID to the team for that colour; other colours do nothing.
	 */
	public void addToTeam(ArmorStand as, ChatColor color) {
		switch (color) {
		case BLUE:
			as.setGlowing(true);
			blueTeam.addEntry(as.getUniqueId().toString());
			break;
		case RED:
			as.setGlowing(true);
			redTeam.addEntry(as.getUniqueId().toString());
			break;
		case DARK_AQUA:
			as.setGlowing(true);
			aquaTeam.addEntry(as.getUniqueId().toString());
			break;
		default:
			break;
		}
	}

	/**
	 * List form of addToTeam that applies the same colour to every stand in the list.
	 */
	public void addToTeam(List<ArmorStand> ass, ChatColor color) {
		for(ArmorStand as : ass) {
			switch (color) {
			case BLUE:
				as.setGlowing(true);
				blueTeam.addEntry(as.getUniqueId().toString());
				break;
			case RED:
				as.setGlowing(true);
				redTeam.addEntry(as.getUniqueId().toString());
				break;
			case DARK_AQUA:
				as.setGlowing(true);
				aquaTeam.addEntry(as.getUniqueId().toString());
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Clears the stand from every team. A targeted stand leaving blue or red is handed to aqua and
	 * keeps glowing.
	 */
	public void removeFromTeam(ArmorStand as) {
		if(as == null) return;
		boolean isTarget = isTarget(as);
		// Read before blue or red hand a targeted stand to aqua, so that it keeps its highlight.
		boolean inAqua = aquaTeam.hasEntry(as.getUniqueId().toString());
		if(blueTeam.hasEntry(as.getUniqueId().toString())) {
			if(isTarget) {
				blueTeam.removeEntry(as.getUniqueId().toString());
				aquaTeam.addEntry(as.getUniqueId().toString());
			}else {
				as.setGlowing(false);
				blueTeam.removeEntry(as.getUniqueId().toString());
			}
		}
		if(redTeam.hasEntry(as.getUniqueId().toString())) {
			if(isTarget) {
				redTeam.removeEntry(as.getUniqueId().toString());
				aquaTeam.addEntry(as.getUniqueId().toString());
			}else {
				as.setGlowing(false);
				redTeam.removeEntry(as.getUniqueId().toString());
			}
		}
		// Only stands already in aqua before this call lose their glow here. A target that was
		// just moved from blue into aqua is not in this group, so it stays highlighted.
		if(inAqua) {
			as.setGlowing(false);
			aquaTeam.removeEntry(as.getUniqueId().toString());
		}
	}

	/**
	 * The DARK_AQUA case ignores isTarget and always turns glowing off; the target-selection
	 * methods rely on this to drop a former target's highlight.
	 */
	public void removeFromTeam(ArmorStand as, ChatColor color) {
		if(as == null) return;
		boolean isTarget = isTarget(as);
		switch (color) {
		case BLUE:
			if(blueTeam.hasEntry(as.getUniqueId().toString())) {
				if(isTarget) {
					blueTeam.removeEntry(as.getUniqueId().toString());
					aquaTeam.addEntry(as.getUniqueId().toString());
				}else {
					as.setGlowing(false);
					blueTeam.removeEntry(as.getUniqueId().toString());
				}
			}
			break;
		case RED:
			if(redTeam.hasEntry(as.getUniqueId().toString())) {
				if(isTarget) {
					redTeam.removeEntry(as.getUniqueId().toString());
					aquaTeam.addEntry(as.getUniqueId().toString());
				}else {
					as.setGlowing(false);
					redTeam.removeEntry(as.getUniqueId().toString());
				}
			}
			break;
		case DARK_AQUA:
			if(aquaTeam.hasEntry(as.getUniqueId().toString())) {
				as.setGlowing(false);
				aquaTeam.removeEntry(as.getUniqueId().toString());
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Unlike the single-stand version, a targeted stand is not handed to aqua. It leaves all three
	 * teams with glowing left on.
	 */
	public void removeFromTeam(List<ArmorStand> ass) {
		for(ArmorStand as : ass) {
			boolean isTarget = isTarget(as);
			if(as == null) continue;
			if(blueTeam.hasEntry(as.getUniqueId().toString())) {
				if(isTarget) {
					blueTeam.removeEntry(as.getUniqueId().toString());
				}else {
					as.setGlowing(false);
					blueTeam.removeEntry(as.getUniqueId().toString());
				}
			}
			if(redTeam.hasEntry(as.getUniqueId().toString())) {
				if(isTarget) {
					redTeam.removeEntry(as.getUniqueId().toString());
				}else {
					as.setGlowing(false);
					redTeam.removeEntry(as.getUniqueId().toString());
				}
			}
			if(aquaTeam.hasEntry(as.getUniqueId().toString())) {
				if(isTarget) {
					aquaTeam.removeEntry(as.getUniqueId().toString());
				}else {
					as.setGlowing(false);
					aquaTeam.removeEntry(as.getUniqueId().toString());
				}
			}
		}
	}

	/**
	 * Flips glowing on the stand in sight without changing any team membership.
	 */
	public void toggleGlow(Player p) {
		if(Utils.isLookingAtArmorStand(p)) {
			ArmorStand as = Utils.getArmorStandInSight(p);
			if(as.isGlowing()) {
				as.setGlowing(false);
			}else {
				as.setGlowing(true);
			}
		}
	}

	public void toggleGlow(ArmorStand as) {
		if(as == null) return;
		if(as.isGlowing()) {
			as.setGlowing(false);
		}else {
			as.setGlowing(true);
		}
	}

	/**
	 * Compares by identity against every player's target and is true if any player currently
	 * targets the stand.
	 */
	public boolean isTarget(ArmorStand as) {
		boolean isTarget = false;
		for(PlayerSettings settings : settingsMap.values()) {
			if(settings.getTargetStand() == null) continue;
			if(settings.getTargetStand() == as) {
				isTarget = true;
			}
		}
		return isTarget;
	}

	/**
	 * Clears every player's target that is the given stand and notifies that player. The put
	 * replaces a value for a key that already exists, so iterating keySet meanwhile does not break
	 * the loop.
	 */
	public void armorStandDeath(ArmorStand as) {
		for(Player p : settingsMap.keySet()) {
			PlayerSettings s = settingsMap.get(p);
			if(s.getTargetStand() == null) continue;
			if(s.getTargetStand() == as) {
				s.setTargetStand(null);
				sendMessage(ASEMessages.TARGET_DESTROYED, p);
				settingsMap.put(p, s);
			}
		}
	}

	/**
	 * Returns the live map itself, so changes made through it affect this controller directly.
	 */
	public HashMap<Player, PlayerSettings> getSettingsMap() {
		return settingsMap;
	}

	/**
	 * The getters below return the step sizes computed in the constructor: degrees, then radians,
	 * then blocks.
	 */
	public double getSoftAdj() {
		return softAdj;
	}

	public double getHardAdj() {
		return hardAdj;
	}

	public double getSoftAdjrad() {
		return softAdjrad;
	}

	public double getHardAdjrad() {
		return hardAdjrad;
	}

	public double getSoftMov() {
		return softMov;
	}

	public double getHardMov() {
		return hardMov;
	}	
}
