/*
 * Runs the app in one Robolectric test that reads one command per line from standard input,
 * applies it to a Phone and prints the screen after each command. Blank lines and lines starting
 * with # are skipped, and an unknown command prints the usage instead of a screen.
 */
package hsmw.launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * One session of the app under Robolectric, driven by the user's actions on stdin, one a line:
 * show, tap &lt;id or text&gt;, type &lt;id&gt; &lt;text&gt;, back, wait &lt;ms&gt;,
 * location &lt;lat&gt; &lt;lng&gt;, start &lt;Activity&gt; [key=value ...], network off|on, push &lt;text&gt; (tap a push
 * notification), quit.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherSession {
    @Test
    public void run() throws Exception {
        Phone phone = new Phone();
        phone.boot();
        System.out.print(phone.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "quit":
                        return;
                    case "show":
                        break;
                    case "tap":
                        phone.tap(line.substring(4).trim());
                        break;
                    case "type":
                        phone.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        phone.back();
                        break;
                    case "wait":
                        phone.settle(Long.parseLong(words[1]));
                        break;
                    case "location":
                        phone.location(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                        break;
                    case "start":
                        String[] parts = line.split("\\s+");
                        phone.start(parts[1], java.util.Arrays.copyOfRange(parts, 2, parts.length));
                        break;
                    case "network":
                        @SuppressWarnings("unchecked")
                        java.util.function.Consumer<Boolean> network = (java.util.function.Consumer<Boolean>) System.getProperties().get("hsmw.network");
                        network.accept(words[1].equals("on"));
                        phone.settle(300);
                        break;
                    case "push":
                        phone.tapNotification(line.substring(4).trim());
                        break;
                    default:
                        System.out.println("  ? show | tap <id or text> | type <id> <text> | back | wait <ms> | location <lat> <lng> | start <Activity> [key=value ...] | network off|on | push <text> | quit");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("  ! " + e);
                e.printStackTrace();
            }
            System.out.print(phone.screen());
        }
    }
}
