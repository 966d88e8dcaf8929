/*
 * Test helpers shared by the screen tests. reset starts the test server, clears its state and puts
 * static singletons of the app and its libraries back to their first values by reflection. The
 * user helpers add a user to the server and save its issued token through AuthManager, and
 * loggedIn also sets the is_login preference. waitFor, idle and click run Robolectric's main
 * looper so that answers posted from io threads get delivered. The rest lay views out, write a
 * small JPEG and answer the photo picker.
 */
package com.wang.GOTunai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.dm.library.params.AuthManager;
import com.dm.library.utils.SharedPreferencesUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.wang.GOTunai.login.LoginActivity;
import com.wang.GOTunai.testserver.State;
import com.wang.GOTunai.testserver.TestServer;
import com.wang.GOTunai.utils.ActivityStack;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests share: a fresh backend stand-in and fresh app singletons per test, signed-in
 * users, and waiting for requests that answer on the main thread.
 */
public class AppSupport {

    /**
     * Counter appended to generated phones, so two signIn calls in the same nanosecond still get
     * different numbers.
     */
    private static int phones;

    public static void reset() {
        TestServer.start();
        TestServer.state().reset();
        // Finishes every activity the app's stack holds, so no screen from an earlier test
        // receives events.
        ActivityStack.getInstance().exitApp(null);
        set(EventBus.class, "defaultInstance", null);
        // a click disables ButterKnife's listeners until the main looper runs again; a new test has a new looper
        set(DebouncingOnClickListener.class, "enabled", true);
        // FileProvider keeps the roots of the first test's storage; each test has storage of its own
        set(FileProvider.class, "sCache", new HashMap<>());
        // Clears the static instance field of each of these fragment classes so the next test does
        // not meet an earlier test's fragment. A class that cannot be loaded is skipped.
        for (String c : new String[]{"view.home.HomeFragment", "view.payback.PaybackFragment", "mine.MineFragment",
                "mine.mydata.fragment.MyDataNewFragment"}) {
            try {
                set(Class.forName("com.wang.GOTunai." + c), "instance", null);
            } catch (ClassNotFoundException e) {
                // not in the build yet
            }
        }
    }

    /**
     * Sets a static field, private or not. Any reflection failure becomes an
     * IllegalStateException, so a renamed field fails the test at once.
     */
    private static void set(Class<?> type, String field, Object value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A registered user whose session the app holds, as after a login. */
    public static State.User loggedIn(String phone) {
        State.User user = withToken(phone);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "is_login", true);
        return user;
    }

    /** A new user with a phone of its own whose token the app holds (without the login flag). */
    public static State.User signIn() {
        // The phone is "0812", then the nanosecond clock modulo 100000000, then the counter. With
        // nanoTime ending in 12345678 and phones at 0, it is "0812123456780".
        return signIn("0812" + System.nanoTime() % 100000000L + phones++);
    }

    /** Starts the server stand-in, re-arms ButterKnife's clicks and gives the app the new user's token. */
    public static State.User signIn(String phone) {
        set(DebouncingOnClickListener.class, "enabled", true);
        TestServer.start();
        return withToken(phone);
    }

    private static State.User withToken(String phone) {
        // Every such user gets the password "x"; these helpers rely on the token, not a login.
        State.User user = TestServer.state().addUser(phone, "x");
        AuthManager.getInstance().saveToken(RuntimeEnvironment.getApplication(), TestServer.state().issueToken(user));
        return user;
    }

    /** Logs in through the login screen as a user would and waits until it closes. */
    public static LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_input_password)).setText(password);
        click(login.findViewById(R.id.tv_login));
        // A successful login finishes its screen, so isFinishing marks that the request and its
        // answer are through.
        waitFor(login::isFinishing);
        return login;
    }

    /** Runs the main looper until the condition holds (requests run on io threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds of wall time with an AssertionError.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper runs before each check, so a condition that holds after the pending tasks
            // returns on the first pass. This is why waitFor(() -> true) just runs the looper
            // once.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The short sleep lets io threads post their answers before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and lets the click settle (ButterKnife's listeners take one click per loop). */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Lays a list out so its rows exist as views. */
    public static void layout(View view) {
        idle();
        // Measures at exactly 1080 by 1920 and lays out at that size so a RecyclerView binds its
        // visible rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** A small JPEG in the app's cache. */
    public static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap compressed as JPEG at quality 90.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Chooses the album in the open photo chooser and answers the picker with the file. */
    public static void pickFromAlbum(Activity activity, File photo) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The first dialog item starts the picker for a result. Its intent is taken so the answer
        // can be matched to it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(photo.getAbsolutePath()));
        // Answers with RESULT_CODE_ITEMS and a one-item list holding the photo's absolute path, as
        // the picker would.
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
    }
}
