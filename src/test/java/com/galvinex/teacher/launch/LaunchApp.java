package com.galvinex.teacher.launch;

import com.galvinex.stub.server.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command's main: starts the backend stand-in, then runs {@link StartApp} under Robolectric with the steps given as arguments or,
 * one a line, in the property launch.steps (see README: tap, type, back, open).
 */
public final class LaunchApp {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("launch.steps", String.join("\n", args));
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        StubServer.start();
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
