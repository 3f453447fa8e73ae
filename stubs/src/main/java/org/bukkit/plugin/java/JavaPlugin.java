// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;

import lombok.Getter;
import lombok.SneakyThrows;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

@Getter
public abstract class JavaPlugin {

    private Server server;
    private File configFile;
    private FileConfiguration config;

    public void init(Server server, File dataFolder) {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public abstract void onEnable();

    public Command getCommand(String name) {
        return server.getCommands().get(name);
    }

    public FileConfiguration getConfig() {
        // Loads the file alone; Bukkit also sets the jar's config.yml as defaults.
        if (config == null)
            config = FileConfiguration.load(configFile);
        return config;
    }

    public void saveConfig() {
        getConfig().save(configFile);
    }

    @SneakyThrows
    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile.toPath());
        }
    }

}
