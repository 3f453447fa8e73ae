/*
 * Runs the plugin end to end on the stub Server and checks the printed output and the saved
 * config.yml. A script line is a console command, "op Name", or a player name followed by a slash
 * command, "click slot [MATERIAL amount]", "close" or "inv". All runs in one test share the
 * temporary plugins folder, so the next run loads what an earlier run saved.
 */
package me.cydedex.codes;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReferralCodesTest {

    static final String CREATE = "referralcodes create vip";
    static final String MENU = "Al /referralcodes codes";

    @TempDir
    File plugins;

    /**
     * Prints from start-up and from every script line go to memory and are returned as one string;
     * the plugin.yml and config.yml come from the test class loader.
     */
    String run(String... lines) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Server server = new Server();
        server.start(getClass().getClassLoader(), plugins);
        List.of(lines).forEach(server::run);
        System.setOut(stdout);
        return out.toString();
    }

    String config() throws Exception {
        return Files.readString(plugins.toPath().resolve("ReferralCodes/config.yml"));
    }

    @Test
    void startAndUsage() throws Exception {
        assertTrue(run("Bob /referralcodes", "referralcodes").endsWith("Codes\nCONSOLE: /referralcodes codes\n"));
    }

    @Test
    void create() throws Exception {
        String out = run(CREATE, "referralcodes create VIP", "referralcodes create", "Bob /referralcodes create a");
        assertTrue(out.endsWith("exists\nCONSOLE: (!) /referralcodes create <code>\n") && config().contains("vip:"));
    }

    @Test
    void delete() throws Exception {
        String out = run(CREATE, "Bob /referralcodes vip", "referralcodes delete vip", "referralcodes delete vip");
        assertTrue(out.endsWith("vip\nCONSOLE: (!) A code with this name does not exist\n") && !config().contains("vip"));
    }

    @Test
    void claimOnceAndDropWhatDoesNotFit() throws Exception {
        List<String> lines = new ArrayList<>(List.of(CREATE, "op Al", MENU, "Al click 0"));
        // Thirty-seven stacks of 63 make 2331 diamonds; a claimer's 36 slots hold 36 × 64 = 2304,
        // which leaves the 27 expected as dropped and a full slot 35.
        for (int slot = 0; slot < 37; slot++)
            lines.add("Al click " + slot + " DIAMOND 63");
        // Bob claims with VIP, which finds vip, so code names match without regard to case.
        lines.addAll(List.of("Al close", "Bob /referralcodes VIP", "Bob /referralcodes vip", "Bob /referralcodes x", "referralcodes x", "Cy /referralcodes vip", "Bob inv"));
        String out = run(lines.toArray(String[]::new));
        assertTrue(out.contains("Dropped 27 DIAMOND\nBob: (!) Code claimed\nBob hears ENTITY_PLAYER_LEVELUP\nBob: (!) Already claimed\n"
                + "Bob: (!) Invalid code\nCONSOLE: (!) Invalid code\nDropped 27 DIAMOND\nCy") && out.endsWith("  35: 64 DIAMOND\n"));
    }

    @Test
    void restartLoadsCodesAndClaims() throws Exception {
        run(CREATE, "Bob /referralcodes vip");
        // The second server reloads the code and Bob's claim, so creating it again reports that it
        // exists.
        assertTrue(run(CREATE, "Bob /referralcodes vip").endsWith("exists\nBob: (!) Already claimed\n"));
    }

    @Test
    void codesMenu() throws Exception {
        String out = run("op Al", CREATE, "Bob /referralcodes codes", "referralcodes codes", MENU, "Al click 0");
        assertTrue(out.endsWith("vip\nAl sees Manage Codes\n  0: 1 NAME_TAG vip\nAl sees Contents: vip\nAl's click was cancelled\n"));
    }

    @Test
    void contentsEditorSavesItemsLeft() throws Exception {
        // A click with no item empties slot 0 again, so only the emeralds are saved, and they
        // reach Bob's first slot.
        String out = run("op Al", CREATE, MENU, "Al click 0", "Al click 0 DIAMOND 2", "Al click 4 EMERALD 3", "Al click 0",
                "Al close", "Bob /referralcodes vip", "Bob inv");
        assertTrue(out.contains("Al: (!) Code contents saved") && out.endsWith("Bob\n  0: 3 EMERALD\n") && !config().contains("DIAMOND"));
        // After a restart the emeralds are shown at slot 0, not slot 4.
        assertTrue(run("op Al", MENU, "Al click 0").endsWith("vip\n  0: 3 EMERALD\nAl's click was cancelled\n"));
    }

}
