/*
 * Runs a scripted session against the app: the steps come from the launch.steps property, one word
 * a line, and an optional leading `link ADDRESS` pair is passed to the first launch. The loop
 * walks that word list with one index, and each step moves it past its own arguments, so a step
 * and its arguments are simply consecutive words. A trailing "-" makes the loop pull more words
 * from standard input through readStep, appended to the same list. After each step the consumed
 * words are echoed and the screen is printed; an IllegalArgumentException from a step is printed
 * and the run goes on.
 */
package com.galvinex.teacher.launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app as a user would: the launcher activity (or a deep link given as `link ADDRESS`
 * first), then each step, printing the screen after each. Not matched by surefire's includes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        String raw = System.getProperty("launch.steps", "");
        // An empty or blank property gives no steps, so only the launch and its screen are
        // printed.
        List<String> args = raw.trim().isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(raw.trim().split("\n")));
        AppDriver driver = new AppDriver();
        String link = null;
        // The link needs its address word as well, so a lone "link" stays an ordinary step and
        // falls to the unknown-step case.
        if (args.size() >= 2 && args.get(0).equals("link")) {
            link = args.get(1);
            args = args.subList(2, args.size());
        }
        driver.launch(link);
        System.out.print(driver.describe());
        // a last step "-": more steps follow on standard input, one a line (e.g. a code read from the log)
        boolean fromInput = !args.isEmpty() && args.get(args.size() - 1).equals("-");
        // The "-" is dropped here, so it never runs as a step, and this fresh list is the one
        // readStep appends to.
        if (fromInput) args = new ArrayList<>(args.subList(0, args.size() - 1));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // readStep is only asked once the listed words run out, and it adds at least one word
        // before returning true. For example, with "tap", "login", "-": tap consumes login, i
        // reaches 2, and the next input line `type et_phone "138 0000"` adds three words.
        for (int i = 0; i < args.size() || fromInput && readStep(input, args); i++) {
            String step = args.get(i);
            // The echo below starts from the step's own word, so it shows the step with every
            // argument it consumed.
            int first = i;
            try {
                switch (step) {
                    case "tap": {
                        String target = args.get(++i);
                        // "tap X in Y" needs two more words after X; otherwise X is tried as a
                        // view id name, and then as visible text. For example, with "tap", "Send",
                        // "in", "list": i is 1, 3 < 4 holds, i moves to 3 and tapIn gets ("Send",
                        // "list").
                        if (i + 2 < args.size() && args.get(i + 1).equals("in")) {
                            i += 2;
                            driver.tapIn(target, args.get(i));
                        } else if (driver.app().getResources().getIdentifier(target, "id", driver.app().getPackageName()) != 0) {
                            driver.tap(target);
                        } else {
                            driver.tapText(target);
                        }
                        break;
                    }
                    case "type":
                        driver.type(args.get(++i), args.get(++i));
                        break;
                    case "swipe":
                        driver.swipe(args.get(++i));
                        break;
                    case "touch":
                        // A bad number throws NumberFormatException, which is an
                        // IllegalArgumentException, so it is reported like any other failing step.
                        driver.touch(args.get(++i), Float.parseFloat(args.get(++i)), Float.parseFloat(args.get(++i)));
                        break;
                    case "pick":
                        driver.pick(args.get(++i), args.get(++i));
                        break;
                    case "allow":
                    case "deny":
                        driver.answerPermissions(step.equals("allow"));
                        break;
                    case "choose":
                        driver.choosePicture(args.get(++i));
                        break;
                    case "wait":
                        // the settle that follows lets the last 3 s pass (30 quiet rounds of 100 ms)
                        for (int round = Integer.parseInt(args.get(++i)) * 10 - 30; round > 0; round--) {
                            // For example, "wait 5" gives 50 − 30 = 20 rounds of 100 ms, which is
                            // 2 s, and settle covers the last 3 s; any wait of 3 s or less runs no
                            // rounds here.
                            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                        }
                        driver.settle();
                        break;
                    case "js":
                        driver.js(args.get(++i));
                        break;
                    case "back":
                        driver.back();
                        break;
                    case "launch":
                        driver.launch(null);
                        break;
                    case "open": {
                        String route = args.get(++i);
                        android.content.Intent extras = new android.content.Intent();
                        // Each extra takes three words (kind, key, value) and is read only when
                        // all three are there. --ei gives an int, --ez a boolean, and --es a
                        // string; for example, "open /x --ei id 5" passes id = 5 as an int.
                        while (i + 3 < args.size() && args.get(i + 1).matches("--e[siz]")) {
                            String kind = args.get(++i), key = args.get(++i), value = args.get(++i);
                            if (kind.equals("--ei")) extras.putExtra(key, Integer.parseInt(value));
                            else if (kind.equals("--ez")) extras.putExtra(key, Boolean.parseBoolean(value));
                            else extras.putExtra(key, value);
                        }
                        driver.open(route, extras);
                        break;
                    }
                    default:
                        // The reported word is skipped and the loop moves on to the next word.
                        throw new IllegalArgumentException("unknown step: " + step);
                }
            } catch (IllegalArgumentException e) {
                System.out.println("  ! " + e.getMessage());
            }
            // Echoes the words from the step through the last argument it consumed.
            System.out.println("> " + String.join(" ", args.subList(first, Math.min(i + 1, args.size()))));
            System.out.print(driver.describe());
            // The flush puts each screen out before the next readLine can block on standard input.
            System.out.flush();
        }
    }

    /** Reads the next non-empty line of steps ("quoted text" stays one word); false at the end of the input. */
    private static boolean readStep(BufferedReader input, List<String> args) {
        try {
            for (String line; (line = input.readLine()) != null; ) {
                // A quoted run becomes one word without its quotes, and any other non-space run is
                // a word; for example, `type et_name "a b"` yields three words.
                Matcher word = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
                int before = args.size();
                while (word.find()) args.add(word.group(1) != null ? word.group(1) : word.group(2));
                // A blank line adds no words, so reading moves on to the next line.
                if (args.size() > before) return true;
            }
        } catch (IOException e) {
            // A read error is printed and ends the steps, just as the end of input does.
            System.out.println("  ! " + e);
        }
        return false;
    }
}
