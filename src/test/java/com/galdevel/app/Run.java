/*
 * Launches StartActivity, waits until it finishes, then builds MainActivity from the very intent
 * the splash started, so the main screen gets the extras the splash put in it. After a further
 * wait, it walks MainActivity's view tree and prints every visible non-empty text, headed by the
 * activity's name and the local server's URL.
 */
package com.galdevel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdevel.app.view.activitys.MainActivity;
import com.galdevel.app.view.activitys.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start, as the README gives it (`mvn -q test -Dtest=Run`): the API server
 * replacement, then StartActivity under Robolectric, one second of splash, then MainActivity. It
 * prints the texts the user then sees.
 */
@RunWith(RobolectricTestRunner.class)
public class Run extends AppTest {

    @Test
    public void start() throws Exception {
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitUntil(() -> start.isFinishing());
        Intent next = shadowOf(start).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        long end = System.currentTimeMillis() + 3000;
        // A condition on the clock turns waitUntil into a fixed three-second pause for
        // MainActivity's startup work before the screen is read.
        waitUntil(() -> System.currentTimeMillis() > end);
        System.out.println("== " + main.getClass().getSimpleName() + " (server " + server.url() + ")");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning here skips the whole subtree, so text inside a hidden or gone container is
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Pre-order walk: a view's own text prints before its children's texts. Button and
        // EditText are TextView subclasses, so their texts print too, but any TextView with empty
        // text prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
