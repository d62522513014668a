/*
 * Robolectric tests drive the app through its own screens: each starts the splash or MainActivity,
 * taps views, takes the next started Intent from the shadow and builds the target activity from
 * it. The main looper's clock moves only when a test idles it, so the app's delays run at points
 * the test chooses. Which wallpaper a view shows is checked by comparing pixel (0,0) of its bitmap
 * with the same pixel decoded from the araygambar resource. The fields walls and apps supply the
 * expected sizes, names and Play ids.
 */
package com.fenvevia.wallpaper.ronaldo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevia.wallpaper.ronaldo.adapter.araygambar;
import com.fenvevia.wallpaper.ronaldo.adapter.araygambarapp;
import com.fenvevia.wallpaper.ronaldo.utility.SetAs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The app's jobs, each reached the way a user reaches it: from the screens that open it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    /**
     * Wallpaper index for the detail tests; it must be below walls.getsize(), six here, and its
     * grid cell must have a view for performItemClick.
     */
    private static final int N = 3;
    private final araygambar walls = new araygambar();
    private final araygambarapp apps = new araygambarapp();

    // Start and main screen

    @Test
    public void splashOpensMainAfterFiveSecondsAndFinishes() {
        Activity splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // Four seconds of clock must start nothing; one more brings the total to five, when the
        // splash must have started MainActivity and be finishing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenHasTitledPagesAndMenuToMoreApp() {
        MainActivity main = startMain();
        // MainActivity sets no title itself, so this checks the title the toolbar gets by default.
        assertEquals("Ronaldo Wallpaper", main.getSupportActionBar().getTitle());
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Grid", pager.getAdapter().getPageTitle(0));
        assertEquals("List", pager.getAdapter().getPageTitle(1));
        assertEquals("More App", pager.getAdapter().getPageTitle(2));
        assertEquals(more_app.class.getName(), openMoreAppFromMenu(main).getComponent().getClassName());
    }

    @Test
    public void moreAppScreenIsTitledAndListsTheApps() {
        more_app screen = Robolectric.buildActivity(more_app.class, openMoreAppFromMenu(startMain())).setup().get();
        // Idling lets what more_app posted during setup run before its rows are read.
        shadowOf(getMainLooper()).idle();
        assertEquals("More App", screen.getSupportActionBar().getTitle());
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.my_recycler_view);
        assertEquals(apps.getsize(), rows.getAdapter().getItemCount());
        assertEquals(apps.getitemnm().get(0), text(rows.getChildAt(0), R.id.textView4));
    }

    // The three pages

    @Test
    public void gridWaitsThenListsWallpapersAndOpensTheTappedOne() {
        MainActivity main = startMain();
        // A dialog is already showing right after the main screen starts, and 1.5 seconds of clock
        // must close it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        GridView grid = (GridView) page(main, 0).findViewById(R.id.grid2);
        assertEquals(walls.getsize(), grid.getCount());
        assertEquals("Wallpaper", text(grid.getChildAt(0), R.id.text));
        // performItemClick takes the view, the position and the row id; N serves as both numbers,
        // and the intent must carry N as "ID".
        grid.performItemClick(grid.getChildAt(N), N, N);
        assertOpensDetailOf(N, shadowOf(main).getNextStartedActivity());

        // Leaving or rotating while the pages wait closes their dialogs with them.
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        // Showing page 2 starts its wait before the activity is destroyed.
        page(left.get(), 2);
        left.destroy();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
        // Idling past the wait runs the work posted before destroy, so an exception thrown there
        // fails this test.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void listShowsPictureCardsAndOpensTheTappedOne() {
        MainActivity main = startMain();
        RecyclerView rows = (RecyclerView) page(main, 1).findViewById(R.id.my_recycler_view);
        assertEquals(walls.getsize(), rows.getAdapter().getItemCount());
        assertEquals("Picture", text(rows.getChildAt(0), R.id.textView2));
        // Clicking the card's itemView, not a child view, checks that the whole card opens detail
        // 1.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertOpensDetailOf(1, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void moreAppPageRowButtonOpensThatAppsStoreLink() {
        MainActivity main = startMain();
        RecyclerView rows = (RecyclerView) page(main, 2).findViewById(R.id.my_recycler_view);
        assertEquals(apps.getsize(), rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(apps.getitemnm().get(1), text(row, R.id.textView4));
        // The maker line is checked on row 1 only, against fixed text rather than a value from
        // araygambarapp.
        assertEquals("Example Studio", text(row, R.id.textView5));
        row.findViewById(R.id.button).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is the market scheme with the row's Play id as the id parameter.
        assertEquals("market://details?id=" + apps.getitemurl().get(1), store.getDataString());
    }

    // The detail screen and what it leads to

    @Test
    public void detailShowsWallpaperAppAndSuggestionsThatOpenTheirScreens() {
        SetWall detail = openDetail(N);
        // Row 0 shows wallpaper N itself; row has already waited for Picasso through loadImages.
        assertEquals(colorOf(N), colorOf(image(row(detail, 0), R.id.cardviewimg2)));
        View app = row(detail, 1);
        // The app row may show any araygambarapp entry, so its index is found by name; indexOf
        // gives -1 for an unknown name, which the next line rejects.
        int k = apps.getitemnm().indexOf(text(app, R.id.textView4));
        assertTrue(k >= 0);
        app.findViewById(R.id.button).performClick();
        assertEquals("market://details?id=" + apps.getitemurl().get(k), shadowOf(detail).getNextStartedActivity().getDataString());
        View suggestions = row(detail, 2);
        // Each suggestion must open another SetWall whose "ID" is the wallpaper pictured;
        // getNextStartedActivity removes the intent it returns, so each click is checked on its
        // own.
        for (int id : new int[] {R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6}) {
            ImageView shown = image(suggestions, id);
            shown.performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(SetWall.class.getName(), next.getComponent().getClassName());
            assertEquals(colorOf(next.getIntExtra("ID", -1)), colorOf(shown));
        }
        // button4 on the suggestion row leads back to MainActivity.
        suggestions.findViewById(R.id.button4).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveWritesTheWallpaperAsJpegAndToastsTheFolderOnlyWhenItDid() throws Exception {
        SetWall detail = openDetail(N);
        String dir = Environment.getExternalStorageDirectory() + "/DCIM";
        row(detail, 0).findViewById(R.id.button).performClick();
        // The saved JPEG is compared at its centre pixel, against pixel (0,0) of the resource.
        Bitmap saved = BitmapFactory.decodeFile(dir + "/war wallpaper.jpg");
        assertEquals(colorOf(N), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals("Dir :" + dir, ShadowToast.getTextOfLatestToast());

        // Replacing the emptied DCIM folder with a plain file of the same name leaves nowhere to
        // save; createNewFile returns true only when the path was free, which proves both deletes
        // worked.
        new File(dir, "war wallpaper.jpg").delete();
        new File(dir).delete();
        assertTrue(new File(dir).createNewFile());
        ShadowToast.reset();
        row(detail, 0).findViewById(R.id.button).performClick();
        // After ShadowToast.reset, a null latest toast means the failed save showed no toast at
        // all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingTheImageZoomsItToFillTheScreen() {
        SetWall detail = openDetail(N);
        row(detail, 0).findViewById(R.id.cardviewimg2).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(zoomimage.class.getName(), intent.getComponent().getClassName());
        zoomimage zoom = Robolectric.buildActivity(zoomimage.class, intent).setup().get();
        // Picasso's result reaches the view through the main looper, so the zoom image is empty
        // until loadImages has run it.
        loadImages();
        ImageView image = (ImageView) zoom.findViewById(R.id.zoom);
        assertEquals(colorOf(N), colorOf(image));
        View content = zoom.findViewById(android.R.id.content);
        // Matching android.R.id.content in both width and height is what filling the screen means
        // here.
        assertEquals(content.getWidth(), image.getWidth());
        assertEquals(content.getHeight(), image.getHeight());
    }

    @Test
    public void setAsMakesTheWallpaperTheDevicesToastsAndCloses() {
        SetWall detail = openDetail(N);
        row(detail, 0).findViewById(R.id.button2).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(SetAs.class.getName(), intent.getComponent().getClassName());
        SetAs setAs = Robolectric.buildActivity(SetAs.class, intent).setup().get();
        // Robolectric's WallpaperManager shadow keeps the bitmap given to setBitmap; FLAG_SYSTEM
        // reads the home-screen wallpaper.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(setAs)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(colorOf(N), wallpaper.getPixel(0, 0));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        // isFinishing holds because SetAs called finish during onCreate.
        assertTrue(setAs.isFinishing());
    }

    // Helpers

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup takes the activity through create, start and resume; idling then runs what was
        // posted meanwhile, such as the pager's fragment transactions.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    private static Intent openMoreAppFromMenu(MainActivity main) {
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        // With the toolbar set as support action bar, the menu built by onCreateOptionsMenu sits
        // on the toolbar's menu as item 0.
        assertEquals("More App", toolbar.getMenu().getItem(0).getTitle());
        // performIdentifierAction fires the item as a tap would, which reaches
        // onOptionsItemSelected.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        return shadowOf(main).getNextStartedActivity();
    }

    private static View page(MainActivity main, int index) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // Jumping without smooth scroll and then idling lets the pager attach that page's fragment
        // at once.
        pager.setCurrentItem(index, false);
        shadowOf(getMainLooper()).idle();
        // The class order matches MainActivity's getItem; fragments are found by class because the
        // manager's list holds every page created so far, not one per position.
        Class<?> kind = new Class<?>[] {grid.class, list.class, moreApp.class}[index];
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no page " + index);
    }

    /** Opens wallpaper n from the main screen's grid, as a user does. */
    private SetWall openDetail(int n) {
        MainActivity main = startMain();
        GridView grid = (GridView) page(main, 0).findViewById(R.id.grid2);
        grid.performItemClick(grid.getChildAt(n), n, n);
        // The intent the grid tap started becomes SetWall's own, so SetWall reads the same "ID" a
        // user's tap would pass.
        SetWall detail = Robolectric.buildActivity(SetWall.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idle();
        return detail;
    }

    private static View row(SetWall detail, int position) {
        RecyclerView rows = (RecyclerView) detail.findViewById(R.id.my_recycler_view);
        // Every detail screen must have exactly three rows: the wallpaper, an app and the
        // suggestions.
        assertEquals(3, rows.getAdapter().getItemCount());
        // RecyclerView binds only rows on screen and findViewHolderForAdapterPosition gives null
        // for unbound ones, so the row is scrolled to and laid out by idling first.
        rows.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        loadImages();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertOpensDetailOf(int n, Intent intent) {
        assertEquals(SetWall.class.getName(), intent.getComponent().getClassName());
        // A default of -1 keeps a missing extra from passing as wallpaper 0.
        assertEquals(n, intent.getIntExtra("ID", -1));
    }

    /**
     * Picasso decodes on its own thread and posts the result to the main looper; the five seconds
     * of clock also close the wait dialogs. StartApp uses it too.
     */
    static void loadImages() {
        // Twenty rounds of a 20 ms real sleep, giving Picasso's thread time to decode, each
        // followed by 250 ms of clock to deliver what it posted: 400 ms real time in all.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static ImageView image(View parent, int id) {
        return (ImageView) parent.findViewById(id);
    }

    private int colorOf(int wallpaper) {
        // Decodes the resource directly and reads pixel (0,0), the reference that displayed images
        // are matched against.
        return BitmapFactory.decodeResource(org.robolectric.RuntimeEnvironment.getApplication().getResources(),
                walls.getitem().get(wallpaper)).getPixel(0, 0);
    }

    private static int colorOf(ImageView image) {
        // A null drawable throws NullPointerException and any drawable type other than
        // BitmapDrawable throws ClassCastException.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }
}
