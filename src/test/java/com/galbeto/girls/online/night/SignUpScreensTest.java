/*
 * Drives the sign-up screens in Robolectric. LoginActivity shows either its sign-in and register
 * buttons or only next, depending on the "next" extra. It checks the login and then the password
 * before answering, and it shows a done snackbar for the "done" extra. Each next button must pass
 * "counter" along the chain from LoginActivity through its next mode, NameActivity, AboutActivity
 * and PhotoActivity back to LoginActivity. NameActivity's birthday field must follow a dotted two,
 * two and four digit mask.
 */
package com.galbeto.girls.online.night;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SignUpScreensTest {

    /**
     * setup takes the activity through create, start and resume, so its views exist when this
     * returns.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent counter(int value) {
        return new Intent().putExtra("counter", value);
    }

    /**
     * Returns the text of the snackbar shown once pending main-thread work has run, or null if
     * there is none.
     */
    private static String snackbar(Activity activity) {
        ShadowLooper.idleMainLooper();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        if (text == null) return null;
        // Lets the short snackbar time out, so that the next one is not queued behind it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return text.getText().toString();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call sees only what this
     * click started.
     */
    private static Intent clickNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loginModesFollowTheNextExtra() {
        LoginActivity signIn = start(LoginActivity.class, counter(3));
        assertEquals(View.GONE, signIn.findViewById(R.id.md_next).getVisibility());
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.md_sign).getVisibility());
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.md_register).getVisibility());

        LoginActivity next = start(LoginActivity.class, counter(3).putExtra("next", true));
        assertEquals(View.VISIBLE, next.findViewById(R.id.md_next).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.md_sign).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.md_register).getVisibility());
    }

    @Test
    public void signInChecksLoginThenPassword() {
        LoginActivity activity = start(LoginActivity.class, counter(0));
        activity.findViewById(R.id.md_sign).performClick();
        assertEquals(activity.getString(R.string.error_login), snackbar(activity));

        activity = start(LoginActivity.class, counter(0));
        ((EditText) activity.findViewById(R.id.tiet_login)).setText("ann");
        ((EditText) activity.findViewById(R.id.tiet_password)).setText("  ");
        // With the login filled in and a password of blanks, the password error shows, so blanks
        // count as empty.
        activity.findViewById(R.id.md_sign).performClick();
        assertEquals(activity.getString(R.string.error_password), snackbar(activity));
    }

    @Test
    public void signInAnswersAfterOneSecond() {
        LoginActivity activity = start(LoginActivity.class, counter(0));
        ((EditText) activity.findViewById(R.id.tiet_login)).setText("ann");
        ((EditText) activity.findViewById(R.id.tiet_password)).setText("secret");
        activity.findViewById(R.id.md_sign).performClick();
        // No snackbar at 900 ms but one at 1100 ms puts the answer at about one second, and even
        // with both fields filled the answer is error_sign.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(snackbar(activity));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(activity.getString(R.string.error_sign), snackbar(activity));
    }

    @Test
    public void registerAndNextCarryTheCounter() {
        Intent register = clickNext(start(LoginActivity.class, counter(4)), R.id.md_register);
        assertEquals(LoginActivity.class.getName(), register.getComponent().getClassName());
        assertTrue(register.getBooleanExtra("next", false));
        assertEquals(4, register.getIntExtra("counter", 0));

        // In next mode the same screen's next button leads on to NameActivity.
        Intent name = clickNext(start(LoginActivity.class, counter(4).putExtra("next", true)), R.id.md_next);
        assertEquals(NameActivity.class.getName(), name.getComponent().getClassName());
        assertEquals(4, name.getIntExtra("counter", 0));
    }

    @Test
    public void doneExtraShowsTheDoneSnackbar() {
        LoginActivity activity = start(LoginActivity.class, counter(0).putExtra("done", true));
        assertEquals(activity.getString(R.string.done), snackbar(activity));
        // Without "done", no snackbar appears at start.
        assertNull(snackbar(start(LoginActivity.class, counter(0))));
    }

    @Test
    public void birthdayFollowsTheMask() {
        NameActivity activity = start(NameActivity.class, counter(0));
        EditText birthday = activity.findViewById(R.id.tiet_birthday);
        birthday.setText("1");
        assertEquals("1", birthday.getText().toString());
        // Digits are grouped two, two and four with dots: "0102" becomes "01.02", and in
        // "01a02199012" the letter is dropped and the digits past eight are cut off, giving
        // "01.02.1990".
        birthday.setText("0102");
        assertEquals("01.02", birthday.getText().toString());
        birthday.setText("01a02199012");
        assertEquals("01.02.1990", birthday.getText().toString());
    }

    @Test
    public void nameAboutAndPhotoPassTheCounterOn() {
        Intent about = clickNext(start(NameActivity.class, counter(7)), R.id.md_next);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(7, about.getIntExtra("counter", 0));

        Intent photo = clickNext(start(AboutActivity.class, counter(7)), R.id.md_next);
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(7, photo.getIntExtra("counter", 0));

        Intent login = clickNext(start(PhotoActivity.class, counter(7)), R.id.md_next);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(7, login.getIntExtra("counter", 0));
        // The last step adds "done" for the snackbar and leaves out "next", so LoginActivity opens
        // in sign-in mode.
        assertTrue(login.hasExtra("done"));
        assertFalse(login.hasExtra("next"));
    }
}
