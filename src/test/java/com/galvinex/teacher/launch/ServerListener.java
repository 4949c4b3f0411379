package com.galvinex.teacher.launch;

import com.galvinex.stub.server.StubServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the backend stand-in once for the test run (surefire's listener, outside Robolectric's
 * sandboxes), on the app's BASE_URL setting.
 */
public class ServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        StubServer.start();
    }
}
