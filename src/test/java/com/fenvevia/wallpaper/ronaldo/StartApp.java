/*
 * Idles the splash for five seconds of clock, builds MainActivity from the intent the splash
 * started, then selects each page in turn, waits for its images through AppTest.loadImages and
 * prints the text of the visible page. It then returns to page 0, draws the window's decor view
 * into an ARGB bitmap and writes that bitmap out as PNG.
 */
package com.fenvevia.wallpaper.ronaldo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way a launcher does, with Robolectric as Android: Activity_Splash, its five
 * seconds, then the screen it opens. Prints what that screen shows and draws it into
 * target/screens/main.png. Not a test: run it with {@code mvn -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // AppTest expects the splash to start MainActivity only once five seconds have passed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        System.out.println("Screen: " + main.getSupportActionBar().getTitle());
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            AppTest.loadImages();
            System.out.println("Page \"" + pager.getAdapter().getPageTitle(i) + "\":");
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                // FragmentPagerAdapter marks only the current page as visible to the user, so the
                // neighbouring pages the pager keeps are skipped, as are null entries in the
                // manager's list.
                if (page != null && page.getUserVisibleHint()) print(page.getView());
            }
        }
        pager.setCurrentItem(0, false);
        AppTest.loadImages();
        View screen = main.getWindow().getDecorView();
        // The picture takes its size from the decor view after setup's layout.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/screens/main.png");
        // The path is relative, so target/screens is made under the working directory; mkdirs does
        // nothing when it already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn into " + file);
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Depth-first walk: only TextViews print, other leaf views print nothing, and
            // containers just recurse into their children in order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
