/*
 * A JUnit rule that runs stubs/server/StandInServer.java in a separate JVM as a single-file
 * program with the given bank, from before to after each test or, as a class rule, the whole
 * class. The child's output and errors go to one log, truncated at each start, which before polls
 * for the line ready and pictures reads back.
 */
package com.minonia.keytoisromechanicalengineering;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;

/**
 * Runs the stand-in quiz servers and picture host (stubs/server/StandInServer.java) with a given
 * question bank for one test class or one test, and reads back the picture paths it has served.
 */
final class StandInHosts extends ExternalResource {

    private final String bank;
    private final File log = new File("target/stand-in-server.log");
    private Process server;

    StandInHosts(String bank) {
        this.bank = bank;
    }

    @Override
    protected void before() throws Exception {
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/StandInServer.java", bank)
                .redirectErrorStream(true).redirectOutput(log).start();
        // Polls every 100 ms for up to a minute; a child that exits or stays silent fails with its
        // log.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!output().contains("ready")) {
            if (!server.isAlive() || System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("The stand-in server did not start: " + output());
            }
            Thread.sleep(100);
        }
    }

    @Override
    protected void after() {
        server.destroy();
    }

    /**
     * Every picture path served so far, oldest first.
     */
    List<String> pictures() throws Exception {
        List<String> paths = new ArrayList<>(output());
        // Removes only the first ready; for example [ready, /a/q1.jpg] gives [/a/q1.jpg].
        paths.remove("ready");
        return paths;
    }

    private List<String> output() throws Exception {
        return Files.readAllLines(log.toPath(), StandardCharsets.UTF_8);
    }
}
