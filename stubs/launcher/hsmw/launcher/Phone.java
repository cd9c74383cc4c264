/*
 * Plays the phone around the app under Robolectric: it keeps one list of activities as the back
 * stack and, in step(), keeps running the looper, starting activities and services, removing
 * finished screens, answering permission requests and completing web loads until a round changes
 * nothing. Unlike Android, every activity shares a single task, and an intent that matches none of
 * the app's classes is only listed as opened outside, with no ActivityNotFoundException as Android
 * throws when nothing handles it. Each permission the manifest declares is granted without asking.
 */
package hsmw.launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone's part for the app under Robolectric, and no more: it opens the launcher
 * activity from the manifest, starts the activities and services the app asks for, finishes them
 * and hands results back as Android's activity manager does, answers permission requests for the
 * permissions the manifest declares (the user tapping Allow), completes WebView page loads, moves
 * the device's position, and prints the front screen.
 */
public class Phone {

    static class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Entry caller;
        Intent intent;
    }

    private final Application app;
    private final List<Entry> stack = new ArrayList<>();
    private final Map<String, Service> services = new HashMap<>();
    private final Set<String> declared = new HashSet<>();
    private final Map<WebView, String> loadedPages = new WeakHashMap<>();
    private final Map<Activity, Object> answeredRequests = new WeakHashMap<>();
    private final List<String> events = new ArrayList<>();
    private int toastsSeen;

    public Phone() {
        app = RuntimeEnvironment.getApplication();
        // the package manager knows which package runs under the app's uid, as Android's does
        // the phone's shared storage
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // its media store, with the photos of its camera roll, which galleries list
        MediaStoreProvider.install();
        // its media player, which plays what it can fetch and read the length of
        PhoneMediaPlayer.install();
        // other apps installed on the phone (system property hsmw.apps, e.g. com.tencent.mm)
        for (String other : System.getProperty("hsmw.apps", "").split(",")) {
            if (other.isEmpty()) continue;
            PackageInfo pkg = new PackageInfo();
            pkg.packageName = other;
            pkg.applicationInfo = new android.content.pm.ApplicationInfo();
            pkg.applicationInfo.packageName = other;
            shadowOf(app.getPackageManager()).installPackage(pkg);
        }
        // the SIM's own number (system property hsmw.sim), which one-tap sign-in reads
        String sim = System.getProperty("hsmw.sim", "");
        if (!sim.isEmpty()) {
            shadowOf((android.telephony.TelephonyManager) app.getSystemService(android.content.Context.TELEPHONY_SERVICE)).setLine1Number(sim);
        }
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) declared.addAll(Arrays.asList(info.requestedPermissions));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the app as the home screen's icon does. */
    public void boot() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        push(launch, null);
        settle(1000);
    }

    public Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    /** Lets time pass: the main looper runs and the app's network threads answer. */
    public void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            step();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            drawFrame();
        } while (System.currentTimeMillis() < end);
        step();
    }

    private Bitmap frame;

    /** The screen draws a frame when something changed, as on a vsync: what moves while drawn (a ViewPager's page scroll) moves on. */
    private void drawFrame() {
        Activity front = front();
        if (front == null) return;
        View decor = front.getWindow().getDecorView();
        if (!decor.isDirty() || decor.getWidth() <= 0 || decor.getHeight() <= 0) return;
        if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
            frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        long start = System.currentTimeMillis();
        decor.draw(new Canvas(frame));
        // drawing takes its time on the phone's clock too, a frame (16 ms) at the most
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(System.currentTimeMillis() - start, 16)));
    }

    private void step() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                push(next, top());
                changed = true;
            }
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                startService(next);
                changed = true;
            }
            changed |= removeFinished();
            changed |= answerPermissionRequest();
            changed |= completePageLoads();
            if (!changed) return;
        }
    }

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private void push(Intent intent, Entry caller) {
        Class<? extends Activity> cls = activityClass(intent);
        if (cls == null) {
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return;
            events.add("(opens outside the app: " + (intent.getAction() == null && intent.getComponent() != null
                    ? intent.getComponent().flattenToShortString() : intent.getAction() + " " + intent.getDataString()) + ")");
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry e : stack) e.activity.finish();
            removeFinished();
            caller = null;
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || launchMode(intent) == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // the instance in the task takes the intent; what is above it closes
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (e.activity.getClass() == cls && !e.activity.isFinishing()) {
                    for (int j = i + 1; j < stack.size(); j++) stack.get(j).activity.finish();
                    removeFinished();
                    // On Android, CLEAR_TOP on a standard-mode activity without SINGLE_TOP
                    // finishes the found instance and creates a new one; here the found instance
                    // always receives the intent through onNewIntent.
                    e.controller.newIntent(intent);
                    return;
                }
            }
        }
        Entry previous = top();
        if (previous != null && previous.activity.getClass() == cls && !previous.activity.isFinishing()
                && ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode(intent) == ActivityInfo.LAUNCH_SINGLE_TOP)) {
            previous.controller.newIntent(intent);
            return;
        }
        if (previous != null) previous.controller.pause();
        Entry entry = new Entry();
        entry.caller = caller;
        entry.intent = intent;
        entry.controller = Robolectric.buildActivity(cls, intent);
        entry.activity = entry.controller.get();
        stack.add(entry);
        entry.controller.setup();
        if (previous != null && !previous.activity.isFinishing()) previous.controller.stop();
    }

    /** The manifest's launchMode of the intent's activity. */
    private int launchMode(Intent intent) {
        try {
            return intent.getComponent() == null ? ActivityInfo.LAUNCH_MULTIPLE
                    : app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        ActivityInfo info = null;
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
            if (resolved != null) info = resolved.activityInfo;
        }
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info != null ? info.name : null;
        if (name == null) return null;
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private boolean removeFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (!e.activity.isFinishing() && !e.activity.isDestroyed()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            changed = true;
            if (!e.activity.isDestroyed()) e.controller.pause().stop().destroy();
            if (e.caller != null && stack.contains(e.caller)) {
                ShadowActivity finished = shadowOf(e.activity);
                try {
                    shadowOf(e.caller.activity).receiveResult(e.intent, finished.getResultCode(), finished.getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started with startActivity, not for a result
                }
            }
            if (wasTop && top() != null) top().controller.restart().resume();
        }
        return changed;
    }

    private void startService(Intent intent) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null) return;
        try {
            Service service = services.get(name);
            if (service == null) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
                service = Robolectric.buildService(cls, intent).create().get();
                services.put(name, service);
            }
            // The startId here is the number of distinct services started so far, whereas Android
            // gives each start request a new, increasing id.
            service.onStartCommand(intent, 0, services.size());
        } catch (ClassNotFoundException e) {
            events.add("(service outside the app: " + name + ")");
        }
    }

    private boolean answerPermissionRequest() {
        Entry top = top();
        if (top == null) return false;
        ShadowActivity.PermissionsRequest request = shadowOf(top.activity).getLastRequestedPermission();
        if (request == null || answeredRequests.get(top.activity) == request) return false;
        answeredRequests.put(top.activity, request);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String permission = request.requestedPermissions[i];
            // Android shows a dialog the user may refuse; here each permission the manifest
            // declares is granted at once, and only undeclared ones are denied.
            boolean allow = declared.contains(permission);
            if (allow) shadowOf(app).grantPermissions(permission);
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        events.add("(permission request answered: " + Arrays.toString(request.requestedPermissions) + ")");
        // delivered as Android does, as the result of the system's request screen, which also ends the pending request
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(top.activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        return true;
    }

    private boolean completePageLoads() {
        boolean changed = false;
        for (View v : views(true)) {
            if (!(v instanceof WebView)) continue;
            ShadowWebView web = shadowOf((WebView) v);
            String url = web.getLastLoadedUrl();
            if (url == null && web.getLastLoadDataWithBaseURL() != null) url = web.getLastLoadDataWithBaseURL().baseUrl + "#data";
            if (url == null || url.equals(loadedPages.get(v))) continue;
            loadedPages.put((WebView) v, url);
            // the page loaded before: hand its load's end to the clients, as the WebView does
            String page = url.endsWith("#data") ? web.getLastLoadDataWithBaseURL().baseUrl : url;
            if (web.getWebViewClient() != null) {
                // No page is fetched or drawn: the client gets onPageStarted and onPageFinished
                // right after the load call, and never onReceivedError, unlike a real WebView.
                web.getWebViewClient().onPageStarted((WebView) v, page, null);
                web.getWebViewClient().onPageFinished((WebView) v, page);
            }
            if (web.getWebChromeClient() != null) web.getWebChromeClient().onProgressChanged((WebView) v, 100);
            changed = true;
        }
        return changed;
    }

    // ---- the user's actions ----

    public void tap(String target) {
        // The tap ends in performClick, which runs the click listener directly and skips the touch
        // events, and any OnTouchListener, that Android delivers before a click.
        View v = find(target);
        if (v == null) throw new IllegalArgumentException("nothing to tap: " + target);
        View clickable = v;
        while (clickable != null) {
            // a list row that handles its own click takes the tap, as on Android
            if (clickable.hasOnClickListeners()) break;
            ViewParent parent = clickable.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(clickable);
                list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
                settle(800);
                return;
            }
            if (clickable.hasOnClickListeners() || clickable instanceof CompoundButton) break;
            clickable = parent instanceof View ? (View) parent : null;
        }
        (clickable != null ? clickable : v).performClick();
        settle(800);
    }

    public void type(String id, String text) {
        View v = find(id);
        if (v instanceof android.widget.NumberPicker) {
            // a wheel column: the value is written into its field and taken when the field lets go
            EditText field = null;
            List<View> inside = new ArrayList<>();
            collect(v, inside, true);
            for (View child : inside) if (child instanceof EditText) field = (EditText) child;
            if (field == null) throw new IllegalArgumentException("no text field: " + id);
            field.requestFocus();
            field.setText(text);
            field.clearFocus();
            settle(300);
            return;
        }
        if (!(v instanceof EditText)) throw new IllegalArgumentException("no text field: " + id);
        // setText puts in the whole value at once, so a TextWatcher sees one change rather than
        // one per character, as typing on a keyboard would give.
        v.requestFocus();
        ((EditText) v).setText(text);
        settle(300);
    }

    public void back() {
        Activity front = front();
        if (front == null) return;
        front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(500);
    }

    public void location(double lat, double lng) {
        LocationManager manager = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setAccuracy(5f);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(location);
        }
        settle(500);
    }

    /** The user taps a push notification: the push service tells the app's receiver (FEEDBACK, feedback_type 10: clicked). */
    public void tapNotification(String text) {
        app.sendBroadcast(new Intent("com.tencent.android.xg.vip.action.FEEDBACK").setPackage(app.getPackageName())
                .putExtra("feedback_type", 10).putExtra("msgId", System.currentTimeMillis()).putExtra("title", text).putExtra("content", text));
        settle(1000);
    }

    /** Android opening a screen registered in the manifest, e.g. from another app, with its string extras ("key=value"). */
    public void start(String activity, String... extras) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
            for (ActivityInfo a : info.activities) {
                // Any activity in the manifest opens here, whereas Android refuses a start from
                // another app when the activity is not exported.
                if (a.name.equals(activity) || a.name.endsWith("." + activity)) {
                    Intent intent = new Intent().setClassName(app, a.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // what the opening app hands over: key=value string extras
                    for (String extra : extras) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                    push(intent, null);
                    settle(1000);
                    return;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("not registered: " + activity);
    }

    // ---- what is on the screen ----

    /** The visible views of the front screen and of any dialog over it, in drawing order. */
    public List<View> views(boolean includeHidden) {
        List<View> out = new ArrayList<>();
        Activity front = front();
        if (front != null) collect(front.getWindow().getDecorView(), out, includeHidden);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), out, includeHidden);
        }
        return out;
    }

    private void collect(View v, List<View> out, boolean includeHidden) {
        if (!includeHidden && !visible(v)) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out, includeHidden);
        }
    }

    private boolean visible(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v.isLaidOut() && v.getWidth() > 0 && v.getHeight() > 0 && !v.getGlobalVisibleRect(new Rect())) return false;
        return true;
    }

    public View find(String target) {
        List<View> views = views(false);
        View byText = null, byPart = null;
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i);
            if (target.equals(idName(v))) return v;
            if (v instanceof TextView) {
                String text = ((TextView) v).getText().toString();
                if (byText == null && text.trim().equals(target)) byText = v;
                if (byPart == null && text.contains(target)) byPart = v;
            }
        }
        if (byText != null || byPart != null) return byText != null ? byText : byPart;
        return scrollTo(target);
    }

    /** A target below the fold of a scrolling view: the user scrolls until it shows. */
    private View scrollTo(String target) {
        for (View v : views(true)) {
            boolean match = target.equals(idName(v)) || v instanceof TextView && ((TextView) v).getText().toString().trim().equals(target);
            if (!match || !shown(v)) continue;
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            settle(100);
            return v;
        }
        // rows a list has not built yet: the user scrolls the list on until they show
        for (View v : views(false)) {
            if (!(v instanceof androidx.recyclerview.widget.RecyclerView) || !v.canScrollVertically(1)) continue;
            for (int i = 0; i < 20 && v.canScrollVertically(1); i++) {
                v.scrollBy(0, Math.max(1, v.getHeight() / 2));
                settle(100);
                for (View row : views(true)) {
                    if (target.equals(idName(row)) || row instanceof TextView && ((TextView) row).getText().toString().trim().equals(target)) {
                        if (shown(row)) return scrollTo(target);
                    }
                }
            }
        }
        return null;
    }

    /** Visible itself and all its parents (it may still lie outside the screen). */
    private static boolean shown(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    public String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The front screen as text: activity, visible texts with their view ids, popups and toasts. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity front = front();
        sb.append("== ").append(front == null ? "(no screen)" : front.getClass().getSimpleName()).append('\n');
        for (View v : views(false)) {
            String id = idName(v);
            String line = null;
            if (v instanceof EditText) {
                EditText edit = (EditText) v;
                line = "[" + edit.getText() + "]" + (edit.getText().length() == 0 && edit.getHint() != null ? " (" + edit.getHint() + ")" : "");
            } else if (v instanceof TextView) {
                String text = ((TextView) v).getText().toString().trim();
                if (!text.isEmpty()) line = text.replace('\n', ' ');
                if (v instanceof CompoundButton) line = (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + (line == null ? "" : line);
            } else if (id != null && v.hasOnClickListeners()) {
                line = "(" + v.getClass().getSimpleName() + ")";
            }
            if (line != null) sb.append("  ").append(id == null ? "-" : id).append(": ").append(line).append('\n');
        }
        for (String e : events) sb.append("  ").append(e).append('\n');
        events.clear();
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            sb.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return sb.toString();
    }
}
