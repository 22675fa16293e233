/*
 * Walks the app from its launcher screen and saves a PNG picture of each distinct screen it
 * reaches, with the stub server from the AppUnderTest rule answering its requests. The test
 * resolves the launcher activity from the package manager and builds it with Robolectric. It then
 * follows the intent that each built activity starts next. When the first screen starts nothing by
 * itself, the test clicks the first row of its RecyclerView. find locates that list, and save
 * draws each window's decor view into a bitmap.
 */
package com.zoho.backstage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the stub server on this machine ({@link AppUnderTest}), then the
 * launcher activity of the merged manifest, reached through the manifest's Application, and every
 * screen it goes on to open (from the launcher's list, its first event), each saved as target/screens/&lt;Activity&gt;.png. Not part of the
 * default test run (see the README, "The start").
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    /**
     * The cap counts distinct activity class names in shown, not loop passes.
     */
    private static final int MAX_SCREENS = 8;
    /**
     * Passed to AppUnderTest.settle after each start and each click, before the screen is read.
     */
    private static final long SETTLE_MILLIS = 3000;

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void startFromTheLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Limiting the query to this package keeps launchers of other installed packages out of
        // the resolution.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("the manifest names no launcher activity", info);
        launcher.setClassName(context, info.activityInfo.name);

        File screens = new File("target/screens");
        // Creating the folder first keeps FileOutputStream in save from failing on a missing
        // directory.
        screens.mkdirs();
        // Insertion order is kept, so the closing printout lists the screens in the order they
        // were first reached.
        Set<String> shown = new LinkedHashSet<>();
        Intent next = launcher;
        while (next != null && shown.size() < MAX_SCREENS) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
            AppUnderTest.settle(SETTLE_MILLIS);
            Activity activity = controller.get();
            String name = type.getSimpleName();
            // A class reached a second time is not saved again, because add returns false for a
            // name already in the set.
            if (shown.add(name)) save(activity.getWindow().getDecorView(), new File(screens, name + ".png"));
            // getNextStartedActivity takes the intent off the shadow's queue, so each started
            // intent is followed only once.
            next = shadowOf(activity).getNextStartedActivity();
            // The condition holds only when the screen just shown is the only one recorded so far.
            if (next == null && shown.size() == 1) {
                // The launcher's list: open its first entry, as a tap does
                RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
                if (list != null) {
                    // A RecyclerView creates its row views during layout, so the list is measured
                    // and laid out at 1080 by 1920 before getChildCount can see any row.
                    list.measure(1080, 1920);
                    list.layout(0, 0, 1080, 1920);
                    if (list.getChildCount() > 0) list.getChildAt(0).performClick();
                    AppUnderTest.settle(SETTLE_MILLIS);
                    next = shadowOf(activity).getNextStartedActivity();
                }
            }
            while (next != null && next.getComponent() == null) next = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("Screens saved in " + screens.getAbsolutePath() + ": " + shown);
    }

    /**
     * Depth-first search in child order that returns the first view of the type, the root
     * included, or null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void save(View root, File file) throws IOException {
        // A window that has not been laid out reports 0, so 1080 by 1920 is used and createBitmap
        // never gets a zero size.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect. An existing file of the
            // same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
