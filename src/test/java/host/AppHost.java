/*
 * Interactive driver for the app under Robolectric. main records the target and runs this class
 * through JUnitCore, so RobolectricTestRunner builds the sandbox from the class's @Config (a
 * landscape television screen) before run starts. run launches the first screen, then handles each
 * standard-input line with command and settle. settle idles the looper, follows started and
 * finished activities, and prints the visible texts. The shared state is a stack of
 * ActivityControllers whose top is the foreground screen. Dialog-aware commands use the latest
 * dialog only while it is showing.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command's host (not a test): starts the manifest's launcher activity, or the activity
 * or fragment class named by -Dhost.target, under Robolectric, then reads commands from standard
 * input (key, click, type, back, open, wait, dump, shot) and prints the screen's texts after each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /**
     * Top is the resumed activity. Entries below it have been paused and stopped, and settle
     * restarts one when the activity above it finishes.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Number of toasts already reported, so settle prints a toast line only when a new toast has
     * been shown.
     */
    private int toastsSeen;

    public static void main(String[] args) {
        if (args.length > 0) {
            // A first argument overrides any -Dhost.target given on the command line.
            System.setProperty("host.target", args[0]);
        }
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.err.println("host failed: " + failure.getTrace()));
        // Exits with 0 only when run completed without a failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String target = System.getProperty("host.target", "");
        if (target.isEmpty()) {
            // With no target, the app starts from its leanback launcher intent, which matches the
            // television qualifier in @Config.
            launch(app.getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName()));
        } else {
            open(target);
        }
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Stops at end of input, or as soon as the stack empties because the last activity
        // finished.
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
            // A limit of 3 keeps the typed text whole: "type search_et red ruby ring" splits into
            // type, search_et and "red ruby ring".
            String[] words = line.trim().split("\\s+", 3);
            try {
                // An exception from a command is printed and the loop goes on, but settle is
                // skipped for that line.
                command(words);
                settle();
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        // Tears down the remaining activities from the top downward.
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
    }

    /** Starts an activity of the app, or shows a fragment in a plain FragmentActivity, on top. */
    private void open(String target) throws Exception {
        // Class.forName throws for an unknown name. Fragment targets need a no-argument
        // constructor for getDeclaredConstructor().newInstance().
        if (Fragment.class.isAssignableFrom(Class.forName(target))) {
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            stack.push(controller);
            Fragment fragment = (Fragment) Class.forName(target).getDeclaredConstructor().newInstance();
            // commitNow attaches the fragment synchronously, so its views exist when settle prints
            // the screen.
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        } else {
            // Any other name is treated as an activity class inside the app's own package.
            launch(new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), target)));
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the new activity through create, start and resume.
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    private Activity current() {
        return stack.peek().get();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog counts as none, so commands fall back to the activity window.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void command(String[] words) throws Exception {
        switch (words[0]) {
            case "key": {
                // Takes a numeric code or a key name, with or without the KEYCODE_ prefix;
                // DPAD_DOWN becomes KEYCODE_DPAD_DOWN.
                int code = words[1].matches("\\d+") ? Integer.parseInt(words[1])
                        : KeyEvent.keyCodeFromString(words[1].startsWith("KEYCODE_") ? words[1] : "KEYCODE_" + words[1]);
                // Through the window's view root, as a device delivers keys, so the D-pad moves focus
                View decor = (dialog() != null ? dialog().getWindow() : current().getWindow()).getDecorView();
                ((ShadowViewRootImpl) Shadow.extract(decor.getViewRootImpl())).callWindowFocusChanged(true);
                // Idles after granting window focus, so focus is in place before the key events
                // arrive.
                shadowOf(Looper.getMainLooper()).idle();
                // Sends a down then an up event, idling after each, so the pair behaves like one
                // key press.
                for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                    decor.getViewRootImpl().dispatchInputEvent(new KeyEvent(action, code));
                    shadowOf(Looper.getMainLooper()).idle();
                }
                break;
            }
            case "click":
                find(words[1]).performClick();
                break;
            case "type":
                ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "back":
                // Back goes to the showing dialog if there is one, otherwise to the top activity.
                if (dialog() != null) {
                    dialog().onBackPressed();
                } else {
                    current().onBackPressed();
                }
                break;
            case "wait":
                // Runs for wall-clock time. Each step advances the looper clock by 50 ms and also
                // sleeps 50 ms, so replies from background threads can arrive; wait 500 takes
                // about ten steps.
                for (long end = System.currentTimeMillis() + Long.parseLong(words[1]); System.currentTimeMillis() < end; ) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(50);
                }
                break;
            case "dump":
                // Prints the screen's view tree, then the dialog's tree with each line prefixed by
                // "dialog ".
                dump(current().getWindow().getDecorView(), "");
                if (dialog() != null) {
                    dump(dialog().getWindow().getDecorView(), "dialog ");
                }
                break;
            case "open":
                open(words[1]);
                break;
            case "shot":
                shot(words[1]);
                break;
            default:
                // Unknown commands print this usage line, and settle still reprints the screen
                // afterward.
                System.out.println("commands: key <KEYCODE>, click <id>, type <id> <text>, back, open <class>, wait <ms>, dump, shot <file.png>");
        }
    }

    /** A view by id name: in the shown dialog first, then the screen; app ids, then android's. */
    private View find(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 when the name is not found, which triggers the lookup among
        // android's own ids.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(name, "id", "android");
        }
        View view = dialog() != null ? dialog().getWindow().getDecorView().findViewById(id) : null;
        view = view != null ? view : current().getWindow().getDecorView().findViewById(id);
        // An id of 0 means the name exists in neither package, so no view lookup can succeed.
        if (id == 0 || view == null) {
            throw new IllegalArgumentException("no view " + name);
        }
        return view;
    }

    /** Idles the main looper, follows started and finished activities, prints the screen. */
    private void settle() throws Exception {
        // Idles first, so posted work such as startActivity calls has run before the started
        // intents are drained.
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        // Drains every started intent. Intents for the app's own package are pushed as new
        // screens, and a finishing predecessor is removed and destroyed so back cannot return to
        // it.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                ActivityController<? extends Activity> previous = stack.peek();
                launch(next);
                if (previous != null && previous.get().isFinishing()) {
                    stack.remove(previous);
                    previous.destroy();
                }
            } else {
                // Intents for other packages are only reported, never launched.
                System.out.println("started outside the app: " + next);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Pops finished activities from the top and resumes the one beneath, repeating until the
        // top is alive or the stack is empty.
        while (!stack.isEmpty() && current().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().start().resume();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (stack.isEmpty()) {
            System.out.println("== app finished");
            return;
        }
        // Prints one summary line: the activity class followed by each visible non-empty text,
        // each preceded by " | ".
        StringBuilder texts = new StringBuilder();
        collectTexts(current().getWindow().getDecorView(), texts);
        System.out.println("== " + current().getClass().getName() + texts);
        if (dialog() != null) {
            StringBuilder dialogTexts = new StringBuilder();
            collectTexts(dialog().getWindow().getDecorView(), dialogTexts);
            System.out.println("   dialog:" + dialogTexts);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // If several toasts appeared since the last settle, only the latest one's text is printed,
        // but the count covers all of them.
        if (toasts.size() > toastsSeen) {
            toastsSeen = toasts.size();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.flush();
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void dump(View view, String indent) {
        // Only ids with a nonzero top byte get a name, as resource ids carry their package in that
        // byte. Generated view ids are smaller and are left unlabeled.
        String id = view.getId() > 0 && view.getId() >>> 24 != 0 ? "#" + idName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String video = view instanceof VideoView ? " video=" + shadowOf((VideoView) view).getVideoURIString()
                + " state=" + shadowOf((VideoView) view).getCurrentVideoState() : "";
        // Marks hidden views as gone or invisible, so the dump shows views that collectTexts
        // leaves out.
        String hidden = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + video + hidden);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids
            // without an entry. Such ids print as hex instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }

    private void shot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a root not yet laid out still yields a
        // 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog() != null) {
            View decor = dialog().getWindow().getDecorView();
            // Draws the dialog centred over the screen. A 960x540 root with a 400x300 dialog
            // translates the canvas by (280, 120).
            canvas.translate((root.getWidth() - decor.getWidth()) / 2f, (root.getHeight() - decor.getHeight()) / 2f);
            decor.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }
}
