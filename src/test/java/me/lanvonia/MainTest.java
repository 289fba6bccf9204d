/*
 * Runs the plug-in inside StandInServer from scripted console lines and compares all printed
 * output, color codes included, with an exact transcript. Each run enables the plug-in afresh on
 * the test's temporary folder, which writes the default config unless one is already there. A
 * status line prints a player's food, health, flight, game mode and the world time, so the tests
 * can see what each command or event changed.
 */
package me.lanvonia;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

	/**
	 * Steve joins with the permission node of each of the seven commands; a player holds only the
	 * nodes listed after the name on the join line.
	 */
	static final String STEVE = "join Steve lanvonia.day lanvonia.night lanvonia.feed lanvonia.heal lanvonia.fly lanvonia.gamemode lanvonia.gms";
	/**
	 * Fall damage comes before lava damage, so the tests can tell a cancelled fall from other
	 * damage. Each damage that goes through takes one point from Steve's starting health of 10.
	 */
	static final String[] EVENTS = {"join Steve", "Steve break", "Steve place", "Steve damage fall", "Steve damage lava", "status Steve"};

	/**
	 * JUnit gives each test a new empty folder, so a config written by one test never reaches
	 * another.
	 */
	@TempDir
	File folder;

	/** Starts the stand-in server with the plug-in in the temporary folder and returns what the lines print. */
	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The constructor already enables the plug-in, so any config a test wants must be in
		// folder before run is called.
		StandInServer server = new StandInServer(folder, new PrintStream(out, true, UTF_8));
		for (String line : lines) {
			server.handle(line);
		}
		return out.toString(UTF_8);
	}

	byte[] defaultConfig() throws Exception {
		return getClass().getResourceAsStream("/config.yml").readAllBytes();
	}

	@Test
	void startWritesTheConfigAndEveryCommandRefusesWithoutItsPermission() throws Exception {
		// Alex joined with no nodes, so each of the seven commands refuses, and the status line
		// shows that nothing changed.
		assertEquals("""
				[Alex] §8[§bLanvonia§8] §cYou do not have permission to do that.
				""".repeat(7) + "Alex food=10 health=10.0 flight=false mode=SURVIVAL time=0\n",
				run("join Alex", "Alex /day", "Alex /night", "Alex /feed", "Alex /heal", "Alex /fly", "Alex /gamemode 1", "Alex /gms", "status Alex"));
		// The file lands under plugins/ plus the plugin.yml name and matches the bundled
		// config.yml byte for byte.
		assertArrayEquals(defaultConfig(), Files.readAllBytes(folder.toPath().resolve("plugins/Lanvonia/config.yml")));
	}

	@Test
	void dayAndNightSetTheTime() throws Exception {
		// The console gets Wrong usage from /day. For Steve, day sets the time to 6000 and night
		// to 18000.
		assertEquals("""
				[console] §8[§bLanvonia§8] §cWrong usage.
				[Steve] §8[§bLanvonia§8] §7The time is set to day.
				Steve food=10 health=10.0 flight=false mode=SURVIVAL time=6000
				[Steve] §8[§bLanvonia§8] §7The time is set to night.
				Steve food=10 health=10.0 flight=false mode=SURVIVAL time=18000
				""", run(STEVE, "console /day", "Steve /day", "status Steve", "Steve /night", "status Steve"));
	}

	@Test
	void feedAndHealFillTheSenderOrTheNamedPlayer() throws Exception {
		// Names match ignoring case (alex, ALEX), and an offline name is refused. The console may
		// target a player, who then sees CONSOLE as the healer. Feeding and healing raise food and
		// health from 10 to 20.
		assertEquals("""
				[Steve] §8[§bLanvonia§8] §7You have been fed.
				[Steve] §8[§bLanvonia§8] §7You healed §bAlex§7.
				[Alex] §8[§bLanvonia§8] §7You have been healed by §bSteve§7.
				[Steve] §8[§bLanvonia§8] §7You have been healed.
				[Steve] §8[§bLanvonia§8] §7You fed §bAlex§7.
				[Alex] §8[§bLanvonia§8] §7You have been fed by §bSteve§7.
				Steve food=20 health=20.0 flight=false mode=SURVIVAL time=0
				Alex food=20 health=20.0 flight=false mode=SURVIVAL time=0
				[Steve] §8[§bLanvonia§8] §cThat player is not online.
				[Steve] §8[§bLanvonia§8] §cThat player is not online.
				[console] §8[§bLanvonia§8] §7You healed §bAlex§7.
				[Alex] §8[§bLanvonia§8] §7You have been healed by §bCONSOLE§7.
				[console] §8[§bLanvonia§8] §cWrong usage.
				""", run(STEVE, "join Alex", "Steve /feed", "Steve /heal alex",
				"Steve /heal", "Steve /feed ALEX", "status Steve", "status Alex", "Steve /feed Notch", "Steve /heal Notch",
				"console /heal Alex", "console /feed"));
	}

	@Test
	void flyTogglesTheSenderOrTheNamedPlayer() throws Exception {
		// Two toggles of each player bring flight back to false, as both status lines show.
		assertEquals("""
				[Steve] §8[§bLanvonia§8] §7Flight §aenabled§7.
				[Steve] §8[§bLanvonia§8] §7Flight §cdisabled§7.
				[Steve] §8[§bLanvonia§8] §7Flight §aenabled §7for §bAlex§7.
				[Alex] §8[§bLanvonia§8] §7Flight §aenabled §7by §bSteve§7.
				[Steve] §8[§bLanvonia§8] §7Flight §cdisabled §7for §bAlex§7.
				[Alex] §8[§bLanvonia§8] §7Flight §cdisabled §7by §bSteve§7.
				Steve food=10 health=10.0 flight=false mode=SURVIVAL time=0
				Alex food=10 health=10.0 flight=false mode=SURVIVAL time=0
				[Steve] §8[§bLanvonia§8] §cThat player is not online.
				[console] §8[§bLanvonia§8] §7Flight §aenabled §7for §bAlex§7.
				[Alex] §8[§bLanvonia§8] §7Flight §aenabled §7by §bCONSOLE§7.
				""", run(STEVE, "join Alex", "Steve /fly", "Steve /fly", "Steve /fly Alex", "Steve /fly Alex",
				"status Steve", "status Alex", "Steve /fly Notch", "console /fly Alex"));
	}

	@Test
	void gamemodeSetsTheModeOrExplainsItsUsage() throws Exception {
		// The modes come from c, 2, SPEC and 0. No argument prints the correct usage, and 4 gives
		// Wrong usage and keeps the mode. /gms after /gamemode 1 brings Steve back to survival.
		assertEquals("""
				[Steve] §8[§bLanvonia§8] §7Your game mode is now §bcreative§7.
				Steve food=10 health=10.0 flight=false mode=CREATIVE time=0
				[Steve] §8[§bLanvonia§8] §7Your game mode is now §badventure§7.
				Steve food=10 health=10.0 flight=false mode=ADVENTURE time=0
				[Steve] §8[§bLanvonia§8] §7Your game mode is now §bspectator§7.
				Steve food=10 health=10.0 flight=false mode=SPECTATOR time=0
				[Steve] §8[§bLanvonia§8] §7Your game mode is now §bsurvival§7.
				Steve food=10 health=10.0 flight=false mode=SURVIVAL time=0
				[Steve] §8[§bLanvonia§8] §7Correct usage: §3/§bgamemode 0,1,2,3
				[Steve] §8[§bLanvonia§8] §cWrong usage.
				Steve food=10 health=10.0 flight=false mode=SURVIVAL time=0
				[Steve] §8[§bLanvonia§8] §7Your game mode is now §bcreative§7.
				[Steve] §8[§bLanvonia§8] §7Your game mode is now §bsurvival§7.
				Steve food=10 health=10.0 flight=false mode=SURVIVAL time=0
				[console] §8[§bLanvonia§8] §cWrong usage.
				""", run(STEVE, "Steve /gamemode c", "status Steve", "Steve /gamemode 2", "status Steve", "Steve /gamemode SPEC",
				"status Steve", "Steve /gamemode 0", "status Steve", "Steve /gamemode", "Steve /gamemode 4", "status Steve",
				"Steve /gamemode 1", "Steve /gms", "status Steve", "console /gamemode 1"));
	}

	@Test
	void eventsGoThroughWhileSwitchedOn() throws Exception {
		// With the default config all four events are allowed, so both damages count: 10 - 2 = 8.
		assertEquals("""
				break allowed
				place allowed
				damage allowed
				damage allowed
				Steve food=10 health=8.0 flight=false mode=SURVIVAL time=0
				""", run(EVENTS));
	}

	@Test
	void eventsAreCancelledWhileSwitchedOffButOtherDamageIsLeftAlone() throws Exception {
		// Written before run, so saveDefaultConfig finds the file and keeps it.
		Path config = folder.toPath().resolve("plugins/Lanvonia/config.yml");
		Files.createDirectories(config.getParent());
		Files.writeString(config, new String(defaultConfig(), UTF_8).replace("Enabled: true", "Enabled: false"));
		// Only the fall damage is cancelled, so Steve loses one point for the lava: 10 - 1 = 9.
		assertEquals("""
				break cancelled
				place cancelled
				damage cancelled
				damage allowed
				Steve food=10 health=9.0 flight=false mode=SURVIVAL time=0
				""", run(EVENTS));
	}

}
