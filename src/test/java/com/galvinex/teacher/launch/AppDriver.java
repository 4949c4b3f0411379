package com.galvinex.teacher.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Plays the host's part under Robolectric: launches activities, follows every activity the app starts
 * (handing results back), and taps, types and goes back as a user would. Used by the start command
 * and by the tests.
 */
public class AppDriver {
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen parent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Screen parent, int requestCode) {
            this.controller = controller;
            this.parent = parent;
            this.requestCode = requestCode;
        }
    }

    /** Rx work scheduled and not yet run (requests in flight, results on their way to the screen). */
    private static final AtomicInteger pendingWork = new AtomicInteger();
    /** Rx work running now. */
    private static final AtomicInteger runningWork = new AtomicInteger();

    static {
        RxJavaPlugins.setScheduleHandler(run -> {
            pendingWork.incrementAndGet();
            AtomicBoolean counted = new AtomicBoolean(true);
            return () -> {
                runningWork.incrementAndGet();
                try {
                    run.run();
                } finally {
                    runningWork.decrementAndGet();
                    if (counted.getAndSet(false)) pendingWork.decrementAndGet();
                }
            };
        });
    }

    /**
     * Robolectric's (legacy) recording canvas, with which a shown window is drawn, always stands for
     * canvas object 1, and the canvas objects are cleared between tests: a test starts with a plain
     * canvas as that object, so that a window drawn before any other canvas is made still draws.
     */
    private final android.graphics.Canvas firstCanvas = new android.graphics.Canvas();

    private final Deque<Screen> stack = new ArrayDeque<>();
    /** A permission prompt waiting for an answer: the screen that asked, its request code and the permissions. */
    private Activity permissionAsker;
    private int permissionCode;
    private String[] askedPermissions;
    /** The activity waiting for a file from the system's chooser, and its request. */
    private Activity fileAsker;
    private Intent fileRequest;
    private final List<String> notes = new ArrayList<>();
    private int logSeen;
    private CharSequence lastToast;
    private String lastToPage;
    /** The screen whose status bar was seen last, and whether its text was dark. */
    private Activity barOf;
    private boolean darkBarText;

    public AppDriver() {
        // The tap guards (the app's and the chat kit's) keep their last tap in a static, which outlives a test while the clock
        // starts again with the next one.
        ReflectionHelpers.setStaticField(com.galvinex.base.utils.UiUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        ReflectionHelpers.setStaticField(io.rong.imkit.picture.tools.DoubleUtils.class, "lastTap", 0L);
        // the host's network: this machine's wired connection
        shadowOf((android.net.ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_ETHERNET, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // the host's media player: every source plays as one second of sound
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity, with an optional deep link. */
    public Activity launch(String deepLink) {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (deepLink != null) intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(deepLink));
        start(intent, null, -1);
        settle();
        return current();
    }

    public Activity open(String route) {
        return open(route, new Intent());
    }

    /**
     * Opens a route as a deep link or `am start` would, with the extras of {@code extras}; a class
     * name opens that activity.
     */
    public Activity open(String route, Intent extras) {
        if (!route.startsWith("/") && !route.contains("://")) {
            start(new Intent(extras).setClassName(app(), route), stack.peek(), -1);
            settle();
            return current();
        }
        if (route.contains("://")) {
            Intent intent = new Intent(extras).setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(route)).setPackage(app().getPackageName());
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            if (info == null) throw new IllegalArgumentException("no activity handles " + route);
            intent.setClassName(app(), info.activityInfo.name);
            start(intent, stack.peek(), -1);
            settle();
            return current();
        }
        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build(route);
        android.os.Bundle bundle = extras.getExtras() != null ? extras.getExtras() : new android.os.Bundle();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Integer) postcard.withInt(key, (Integer) value);
            else if (value instanceof Boolean) postcard.withBoolean(key, (Boolean) value);
            else postcard.withString(key, String.valueOf(value));
        }
        postcard.navigation();
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    private Activity start(Intent intent, Screen parent, int requestCode) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && parent != null) {
            // the system's permission prompt: waits for the user's allow or deny
            permissionAsker = parent.controller.get();
            permissionCode = requestCode;
            askedPermissions = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            notes.add("asks for permissions " + String.join(", ", askedPermissions) + " (allow / deny)");
            return current();
        }
        if (intent.getComponent() == null) {
            // An implicit intent (e.g. a file picker): only the app's own activities answer here.
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            if (info == null && Intent.ACTION_GET_CONTENT.equals(intent.getAction()) && parent != null) {
                // the system's file chooser: waits for the file the user picks
                fileAsker = parent.controller.get();
                fileRequest = intent;
                notes.add("asks for a file of type " + intent.getType() + " (choose FILE)");
                return current();
            }
            if (info == null) {
                notes.add("no app for " + intent.getAction());
                return current();
            }
            intent.setClassName(app(), info.activityInfo.name);
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            notes.add("not in the build: " + intent.getComponent().getClassName());
            return current();
        }
        // A singleTask activity already running (not finishing) is brought to the front with the new intent.
        for (Screen screen : stack) {
            if (screen.controller.get().getClass() == cls && launchMode(cls) == ActivityInfo.LAUNCH_SINGLE_TASK
                    && !screen.controller.get().isFinishing()) {
                while (stack.peek() != screen) {
                    stack.peek().controller.get().finish();
                    finishTop();
                }
                screen.controller.pause().newIntent(intent).resume();
                return current();
            }
        }
        if (!stack.isEmpty()) stack.peek().controller.pause().stop();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.push(new Screen(controller, parent, requestCode));
        controller.setup();
        // The window manager's part, which Robolectric leaves out: the new window is shown to the app
        // (views such as Lottie's only animate in a visible window).
        ReflectionHelpers.callInstanceMethod(controller.get().getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // ... and the activity is told that its window has the focus
        controller.get().onWindowFocusChanged(true);
        return current();
    }

    private int launchMode(Class<? extends Activity> cls) {
        try {
            return app().getPackageManager().getActivityInfo(new android.content.ComponentName(app(), cls), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /**
     * Runs the main looper (100 ms of app time a round) and lets background work finish, following
     * each activity the app starts or finishes, until 30 rounds pass with nothing new and no Rx work
     * (such as a request) pending.
     */
    public void settle() {
        int quiet = 0;
        int pending = -1;
        int pendingSince = 0;
        long deadline = System.nanoTime() + 60_000_000_000L;
        for (int round = 0; (round < 600 || inFlight() > 0 && System.nanoTime() < deadline) && quiet < 30; round++) {
            if (current() != null) noScrollbarFading(current().getWindow().getDecorView());
            if (dialog() != null) noScrollbarFading(dialog().getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean changed = false;
            Screen top = stack.peek();
            // Robolectric logs each start in two lists (plain and for-result); taking it from one
            // drops its twin from the other, so that it isn't started a second time later.
            ShadowActivity.IntentForResult next = top == null ? null
                    : shadowOf(top.controller.get()).getNextStartedActivityForResult();
            if (next != null) shadowOf(app()).getNextStartedActivity();
            if (top == null) {
                Intent plain = shadowOf(app()).getNextStartedActivity();
                if (plain != null) next = new ShadowActivity.IntentForResult(plain, -1, null);
                shadowOf(app()).clearNextStartedActivities();
            }
            if (next != null) {
                start(next.intent, top, next.requestCode);
                changed = true;
            }
            while (!stack.isEmpty() && stack.peek().controller.get().isFinishing()) {
                finishTop();
                changed = true;
            }
            if (changed) {
                quiet = 0;
            } else {
                // Work that stays pending for 5 s of app time (a timer, a cancelled task) no longer holds
                // the screen; work running (a request in flight on a busy machine, up to a minute) does.
                boolean running = inFlight() > 0;
                if (pendingWork.get() != pending || running) {
                    pending = pendingWork.get();
                    pendingSince = round;
                }
                if (running) quiet = 0;
                else if (pending == 0 || round - pendingSince > 50) quiet++;
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        collectNotes();
    }

    /**
     * Work running now: Rx work on a worker thread, and the app's requests waiting for their answers
     * (its HTTP client answers on its own threads, outside Rx, until the answer is handed on).
     */
    private static int inFlight() {
        retrofit2.Retrofit retrofit = ReflectionHelpers.getStaticField(com.galvinex.base.presenter.BasePresenter.class, "retrofit");
        int requests = retrofit == null ? 0 : ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
        return runningWork.get() + requests;
    }

    /**
     * Robolectric's interpolator never ends a scroll bar's fade, so a fading bar redraws for ever;
     * the host shows bars without fading instead.
     */
    private static void noScrollbarFading(View v) {
        if (v.isScrollbarFadingEnabled()) v.setScrollbarFadingEnabled(false);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) noScrollbarFading(g.getChildAt(i));
        }
    }

    private void finishTop() {
        Screen done = stack.pop();
        Activity activity = done.controller.get();
        ShadowActivity shadow = shadowOf(activity);
        done.controller.pause().stop().destroy();
        if (!stack.isEmpty()) {
            Screen back = stack.peek();
            if (done.requestCode >= 0 && back == done.parent) {
                shadowOf(back.controller.get()).receiveResult(
                        new Intent(app(), activity.getClass()), shadow.getResultCode(), shadow.getResultIntent());
            }
            back.controller.restart().start().resume();
        }
    }

    private void collectNotes() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = logSeen; i < logs.size(); i++) {
            ShadowLog.LogItem item = logs.get(i);
            if ("ARouter".equals(item.tag)) notes.add("route: " + item.msg);
        }
        logSeen = logs.size();
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            notes.add("toast: " + toast);
            lastToast = toast;
        }
        WebView page = current() == null ? null : webView(current().getWindow().getDecorView());
        String toPage = page == null ? null : shadowOf(page).getLastEvaluatedJavascript();
        if (toPage != null && !toPage.equals(lastToPage)) {
            notes.add("to the page: " + toPage);
            lastToPage = toPage;
        }
        if (current() != null) {
            boolean dark = (current().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
            if (current() == barOf && dark != darkBarText) notes.add("status bar text: " + (dark ? "dark" : "white"));
            barOf = current();
            darkBarText = dark;
        }
    }

    /** The web view under {@code v}, or null. */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView hit = webView(((ViewGroup) v).getChildAt(i));
            if (hit != null) return hit;
        }
        return null;
    }

    /** Posts a message to the app's bridge ({@code COLEXIU}) as the page of the web screen on top would. */
    public void js(String json) {
        WebView page = current() == null ? null : webView(current().getWindow().getDecorView());
        Object bridge = page == null ? null : shadowOf(page).getJavascriptInterface("COLEXIU");
        if (bridge == null) throw new IllegalArgumentException("no web page with the COLEXIU bridge on screen");
        ((com.galvinex.teacher.widgets.helper.JsInterfaceUtils) bridge).postMessage(json);
        settle();
    }

    /** Notes since the last call: toasts, routes with no target, screens not in the build. */
    public List<String> takeNotes() {
        List<String> out = new ArrayList<>(notes);
        notes.clear();
        return out;
    }

    public Dialog dialog() {
        // the latest dialog still showing (a closed one, such as a loading dialog, may lie above it)
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Dialog dialog = null;
        for (int i = shown.size() - 1; i >= 0 && dialog == null; i--) {
            if (shown.get(i).isShowing()) dialog = shown.get(i);
        }
        // a dialog of a screen underneath is hidden behind the current one
        if (dialog == null || !dialog.isShowing()) return null;
        android.content.Context c = dialog.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return !(c instanceof Activity) || c == current() ? dialog : null;
    }

    /** A popup window (such as a drop-down list) showing over the current screen, or null. */
    public View popup() {
        Activity activity = current();
        if (activity == null) return null;
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams) || !root.isShown()) continue;
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if (lp.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && lp.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                    && lp.token == activity.getWindow().getDecorView().getWindowToken()) return root;
        }
        return null;
    }

    /** The window on top: a showing popup, else a showing dialog, else the current activity's. */
    public View topView() {
        View popup = popup();
        if (popup != null) return popup;
        Dialog dialog = dialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        Activity activity = current();
        return activity == null ? null : activity.getWindow().getDecorView();
    }

    public View find(String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        View top = topView();
        View view = id == 0 || top == null ? null : findShown(top, id);
        if (view == null && id != 0 && top != null) view = top.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view with id " + idName + " on screen");
        return view;
    }

    /** The view with this id on the page shown (pages of a pager one holds beside it are passed over). */
    private static View findShown(View v, int id) {
        if (!v.isShown() || offPage(v)) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = findShown(g.getChildAt(i), id);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    public void tap(String idName) {
        View view = find(idName);
        // a check box with no listener answers false, yet has toggled: it isn't clicked a second time
        if (!view.performClick() && clickableAncestor(view) != view) clickableAncestor(view).performClick();
        settle();
    }

    /** Taps the view showing this text, or the link in a text with these words. */
    public void tapText(String text) {
        View hit = findText(topView(), text);
        if (hit == null) throw new IllegalArgumentException("no \"" + text + "\" on screen");
        if (hit instanceof TextView && ((TextView) hit).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) hit).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                String covered = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
                if (covered.contains(text)) {
                    span.onClick(hit);
                    settle();
                    return;
                }
            }
        }
        // a row of a list (such as a list dialog's) is tapped through its list
        View row = hit;
        while (!row.isClickable() && row.getParent() instanceof View && !(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        if (!row.isClickable() && row.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
            settle();
            return;
        }
        clickableAncestor(hit).performClick();
        settle();
    }

    /** Taps the view with that id name in the row or cell that shows this text. */
    public void tapIn(String idName, String text) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        View target = null;
        for (View v = findText(topView(), text); v != null && target == null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            target = v.findViewById(id);
        }
        if (target == null) throw new IllegalArgumentException("no view with id " + idName + " by \"" + text + "\"");
        target.performClick();
        settle();
    }

    /** Types into a text field, or turns the picker wheel with that id name to the item showing the text. */
    public void type(String idName, String text) {
        View view = find(idName);
        if (view instanceof com.contrarywind.view.WheelView) {
            com.contrarywind.view.WheelView wheel = (com.contrarywind.view.WheelView) view;
            List<String> items = ReflectionHelpers.getField(wheel, "items");
            if (!items.contains(text)) throw new IllegalArgumentException("no " + text + " on wheel " + idName);
            wheel.setCurrentItem(items.indexOf(text));
            settle();
            return;
        }
        if (!(view instanceof EditText)) throw new IllegalArgumentException(idName + " is not a text field");
        ((EditText) view).setText(text);
        settle();
    }

    /** Swipes the pager with that id name on to its next page, or the list with that id name to its end. */
    public void swipe(String idName) {
        View view = find(idName);
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
            return;
        }
        if (!(view instanceof ViewPager)) throw new IllegalArgumentException(idName + " is not a pager or a list");
        ViewPager pager = (ViewPager) view;
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        settle();
    }

    /** Touches the view with that id name at (x, y) dp from its top left corner: a press and a release. */
    public void touch(String idName, float x, float y) {
        View view = find(idName);
        float density = view.getResources().getDisplayMetrics().density;
        touchAt(view, x * density, y * density);
        settle();
    }

    /** Touches the text TEXT where the view with that id name draws it (a calendar day, a picker wheel's item). */
    public void pick(String idName, String text) {
        List<Object[]> drawn = new ArrayList<>();
        drawnTexts(find(idName), drawn);
        for (Object[] hit : drawn) {
            ShadowLegacyCanvas.TextHistoryEvent event = (ShadowLegacyCanvas.TextHistoryEvent) hit[1];
            if (event.text.equals(text)) {
                touchAt((View) hit[0], (float) event.x, (float) event.y - event.paint.getTextSize() / 2);
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no \"" + text + "\" drawn in " + idName);
    }

    private static void touchAt(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /**
     * The texts that the visible views under {@code v} draw themselves (not text views), each as
     * {view, drawn text event}, in drawing order (Robolectric's legacy canvas records what is drawn).
     */
    private static void drawnTexts(View v, List<Object[]> out) {
        if (!v.isShown() || offPage(v) || v instanceof TextView) return;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) drawnTexts(g.getChildAt(i), out);
            return;
        }
        Canvas canvas = new Canvas();
        v.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) out.add(new Object[]{v, shadow.getDrawnTextEvent(i)});
    }

    /** Answers the permission prompt on screen: every permission asked for is granted, or none. */
    public void answerPermissions(boolean allow) {
        if (askedPermissions == null) throw new IllegalArgumentException("no permission prompt on screen");
        int[] results = new int[askedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(app()).grantPermissions(askedPermissions);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", askedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        askedPermissions = null;
        // as the system answers: the screen may ask again afterwards
        ReflectionHelpers.callInstanceMethod(Activity.class, permissionAsker, "dispatchActivityResult",
                ReflectionHelpers.ClassParameter.from(String.class, "@android:requestPermissions:"),
                ReflectionHelpers.ClassParameter.from(int.class, permissionCode),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, answer),
                ReflectionHelpers.ClassParameter.from(String.class, "permissions"));
        settle();
    }

    /**
     * Answers the image picker on top (PictureSelector's gallery) as a user who picks this picture file
     * would: the gallery finishes with it as the picked, cropped and compressed image. A file chooser
     * the app asked for gets the file's address; a camera on screen (the scanner's) has it held in front.
     */
    public void choosePicture(String path) {
        Activity gallery = current();
        if (fileRequest != null && !(gallery instanceof com.luck.picture.lib.PictureSelectorActivity)) {
            // the file chooser hands back the file's address
            shadowOf(fileAsker).receiveResult(fileRequest, Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.fromFile(new java.io.File(path).getAbsoluteFile())));
            fileRequest = null;
            settle();
            return;
        }
        if (!(gallery instanceof com.luck.picture.lib.PictureSelectorActivity)) {
            // a camera on screen (the scanner's) sees the picture held in front of it
            com.wonderkiln.camerakit.CameraView camera = gallery == null ? null : camera(gallery.getWindow().getDecorView());
            if (camera == null) throw new IllegalArgumentException("no picture gallery or camera on screen");
            camera.putInFront(new java.io.File(path).getAbsoluteFile());
            settle();
            return;
        }
        String file = new java.io.File(path).getAbsolutePath();
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(file);
        media.setRealPath(file);
        media.setCompressPath(file);
        media.setCompressed(true);
        media.setMimeType("image/" + file.substring(file.lastIndexOf('.') + 1));
        List<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        gallery.setResult(Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(picked));
        gallery.finish();
        settle();
    }

    private static com.wonderkiln.camerakit.CameraView camera(View v) {
        if (v instanceof com.wonderkiln.camerakit.CameraView) return (com.wonderkiln.camerakit.CameraView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            com.wonderkiln.camerakit.CameraView hit = camera(((ViewGroup) v).getChildAt(i));
            if (hit != null) return hit;
        }
        return null;
    }

    public void back() {
        View popup = popup();
        Dialog dialog = dialog();
        if (popup != null) {
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (dialog != null) dialog.onBackPressed();
        else if (current() != null) {
            // the key goes through the activity's key handling, as a device's back key does
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    private static View clickableAncestor(View view) {
        View v = view;
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v != null ? v : view;
    }

    private static View findText(View v, String text) {
        if (v == null || !v.isShown() || offPage(v)) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = findText(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The screen as text: activity class, then each visible text and the id names of tappable views. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        Activity activity = current();
        sb.append("== ").append(activity == null ? "(no screen)" : activity.getClass().getName()).append('\n');
        if (activity != null) print(activity.getWindow().getDecorView(), sb, "  ");
        Dialog dialog = dialog();
        if (dialog != null) {
            sb.append("  -- dialog ").append(dialog.getClass().getName()).append('\n');
            print(dialog.getWindow().getDecorView(), sb, "    ");
        }
        View popup = popup();
        if (popup != null) {
            sb.append("  -- popup\n");
            print(popup, sb, "    ");
        }
        for (String note : takeNotes()) sb.append("  ! ").append(note).append('\n');
        return sb.toString();
    }

    private void print(View v, StringBuilder sb, String indent) {
        if (!v.isShown() || offPage(v)) return;
        String id = v.getId() > 0 && v.isClickable() ? idName(v.getId()) : null;
        String text = v instanceof TextView ? ((TextView) v).getText().toString().trim() : drawnLine(v);
        // a video view or a web view: the address it plays or shows (nothing is rendered here)
        if (v instanceof android.widget.VideoView) text = "video " + shadowOf((android.widget.VideoView) v).getVideoURIString();
        if (v instanceof android.webkit.WebView) text = "page " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl();
        if (v instanceof com.contrarywind.view.WheelView) {
            // a picker wheel: its id name and the value on its centre line
            List<String> items = ReflectionHelpers.getField(v, "items");
            int at = ((com.contrarywind.view.WheelView) v).getCurrentItem();
            text = at >= 0 && at < items.size() ? items.get(at) : "";
            id = idName(v.getId());
        }
        if (!text.isEmpty() || id != null) {
            sb.append(indent);
            if (id != null) sb.append('[').append(id).append("] ");
            sb.append(text.replace("\n", "\n" + indent + "  ")).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), sb, indent);
        }
    }

    /** A page of a pager that lies beside the one shown. */
    private static boolean offPage(View v) {
        if (!(v.getParent() instanceof androidx.viewpager.widget.ViewPager) && !(v.getParent() instanceof View
                && v.getParent().getParent() instanceof androidx.viewpager2.widget.ViewPager2)) return false;
        ViewGroup pager = (ViewGroup) v.getParent();
        int left = v.getLeft() - pager.getScrollX();
        return left >= pager.getWidth() || left + v.getWidth() <= 0;
    }

    /** What a view that draws its own texts shows (a row of the calendar a line), or "". */
    private static String drawnLine(View v) {
        if (v instanceof ViewGroup) return "";
        List<Object[]> drawn = new ArrayList<>();
        drawnTexts(v, drawn);
        StringBuilder line = new StringBuilder();
        double lastX = Double.MAX_VALUE;
        for (Object[] hit : drawn) {
            ShadowLegacyCanvas.TextHistoryEvent event = (ShadowLegacyCanvas.TextHistoryEvent) hit[1];
            if (line.length() > 0) line.append(event.x < lastX ? "\n" : " ");
            line.append(event.text);
            lastX = event.x;
        }
        return line.toString();
    }

    private String idName(int id) {
        try {
            return app().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
