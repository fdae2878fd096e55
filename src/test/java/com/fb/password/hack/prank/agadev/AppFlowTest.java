/*
 * Drives the app's activities under Robolectric on a virtual clock and checks each screen's text,
 * timing and the next activity it starts. Each test builds its first activity directly. The
 * helpers chain the flow: idle advances the main looper, startsAfter checks that nothing starts
 * 100 ms before a deadline and the expected activity starts at it, next builds the started
 * activity from its own intent, and withText walks a view tree to find dialog buttons and the
 * icon.
 */
package com.fb.password.hack.prank.agadev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** One test for each thing the app does, through its own activities, resources and manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {

    /**
     * Typed into the mail field and then expected inside the hacking log's text blocks.
     */
    private static final String EMAIL = "someone@example.com";

    @Test
    public void launcherSplashOpensMainAfterThreeSeconds() {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent is handed to the splash, so it is built as a real app
        // launch would build it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivityFB.class, launch).setup().get();
        // Nothing may start at 2900 ms, and MainActivity must start at 3000 ms.
        startsAfter(splash, 3000, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void hackButtonRefusesEmptyEmailAndHandsTypedOneToTheHackingLog() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // With the field empty, the click only raises a toast and starts nothing.
        main.findViewById(R.id.hackBtn).performClick();
        assertEquals("Enter valid Email!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ((EditText) main.findViewById(R.id.mailEditText)).setText(EMAIL);
        main.findViewById(R.id.hackBtn).performClick();
        // Each screen from here on is built from the intent its predecessor started, so the typed
        // address can reach the log through that chain.
        Activity splash = next(main, SplashAnimation.class);
        idle(3000);
        Activity quiz = next(splash, QuestionActivity.class);
        // Five submits with no answer checked are enough to leave the quiz.
        for (int click = 0; click < 5; click++) {
            quiz.findViewById(R.id.submi_Button).performClick();
        }
        Activity log = next(quiz, HackingFB.class);
        // The fills land at 1500, 3000 and 4500 ms, so by 4500 ms both animation1 and textView2
        // have been filled.
        idle(4500);
        assertTrue(text(log, R.id.animation1).contains(EMAIL));
        assertTrue(text(log, R.id.textView2).contains(EMAIL));
    }

    @Test
    public void rateButtonViewsTheStoreSearch() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rateBtn).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/search?q=SampleStudio&hl=en", rate.getDataString());
    }

    @Test
    public void backShowsRateDialogWhoseChoicesRateOrClose() {
        // Each call builds a fresh MainActivity and presses back, so each choice below is tried on
        // its own dialog.
        MainActivity main = exitDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Rate \"Password Hack Prank\"", shadowOf(dialog).getTitle().toString());
        assertNotNull(withText(dialog.getWindow().getDecorView(), "If you like \"Password Hack Prank\" app, "
                + "please take a moment to rate it. Thanks for your support!"));
        // "Rate us!" opens the market page for this app's own package, dismisses the dialog and
        // leaves the activity running.
        withText(dialog.getWindow().getDecorView(), "Rate us!").performClick();
        assertEquals("market://details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // Both closing labels must finish the activity; the label is the failure message, so it
        // shows which one failed.
        for (String close : new String[]{"Yes", "Exit"}) {
            main = exitDialog();
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), close).performClick();
            assertTrue(close, main.isFinishing());
        }

        main = exitDialog();
        // A null text makes withText return the first ImageView without an id, which must be the
        // ad_icon drawable.
        ImageView icon = (ImageView) withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null);
        assertEquals(R.drawable.ad_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wifi.password.finder.prank",
                shadowOf(main).getNextStartedActivity().getDataString());
        // Unlike "Rate us!", the icon both opens the other app's page and finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void secondSplashOpensQuizAfterThreeSeconds() {
        Activity splash = Robolectric.setupActivity(SplashAnimation.class);
        startsAfter(splash, 3000, QuestionActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void quizShowsFiveQuestionsThenOpensHackingLog() {
        Activity quiz = Robolectric.setupActivity(QuestionActivity.class);
        String[] questions = quiz.getResources().getStringArray(R.array.Questions);
        String[] answers1 = quiz.getResources().getStringArray(R.array.RadioButton1);
        String[] answers2 = quiz.getResources().getStringArray(R.array.RadioButton2);
        RadioButton rb1 = quiz.findViewById(R.id.radiob1);
        RadioButton rb2 = quiz.findViewById(R.id.radiob2);
        // Even questions pick the first answer and odd ones the second; each round checks that the
        // question and both answers match index j, that no button is checked yet, and that nothing
        // has started before the fifth submit.
        for (int j = 0; j < 5; j++) {
            assertEquals(questions[j], text(quiz, R.id.qnsTV));
            assertEquals(answers1[j], rb1.getText().toString());
            assertEquals(answers2[j], rb2.getText().toString());
            assertFalse(rb1.isChecked() || rb2.isChecked());
            assertNull(shadowOf(quiz).getNextStartedActivity());
            (j % 2 == 0 ? rb1 : rb2).setChecked(true);
            quiz.findViewById(R.id.submi_Button).performClick();
        }
        started(quiz, HackingFB.class);
        // Back on the quiz finishes it without any dialog.
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void hackingLogFillsBlocksInTimeThenOpensPasswordReveal() {
        Activity log = Robolectric.setupActivity(HackingFB.class);
        int[] blocks = {R.id.animation1, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4};
        // These are gaps between fills, not absolute times: the blocks fill at 1500, 3000, 4500,
        // 6000 and 8000 ms, and the reveal starts 1500 ms later, at 9500.
        long[] gaps = {1500, 1500, 1500, 1500, 2000};
        for (int k = 0; k < blocks.length; k++) {
            // Each block must still be empty 100 ms before it is due and filled once its due time
            // is reached.
            idle(gaps[k] - 100);
            assertEquals("", text(log, blocks[k]));
            idle(100);
            assertNotEquals("", text(log, blocks[k]));
        }
        startsAfter(log, 1500, AnimationActivity.class);
    }

    @Test
    public void passwordRevealAnimatesThenShowsNewPasswordEachVisit() {
        Activity reveal = Robolectric.setupActivity(AnimationActivity.class);
        View image = reveal.findViewById(R.id.imageAnimation);
        // The frame animation must not be set at 1900 ms and must be running at 2000 ms.
        idle(1900);
        assertFalse(image.getBackground() instanceof AnimationDrawable);
        idle(100);
        assertTrue(((AnimationDrawable) image.getBackground()).isRunning());
        // At 9000 ms no dialog exists yet; the password dialog appears by 9500 ms.
        idle(7000);
        assertNull(ShadowDialog.getLatestDialog());
        idle(500);
        String first = password();

        // A second visit must show a different password; with 130 random bits the chance that two
        // match is negligible.
        Robolectric.setupActivity(AnimationActivity.class);
        idle(9500);
        assertNotEquals(first, password());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // OK must dismiss the dialog once the queued click has been handled.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        // After back and destroy, another 9500 ms must show no new dialog, so the latest is still
        // the one closed above.
        ActivityController<AnimationActivity> left = Robolectric.buildActivity(AnimationActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        idle(9500);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    private static String password() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Password Hacked!", shadowOf(dialog).getTitle().toString());
        String message = shadowOf(dialog).getMessage().toString();
        String prefix = "Your Required Password\n  is: ";
        // A 130-bit number written in base 32 uses only digits and lowercase letters, which this
        // pattern checks after the fixed prefix.
        assertTrue(message, message.startsWith(prefix) && message.substring(prefix.length()).matches("[a-z0-9]+"));
        return message;
    }

    private static MainActivity exitDialog() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    /** The view under root that shows this text, or the first ImageView when text is null. */
    private static View withText(View root, String text) {
        // With a null text, only an ImageView without an id matches; otherwise a TextView must
        // show exactly the given text.
        if (text == null ? root instanceof ImageView && root.getId() == View.NO_ID
                : root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // The loop runs zero times for a leaf view; children are searched depth first, so the
        // first match in layout order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Compares class names because the started intent names its target only through its component.
     */
    private static Intent started(Activity from, Class<? extends Activity> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void startsAfter(Activity from, long millis, Class<? extends Activity> next) {
        // Stops 100 ms short of the deadline so that an activity started too early makes the
        // assertNull fail.
        idle(millis - 100);
        assertNull(shadowOf(from).getNextStartedActivity());
        idle(100);
        started(from, next);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Building from the started intent passes its extras to the new activity, as a real start
        // would.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /**
     * Runs every main-looper task due within this much virtual time, so delayed posts fire without
     * waiting in real time.
     */
    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
