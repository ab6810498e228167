/*
 * Drives the app's screens under Robolectric by building each activity from the intent its
 * predecessor recorded, so a flow test is a chain of open calls that each check the intent's
 * target first. Helpers fill the details form, wait for its delayed start, press and release the
 * scan button with the main looper's clock advanced in between, and read the number the result
 * screen shows. Each result read builds a fresh ResultActivity, so the range checks hold for every
 * one of the repeated builds, not just one.
 */
package com.obdedex.weightfinger.scannerprank.fingerprint.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.butt.weightchecker.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Walks the app from the launcher screen to the result screen.
 * ScanActivity's package is instrumented so that its System.currentTimeMillis follows the
 * looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.example.butt.weightchecker")
public class WeightFingerTest {

    /**
     * Compares class names rather than classes, and fails with a clear message instead of a
     * NullPointerException when nothing was started.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull("nothing was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * The target is asserted before building, so a wrong screen fails here rather than being built
     * from a mismatched intent; setup() takes the activity through to resumed and visible.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertOpens(screen, intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the gender button on the launcher screen and returns the details screen it opens. */
    private static HumanInforActivity start(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so a second call on the same
        // shadow gives null until something else starts.
        return open(HumanInforActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private static void calculate(HumanInforActivity details, String age, String feet, String inch) {
        ((EditText) details.findViewById(R.id.agetb)).setText(age);
        ((EditText) details.findViewById(R.id.heightftb)).setText(feet);
        ((EditText) details.findViewById(R.id.heightitb)).setText(inch);
        // The click runs the details screen's validation at once, so a refusal toast is already
        // recorded when this returns.
        details.findViewById(R.id.calculatebtn).performClick();
    }

    /** Waits for the details screen's 3 s timer to open the next screen. */
    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        // Sleeps in real time as well as idling the main looper, so a timer driven by either clock
        // gets its 3 s; 60 passes of 100 ms allow about 6 s before null is returned.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static boolean touch(Activity scan, int action) {
        // The event goes through dispatchTouchEvent, so the button's touch handling sees a press
        // at (10, 10); the result says whether the event was consumed.
        return scan.findViewById(R.id.thumbscanbtn).dispatchTouchEvent(
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, 10, 0));
    }

    private static void hold(Activity scan, long millis) {
        touch(scan, MotionEvent.ACTION_DOWN);
        // idleFor moves the paused looper's clock forward by the whole hold and runs every
        // callback due in between, so a 5000 ms hold takes no real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        touch(scan, MotionEvent.ACTION_UP);
    }

