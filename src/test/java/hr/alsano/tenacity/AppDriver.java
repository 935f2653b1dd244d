package hr.alsano.tenacity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.List;
import java.util.function.BooleanSupplier;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import com.squareup.picasso.PicassoProvider;
import hr.alsano.tenacity.data.storage.ZootRoomDatabase;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import org.koin.core.context.DefaultContextExtKt;
import sync.SyncManager;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.app.Dialog;

/** Drives the app as its user does: launches activities, follows the ones they start, reads the screen. */
public final class AppDriver {

    private AppDriver() { }

    private static Object picassoStartedFor;

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    /** The activity that shows in its place: a new instance after the app called recreate(). */
    public static Activity current(Activity activity) {
        ActivityController<? extends Activity> controller = CONTROLLERS.get(activity);
        if (controller == null || controller.get() == activity) return activity;
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * SyncManager is a Kotlin object that injects its Koin instances on first use: on a device it lives as
     * long as the app's process. Robolectric keeps it from test to test while each test starts a new app,
     * so it is put back as it was before its first use, to inject the instances of the app that uses it next.
     */
    private static void resetSyncManager() throws ReflectiveOperationException {
        Object uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null);
        for (Field field : SyncManager.class.getDeclaredFields()) {
            field.setAccessible(true);
            if (field.getName().equals("syncingGameIds")) field.set(null, new MutableLiveData<>());
            if (field.getName().equals("lastSyncTime")) field.set(null, 0L);
            if (!field.getName().endsWith("$delegate")) continue;
            Object lazy = field.get(null);
            String property = field.getName().substring(0, field.getName().length() - "$delegate".length());
            Class<?> type = SyncManager.class.getDeclaredMethod(
                    "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1)).getReturnType();
            Field initializer = lazy.getClass().getDeclaredField("initializer");
            initializer.setAccessible(true);
            initializer.set(lazy, (Function0<Object>) () -> KoinJavaComponent.get(type, null, null));
            Field value = lazy.getClass().getDeclaredField("_value");
            value.setAccessible(true);
            value.set(lazy, uninitialized);
        }
    }

    /** Closes the app's database and stops Koin, which ZootApp started (each test gets a new app). */
    public static void stopApp() throws ReflectiveOperationException {
        // Destroyed as when the app is closed: their coroutines (the sync) and observers stop
        for (ActivityController<? extends Activity> controller : new HashSet<>(CONTROLLERS.values())) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        resetSyncManager();
        ((ZootRoomDatabase) KoinJavaComponent.get(ZootRoomDatabase.class, null, null)).close();
        DefaultContextExtKt.stopKoin();
        CONTROLLERS.clear();
    }

    /** What a device does when the app's process starts, once for each new app. */
    public static void startApp() throws ReflectiveOperationException {
        if (picassoStartedFor != RuntimeEnvironment.getApplication()) {
            // A device creates the providers of the app's manifest at start; Robolectric only on first use.
            Robolectric.setupContentProvider(PicassoProvider.class);
            resetSyncManager();
            picassoStartedFor = RuntimeEnvironment.getApplication();
        }
    }

    /** Creates, starts and shows the activity that the intent names, then lets the main looper run. */
    public static Activity launch(Intent intent) throws ReflectiveOperationException {
        startApp();
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    public static Activity launch(Class<? extends Activity> type) throws ReflectiveOperationException {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity started by the app, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the view with this id: the activity it started, or null. */
    public static Intent openedBy(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return nextStarted();
    }

    /** Launches each activity the app starts, from the given one on; returns the one that shows last. */
    public static Activity follow(Activity activity) throws ReflectiveOperationException {
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (next.getComponent() == null) {
                // Another app's screen (browser, custom tab, mail, chooser): shown as the intent.
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.print("Opens: " + next.getAction() + " " + next.getDataString() + (inner == null ? ""
                        : " with " + inner.getAction() + " " + inner.getDataString() + " "
                        + inner.getStringExtra(Intent.EXTRA_TEXT)) + "\n\n");
                continue;
            }
            activity = launch(next);
        }
        return activity;
    }

    /**
     * Types the profile into the sign-in screen, presses Sign in and waits until it closes or the form is back:
     * whether it did within waitFor's time.
     */
    public static boolean typeAndSignIn(Activity signIn, String profile) throws InterruptedException {
        return typeAndSignIn(signIn, profile, false);
    }

    /** The same, pressing the keyboard's Done in the field instead of Sign in if pressDone. */
    public static boolean typeAndSignIn(Activity signIn, String profile, boolean pressDone) throws InterruptedException {
        TextView field = signIn.findViewById(R.id.steam_url);
        field.setText(profile);
        if (pressDone) field.onEditorAction(EditorInfo.IME_ACTION_DONE); else signIn.findViewById(R.id.sign_in).performClick();
        return waitFor(() -> signIn.isFinishing() || signIn.findViewById(R.id.login_root).isShown());
    }

    /** Starts the app, signs in with the profile and confirms the privacy info: the home screen that shows. */
    public static Activity signInToHome(String profile) throws Exception {
        Activity signIn = follow(launch(StartActivity.class));
        typeAndSignIn(signIn, profile);
        Activity privacyInfo = follow(signIn);
        privacyInfo.findViewById(R.id.btn_confirm).performClick();
        return settleAndFollow(privacyInfo);
    }

    /**
     * Runs the main looper, its clock moving on with real time (animations, delays), until the condition
     * holds (IO work runs on real threads), for up to 10 s.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, 20);
    }

    /** The same, the main looper's clock moving on by tickMillis between looks at the condition. */
    public static boolean waitFor(BooleanSupplier condition, long tickMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tickMillis));
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper until the app started an activity, or until the screen stayed the same for
     * half a second with no progress indicator shown and none of its coroutines running (up to 10 s); then
     * follows the started activities, and settles on the last one the same way.
     */
    public static Activity settleAndFollow(Activity activity) throws Exception {
        while (true) {
            activity = settle(current(activity));
            Activity next = follow(activity);
            if (next == activity) return activity;
            activity = next;
        }
    }

    private static Activity settle(Activity activity) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        long since = System.currentTimeMillis();
        String last = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            draw(activity.getWindow().getDecorView());
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) break;
            String now = screen(activity);
            boolean loading = isLoading(activity.getWindow().getDecorView()) || isWorking(activity);
            if (!now.equals(last)) {
                last = now;
                since = System.currentTimeMillis();
            } else if (!loading && System.currentTimeMillis() - since >= 500) {
                break;
            }
            Thread.sleep(20);
            activity = current(activity);
        }
        return activity;
    }

    /** Whether a coroutine of the screen or of its fragments still runs (loading, signing in, the sync). */
    private static boolean isWorking(Activity activity) {
        List<LifecycleOwner> owners = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            owners.add((FragmentActivity) activity);
            owners.addAll(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        }
        for (LifecycleOwner owner : owners) {
            Job job = LifecycleOwnerKt.getLifecycleScope(owner).getCoroutineContext().get(Job.Key);
            for (java.util.Iterator<Job> children = job.getChildren().iterator(); children.hasNext(); ) {
                if (children.next().isActive()) return true;
            }
        }
        return false;
    }

    private static boolean isLoading(View view) {
        if (!view.isShown()) return false;
        // A spinner, not a bar that shows an amount
        if (view instanceof android.widget.ProgressBar && ((android.widget.ProgressBar) view).isIndeterminate()) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (isLoading(group.getChildAt(i))) return true;
        }
        return false;
    }

    /** The texts of the views that are shown, in the order they are laid out, then the last toast. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, true);
        return texts;
    }

    /** The non-empty texts of the view and of the views in it that are shown (isShown), in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, false);
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean onScreenOnly) {
        if (!view.isShown()) return;
        // Views of other pages or scrolled away are not on the screen
        if (onScreenOnly && !view.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, onScreenOnly);
        }
    }

    /** The dialog that shows over the screen, or null. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        // A dialog goes with its activity's window when that activity finishes.
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isFinishing() ? null : dialog;
    }

    /** Clicks the shown view with this text (in the shown dialog first) or its nearest clickable parent. */
    public static boolean clickText(Activity activity, String text) {
        return clickText(activity, text, false);
    }

    /** The same, with a long press on the nearest long-clickable view. */
    public static boolean clickText(Activity activity, String text, boolean longPress) {
        Dialog dialog = shownDialog();
        View view = dialog == null ? null : findText(dialog.getWindow().getDecorView(), text);
        if (view == null) view = findText(activity.getWindow().getDecorView(), text);
        return click(view, longPress);
    }

    /** Clicks the shown view with this text in root, or its nearest clickable parent. */
    public static boolean clickText(View root, String text) {
        return click(findText(root, text), false);
    }

    private static boolean click(View view, boolean longPress) {
        while (view != null && !(longPress ? view.isLongClickable() : view.isClickable())) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) return false;
        if (longPress) view.performLongClick(); else view.performClick();
        return true;
    }

    private static View findText(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // an image button shows its word in its picture, which its description reads
        if (view instanceof ImageView && text.equals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Activity name, visible texts, the shown dialog's texts and the last toast, one a line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getSimpleName() + "\n");
        for (String text : visibleTexts(activity)) out.append("  ").append(text.replace('\n', ' ')).append('\n');
        Dialog dialog = shownDialog();
        if (dialog != null) {
            out.append("Dialog:\n");
            List<String> texts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), texts, true);
            for (String text : texts) out.append("  ").append(text.replace('\n', ' ')).append('\n');
        }
        if (ShadowToast.getLatestToast() != null) {
            out.append("Toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    /** Draws the view as the screen does, which also moves scrolls on (a page change of a ViewPager). */
    private static Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Draws the activity's window into target/<name>.png (needs @GraphicsMode(NATIVE)). */
    public static File savePng(Activity activity, String name) throws IOException {
        Bitmap bitmap = draw(activity.getWindow().getDecorView());
        Dialog dialog = shownDialog();
        if (dialog != null) {
            // The dialog's window over the screen's, centred.
            Bitmap over = draw(dialog.getWindow().getDecorView());
            new Canvas(bitmap).drawBitmap(over, (bitmap.getWidth() - over.getWidth()) / 2f,
                    (bitmap.getHeight() - over.getHeight()) / 2f, null);
        }
        File out = new File("target/" + name + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
