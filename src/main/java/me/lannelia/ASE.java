/*
 * Bukkit plugin entry point: on enable it stores a static reference to itself, makes sure the data
 * folder and default config exist, builds and initialises the inventory manager, creates the
 * editor controller, and registers the "ase" command executor and the tool event listener. Other
 * classes reach these shared objects through getInstance() and the two getters.
 */
package me.lannelia;

import me.lannelia.commands.EditorCommand;
import me.lannelia.controller.EditorController;
import me.lannelia.listeners.ToolListener;
import me.lannelia.smartinvsplus.InventoryManager;

import org.bukkit.plugin.java.JavaPlugin;

public final class ASE extends JavaPlugin {
     private static ASE instance;
     private InventoryManager inventoryManager;
     private EditorController editorController;
     
    @Override
    public void onEnable() {
        // Set before any other setup, so getInstance() already returns this plugin while the
        // objects below are being built.
        instance = this;
        
        loadConfiguration();
        
        inventoryManager = new InventoryManager(this);
        inventoryManager.init();
        
        editorController = new EditorController();
        
        getCommand("ase").setExecutor(new EditorCommand());
        getServer().getPluginManager().registerEvents(new ToolListener(), this);
    }

    @Override
    public void onDisable() {
    }
    
    private void loadConfiguration(){
        if(!getDataFolder().exists())
            getDataFolder().mkdir();
        
        saveDefaultConfig();
    }
    
    /**
     * Returns null until onEnable has run, since the static field starts unset.
     */
    public static ASE getInstance(){
        return instance;
    }
    
    public InventoryManager getInventoryManager() {
        return inventoryManager;
    }
    
    public EditorController getController(){
        return editorController;
    }
}
