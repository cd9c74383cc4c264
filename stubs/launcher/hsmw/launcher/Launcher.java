package hsmw.launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs the backend stand-in on 127.0.0.1, points the app at it (system property
 * hsmw.server) and runs the app under Robolectric (LauncherSession), reading the user's actions
 * from stdin. Usage: stubs/run-app [port].
 */
public class Launcher {
    public static void main(String[] args) throws Exception {
        // Retrofit and OkHttp take their Android paths (callbacks on the main looper) only on Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        hsmw.server.Backend backend = hsmw.server.Backend.start(port);
        System.setProperty("hsmw.server", backend.baseUrl());
        // the phone's network switch (action "network off|on"), handed across Robolectric's class loader
        System.getProperties().put("hsmw.network", (java.util.function.Consumer<Boolean>) on -> backend.setOffline(!on));
        Result result = new JUnitCore().run(LauncherSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
