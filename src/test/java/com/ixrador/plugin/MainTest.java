/*
 * Runs the plugin inside a Server built over a fresh temporary folder for each test, which enables
 * the plugin and replays console lines, with player and console messages printed to standard
 * output. Each test checks the exact text a batch of lines printed, minus the plugin's colored
 * prefix.
 */
package com.ixrador.plugin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private Server server;

	@Before
	public void start() throws Exception {
		// Autoflush and UTF-8 make each printed line reach out at once and let § decode intact.
		System.setOut(new PrintStream(out, true, UTF_8));
		server = new Server(folder.getRoot());
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	private String run(String... lines) throws Exception {
		for (String line : lines) {
			server.run(line);
		}
		// The reset makes each call return only the output of its own lines.
		String text = out.toString(UTF_8).replace("§b[§eJoinMessage§b]", "");
		out.reset();
		return text;
	}

	@Test
	public void greetsAndAnnouncesLeaving() throws Exception {
		assertEquals("§f JoinMessage 1.0§f is enabled\n[Ana] §bWelcome, §eAna\n[Ana] §7Have fun!\n[Ana] §eAna §ajoined\n§eAna §ajoined\n", run("join Ana"));
		assertEquals("§eAna §cleft\n§f JoinMessage 1.0§f is disabled\n", run("quit Ana", "stop"));
	}

	@Test
	public void jmReloadsForOperatorsOnly() throws Exception {
		Path config = folder.getRoot().toPath().resolve("JoinMessage/config.yml");
		// readString needs config.yml to have been written while enabling in start; once each ':
		// true' becomes ': false', the last assertion expects the default join and quit messages.
		Files.writeString(config, Files.readString(config).replace(": true", ": false"));
		run("join Ana op", "join Bob");
		assertEquals("[Bob] §c You don't have permissions to run this command\n[Bob] §f Use /jm reload\n[Bob] §c This command does not exist\n"
				+ "§c You cannot execute commands from the console\n[Ana] §f The config was reloaded\n", run("Bob /jm reload", "Bob /jm", "Bob /jm x", "jm reload", "Ana /jm reload"));
		assertEquals("[Ana] §eBob left the game\n§eBob left the game\n[Ana] §eBob joined the game\n[Bob] §eBob joined the game\n§eBob joined the game\n", run("quit Bob", "join Bob"));
	}
}
