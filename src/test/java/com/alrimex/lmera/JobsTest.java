/*
 * Robolectric tests that walk the app's screens: they click buttons found by their text, start
 * each launched activity by hand, and count ad SDK calls read back from the log tag StartApp. The
 * helpers chain together: start builds an activity through setup, follow clicks a button and
 * starts the intent the click recorded, and ads counts the showAd messages that name one screen
 * class. Timed behaviour is checked by advancing the paused main looper with pass.
 */
package com.alrimex.lmera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of ../shared/jobs.md; the ad SDK stand-in's log shows where ads come. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @Before
    public void showLog() {
        // Also prints each log line, so a run shows the SDK calls in order while sdkCalls still
        // reads them from ShadowLog.
        ShadowLog.stream = System.out;
    }

    private static Activity start(Class<? extends Activity> screen) {
        // setup() runs create, start and resume, so onCreate's ad and any dialog exist before the
        // activity is returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the activity that the intent names, as Android does. */
    private static Activity start(Intent intent) throws Exception {
        // Needs an explicit intent, because the class name comes from its component.
        String name = intent.getComponent().getClassName();
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    private static List<View> views(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Clicks the button with the text and starts the screen that it launches. */
    private static Activity follow(Activity from, String button) throws Exception {
        // Only the first match is clicked. An empty list fails here with an index error.
        views(from, button).get(0).performClick();
        // Robolectric only records the started intent and does not launch the activity, hence the
        // explicit start. The intent is consumed, and a click that starts nothing yields null.
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static List<String> sdkCalls() {
        List<String> calls = new ArrayList<>();
        // Messages stay in logging order, so index 0 is the earliest SDK call.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartApp")) calls.add(item.msg);
        return calls;
    }

    private static int ads(Activity screen) {
        // Counts exact messages such as "showAd gbmessenger2" by class name, so another instance
        // of the same screen adds to the count, while init and onBackPressed messages never do.
        return (int) sdkCalls().stream().filter(("showAd " + screen.getClass().getSimpleName())::equals).count();
    }

    private static void pass(long millis) {
        // Runs every delayed main-thread message that falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void start() throws Exception {
        Activity first = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alrimex.lmera"));
        assertEquals(gbmessenger1.class, first.getClass());
        // The first SDK call must be init, carrying the app id string and the launching screen's
        // name.
        assertEquals("init " + first.getString(R.string.startapp_ad) + " gbmessenger1", sdkCalls().get(0));
        assertEquals(gbmessenger2.class, follow(first, "Next").getClass());
        // Creation shows no ad here; each button press adds one, giving 1 after Next and 2 after
        // Exit.
        assertEquals(1, ads(first));
        assertEquals(finishconfi.class, follow(first, "Exit").getClass());
        assertEquals(2, ads(first));
    }

    @Test
    public void setupStepsLeadToMainScreen() throws Exception {
        Activity two = start(gbmessenger2.class);
        Activity three = follow(two, "Next");
        assertEquals(gbmessenge3.class, three.getClass());
        assertEquals(gbmessengerMainActivity.class, follow(three, "Next").getClass());
        // Two ads each: one from creation, one from pressing Next.
        assertEquals(2, ads(two));
        assertEquals(2, ads(three));
    }

    @Test
    public void spinnerHoldsSevenSecondsThenAdsFollow() {
        for (Class<? extends Activity> screen : List.of(gbmessenger2.class, gbmessenge3.class, gbsettingmessenger.class, finishconfi.class)) {
            Activity a = start(screen);
            Dialog spinner = ShadowDialog.getLatestDialog();
            // All four screens log one ad on creation. Only gbsettingmessenger adds another when
            // the spinner closes at 7 s, giving 2 against 1, and every screen adds one more a
            // second later.
            int atSeven = a instanceof gbsettingmessenger ? 2 : 1;
            assertEquals(1, ads(a));
            // Back on the spinner must not close it early.
            spinner.onBackPressed();
            // 6900 ms still shows the spinner, and the next 100 ms reaches the 7000 ms close.
            pass(6900);
            assertTrue(spinner.isShowing());
            pass(100);
            assertFalse(spinner.isShowing());
            assertEquals(atSeven, ads(a));
            pass(1000);
            assertEquals(atSeven + 1, ads(a));
            // Closed while the spinner shows, or before the last ad: the dialog goes and no ad follows.
            for (long closing : new long[] {3000, 7500}) {
                ActivityController<? extends Activity> closed = Robolectric.buildActivity(screen).setup();
                Dialog left = ShadowDialog.getLatestDialog();
                pass(closing);
                // Read before destroy, so any ad logged later would change the count.
                int shown = ads(a);
                closed.destroy();
                assertFalse(left.isShowing());
                // 5000 ms reaches past any ad still scheduled.
                pass(5000);
                assertEquals(shown, ads(a));
            }
        }
    }

    @Test
    public void mainScreenOpensSettings() throws Exception {
        Activity main = start(gbmessengerMainActivity.class);
        assertEquals(gbsettingmessenger.class, follow(main, "Settings").getClass());
        // One ad from creation and one from the Settings click.
        assertEquals(2, ads(main));
    }

    @Test
    public void eachSettingChangeShowsToastAndAd() throws Exception {
        Activity settings = start(gbsettingmessenger.class);
        RadioGroup options = settings.findViewById(R.id.radioGroup2);
        for (int i = 0; i < 2; i++) {
            options.getChildAt(i).performClick();
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(settings.getString(R.string.messg), ShadowToast.getTextOfLatestToast());
            assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
            // Creation accounts for the first ad, so after click i the count is i + 2, for example
            // 3 after the second option.
            assertEquals(i + 2, ads(settings));
        }
        assertEquals(gbmessengerfinish.class, follow(settings, "Next").getClass());
    }

    @Test
    public void exitConfirmation() throws Exception {
        Activity confirm = start(finishconfi.class);
        assertEquals(gbmessengerfinish.class, follow(confirm, "No").getClass());
        // Creation gives the one ad; No adds none, and Yes adds the second.
        assertEquals(1, ads(confirm));
        assertEquals(finishgb.class, follow(confirm, "Yes").getClass());
        assertEquals(2, ads(confirm));
    }

    @Test
    public void finishScreensOpenWithTheirLayouts() {
        // Each finish layout must hold exactly one view with this text.
        assertEquals(1, views(start(gbmessengerfinish.class), "Setup finished.").size());
        assertEquals(1, views(start(finishgb.class), "All done.").size());
    }

    @Test
    public void backGoesToAdSdkThenFinishes() {
        for (Class<? extends Activity> screen : List.of(gbmessenger2.class, gbmessenge3.class, gbmessengerMainActivity.class,
                gbsettingmessenger.class, finishconfi.class, gbmessengerfinish.class, finishgb.class)) {
            Activity a = start(screen);
            a.onBackPressed();
            List<String> calls = sdkCalls();
            // The SDK's back call must be the last one logged, and isFinishing then shows that the
            // normal back handling ran after it.
            assertEquals("onBackPressed " + screen.getSimpleName(), calls.get(calls.size() - 1));
            assertTrue(a.isFinishing());
        }
    }
}