    private static int image(Activity scan) {
        ImageView status = scan.findViewById(R.id.statusweight);
        // Reads which drawable resource the status image was last set from, so the scan state is
        // checked by resource id rather than by pixels.
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    /** Launcher -> details -> ideal weight -> scan (held 5 s) -> the intent for the result screen. */
    private static Intent scanThrough(int button, String feet, String inch) throws InterruptedException {
        HumanInforActivity details = start(button);
        calculate(details, "30", feet, inch);
        IdealWeightActivity ideal = open(IdealWeightActivity.class, awaitStarted(details));
        ideal.findViewById(R.id.scanbtn).performClick();
        ScanActivity scan = open(ScanActivity.class, shadowOf(ideal).getNextStartedActivity());
        // 5000 ms completes a scan, while 4999 ms leaves it incomplete in
        // shortHoldDoesNotCompleteScan.
        hold(scan, 5000);
        return shadowOf(scan).getNextStartedActivity();
    }

    private static int result(Intent intent) {
        ResultActivity result = open(ResultActivity.class, intent);
        // parseInt throws NumberFormatException, failing the test, if the shown text is not a
        // plain integer.
        return Integer.parseInt(((TextView) result.findViewById(R.id.resultidealweight)).getText().toString());
    }

    private static void assertResults(Intent intent, int low, int high) {
        // Thirty separate builds from the same intent, so each check sees a newly computed result.
        for (int i = 0; i < 30; i++) {
            int number = result(intent);
            assertTrue(number + " is outside " + low + " - " + high, number >= low && number <= high);
        }
    }

    @Test
    public void launcherOpensDetailsWithGenderCode() {
        // Each start builds its own MainActivity, so the female click is checked on a fresh
        // screen; 0 is what comes back when the extra is absent.
        assertEquals(1, start(R.id.malebtn).getIntent().getIntExtra("code", 0));
        assertEquals(2, start(R.id.femalebtn).getIntent().getIntExtra("code", 0));
    }

    @Test
    public void detailsOpenIdealWeightAfterDelay() throws InterruptedException {
        HumanInforActivity details = start(R.id.malebtn);
        // Age 30 at 5 ft 9 in on the male screen should give "65 - 80", the same bounds
        // maleResultsComeFromTheMaleTable checks for that height.
        calculate(details, "30", "5", "9");
        assertEquals(View.VISIBLE, details.findViewById(R.id.progressBar).getVisibility());
        // Right after the click the spinner is up and nothing has started, which shows that the
        // next screen waits for the timer.
        assertNull(shadowOf(details).getNextStartedActivity());

        Intent next = awaitStarted(details);
        assertNotNull(next);
        assertEquals("65 - 80", next.getStringExtra("IdealWeight"));
        // The spinner is hidden again once the timer has fired.
        assertEquals(View.GONE, details.findViewById(R.id.progressBar).getVisibility());
    }

    private static void assertRefused(int button, String age, String feet, String inch, String toast) {
        HumanInforActivity details = start(button);
        calculate(details, age, feet, inch);
        // showedToast matches the exact text, doubled spaces included, so these strings must
        // follow the app's messages character for character.
        assertTrue("no toast " + toast, ShadowToast.showedToast(toast));
        assertEquals(View.GONE, details.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void detailsRefuseBadInput() {
        // 4 ft 3 in is below the 4 ft 6 in minimum for a 4-foot height.
        assertRefused(R.id.malebtn, "30", "4", "3", "Inch Must Be Start 4 Feet 6 Inch");
        assertRefused(R.id.malebtn, "30", "", "9", "Height Feet Can Not Be Empty");
        assertRefused(R.id.femalebtn, "30", "5", "", "Height Inch  Can Not Be Empty");
        // 7 ft is refused by the feet check whatever the inches are.
        assertRefused(R.id.femalebtn, "30", "7", "0", "Height Feet Must Be Below 7");
        // 6 ft 1 in is over the male ceiling of 6 ft 0 in.
        assertRefused(R.id.malebtn, "30", "6", "1", "Height Inch Below 6 feet 0 Inch");
        assertRefused(R.id.femalebtn, "30", "3", "0", "Height Must Be At Least  4 Feet 6 Inches");
        // Age 95 gives the age message even with both height fields empty.
        assertRefused(R.id.femalebtn, "95", "", "", "Age Must Be Below 90");
        // 99999999999 exceeds Integer.MAX_VALUE (2147483647), so parsing it fails and the number
        // message appears.
        assertRefused(R.id.malebtn, "99999999999", "5", "9", "Age And Height Must Be Valid Numbers");
        // The male screen lets an empty age through its own checks; Timermap refuses it.
        assertRefused(R.id.malebtn, "", "5", "9", "Age Can Not Be Empty");
    }

    @Test
    public void idealWeightShowsRangeAndOpensScan() {
        // Built directly with the extra, so this screen is tested without waiting on the details
        // screen's timer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdealWeightActivity.class)
                .putExtra("IdealWeight", "43 - 53");
        IdealWeightActivity ideal = open(IdealWeightActivity.class, intent);
        assertEquals("43 - 53", ((TextView) ideal.findViewById(R.id.idealweighttv)).getText().toString());

        ideal.findViewById(R.id.scanbtn).performClick();
        assertOpens(ScanActivity.class, shadowOf(ideal).getNextStartedActivity());
    }

    @Test
    public void shortHoldDoesNotCompleteScan() {
        // Built without an intent, since only touches drive this screen here.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Vibrator vibrator = (Vibrator) scan.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        View bar = scan.findViewById(R.id.bar);

        touch(scan, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.scaning, image(scan));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertNotNull(bar.getAnimation());
        // The shadow vibrator records vibrate calls, so this confirms that the press started one.
        assertTrue(shadowOf(vibrator).isVibrating());

        // 4999 ms is one short of the 5000 ms that completes a scan, so the release must count as
        // incomplete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        touch(scan, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.scanning_not_complete, image(scan));
        assertEquals(View.GONE, bar.getVisibility());
        // getMilliseconds gives the duration of the most recent vibrate call, here the 250 ms one
        // that follows the early release.
        assertEquals(250, shadowOf(vibrator).getMilliseconds());
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void longHoldCompletesScanAndOpensResult() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        hold(scan, 5000);
        assertEquals(R.drawable.scanningcomplete, image(scan));
        assertOpens(ResultActivity.class, shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void femaleShortestResultIsFromItsRange() throws InterruptedException {
        // 4 ft 6 in is the smallest height accepted, per the minimum refused in
        // detailsRefuseBadInput.
        assertResults(scanThrough(R.id.femalebtn, "4", "6"), 28, 35);
    }

    @Test
    public void maleResultsComeFromTheMaleTable() throws InterruptedException {
        // 6 ft 0 in is the tallest male height accepted, and 5 ft 9 in gives the "65 - 80" range
        // that the details test expects.
        assertResults(scanThrough(R.id.malebtn, "6", "0"), 72, 89);
        assertResults(scanThrough(R.id.malebtn, "5", "9"), 65, 80);
    }
}
