/*
 * Bukkit plugin entry point. On enable it saves the default config, builds the code manager and
 * loads the stored codes, then creates the menu and registers the command executor and GUI
 * listener. The static instance and the getters let commands, menus and the manager reach this
 * shared state.
 */
package me.cydedex.codes;

import me.cydedex.codes.cmds.CodeCmds;
import me.cydedex.codes.gui.MainMenu;
import me.cydedex.codes.gui.manager.GuiListener;
import me.cydedex.codes.manager.CodeManager;

import org.bukkit.plugin.java.JavaPlugin;

public class ReferralCodes extends JavaPlugin {

    private static ReferralCodes plugin;

    private MainMenu mainMenu;
    private CodeManager codeManager;

    @Override
    public void onEnable() {

        // set the plugin instance
        plugin = this;

        // save the default config
        this.saveDefaultConfig();

        // init the code manager
        codeManager = new CodeManager(this);
        // Codes are loaded before the command is registered, so the first command already sees the
        // stored codes.
        codeManager.loadCodes();

        // init the main menu
        mainMenu = new MainMenu(this);

        this.registerCommands();
        this.registerListeners();

    }

    private void registerListeners() {
        this.getServer().getPluginManager().registerEvents(new GuiListener(), this);
    }

    private void registerCommands() {
        this.getCommand("referralcodes").setExecutor(new CodeCmds(this));
    }

    public static ReferralCodes getPlugin() { return plugin; }
    public MainMenu getMainMenu() { return mainMenu; }
    public CodeManager getCodeManager() { return codeManager; }

}
