/*
 * Drives the plugin's data command end to end. run feeds scripted lines through standard input
 * into the stub server's main and returns everything printed, and each test compares that with the
 * expected text. Each run starts a new server, so players who joined in earlier runs do not carry
 * over.
 */
package me.riley;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class PlayerDataTest {

    /**
     * Fields follow the stub's join order: name, host, port, world, x, y, z, health, food, flight,
     * then permissions. Only Steve holds playerdata.use.
     */
    static final String STEVE = "join Steve 127.0.0.1 50123 world 10.5 64 -3.2 19.6 18 true playerdata.use\n";
    static final String ALEX = "join Alex 127.0.0.2 50200 world_nether -0.5 70 100 7.4 3 false\n";
    static final String DATA = """
            Everything has been enabled!
            [Steve] §c§lPlayerData
            [Steve] §cIP §r%s
            [Steve] §cName §r%s
            [Steve] §cUUID §r%s
            [Steve] §cWorld §r%s
            [Steve] §cCoordinates §r X: %s Y: %s Z: %s
            [Steve] §cFlight §r%s
            [Steve] §cHealth §r%s
            [Steve] §cFood §r%s
            """;

    static String run(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        Server.main(new String[0]);
        return out.toString(UTF_8);
    }

    @Test
    void enablesAndRefusesTheConsole() throws Exception {
        // A line that does not start with a player name goes to the console sender, which prints
        // without a name prefix.
        assertEquals("Everything has been enabled!\nWe only allow this command to be accessed by players.\n", run("data\n"));
    }

    @Test
    void refusesAPlayerWithoutPermission() throws Exception {
        assertEquals("Everything has been enabled!\n[Alex] §cNo Permission.\n", run(ALEX + "Alex data\n"));
    }

    @Test
    void showsThePlayersOwnData() throws Exception {
        String printed = run(STEVE + "Steve data\n");
        // The UUID is read back after run because Bukkit still holds that run's server.
        // Coordinates are expected floored, so -3.2 gives -4.
        assertEquals(DATA.formatted("127.0.0.1:50123", "Steve", Bukkit.getPlayer("Steve").getUniqueId(), "world",
                10, 64, -4, true, 20.0, 18), printed);
    }

    @Test
    void showsAnotherOnlinePlayersData() throws Exception {
        // aLEX finds Alex because player names match case-insensitively, and Nobody ends in the
        // not-found line.
        String printed = run(STEVE + ALEX + "Steve data aLEX\nSteve data Nobody\n");
        assertEquals(DATA.formatted("127.0.0.2:50200", "Alex", Bukkit.getPlayer("Alex").getUniqueId(), "world_nether",
                -1, 70, 100, false, 7.0, 3) + "[Steve] §cPlayer not found.\n", printed);
    }
}
