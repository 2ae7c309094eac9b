/*
 * Runs MainActivity under Robolectric against JSON written to a temporary file, then checks the
 * pager's three pages, their banners, the order and text of their rows, the toasts for empty paths
 * and the screens a tap opens. Each test calls start first; page then moves the pager and idles
 * the main looper so that posted database deliveries reach the fragment before its views are read.
 */
package com.dranenor.urdusms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranenor.urdusms.Activities.EnglishActivity;
import com.dranenor.urdusms.Activities.MainActivity;
import com.dranenor.urdusms.Activities.UrduActivity;
import com.dranenor.urdusms.Fragments.EnglishFragment;
import com.dranenor.urdusms.Fragments.SupportFragment;
import com.dranenor.urdusms.Fragments.UrduFragment;
import com.facebook.ads.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts MainActivity on a data file of its own and goes through its pages as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Keys out of order: the database gives whole numbers by value first, then text.
    private static final String DATA = ("{'Category':{"
            + "'Urdu':{'all':{'10':{'id':'10','name':'دوستی','old':'Old','url':'http://localhost/u/10'},"
            + "'9':{'id':'9','name':'محبت','old':'New','url':'http://localhost/u/9'}}},"
            + "'English':{'all':{'b':{'id':'7','name':'Love','old':'New','url':'http://localhost/e/7'},"
            + "'1':{'id':'1','name':'Eid','old':'Old','url':'http://localhost/e/1'}}}},"
            + "'MoreApps':{'all':{'1':{'name':'Poetry','url':'http://localhost/a/1'},"
            + "'2':{'name':'Quotes','url':'http://localhost/a/2'}}}}").replace('\'', '"');

    /**
     * Gives each test fresh files, which are deleted after the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;

    private void start(String json) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), json);
        // FirebaseDatabase.getInstance reads the file named by this property, so the property has
        // to be set before the activity is built.
        System.setProperty("firebase.database", file.getPath());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment page(int position) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(position);
        // Without idling, the data posted to the main looper would not have arrived yet, and the
        // list could still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>; this returns
        // null for a page that has not been created yet.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    private static RecyclerView list(Fragment page) {
        return page.requireView().findViewById(R.id.recyclerview);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads the TextView with the given id from each row the RecyclerView has laid out.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void startShowsUrduEnglishAndMoreAppsPages() throws Exception {
        start(DATA);
        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals("Urdu", pages.getPageTitle(0));
        assertEquals("English", pages.getPageTitle(1));
        assertEquals("More Apps", pages.getPageTitle(2));
        assertTrue(page(0) instanceof UrduFragment);
        assertTrue(page(1) instanceof EnglishFragment);
        assertTrue(page(2) instanceof SupportFragment);
    }

    @Test
    public void eachPageShowsBanner() throws Exception {
        start(DATA);
        for (int position = 0; position < 3; position++) {
            ViewGroup adContainer = page(position).requireView().findViewById(R.id.adcontainer1);
            assertEquals(1, adContainer.getChildCount());
            assertTrue(adContainer.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void urduPageListsCategoriesInKeyOrder() throws Exception {
        start(DATA);
        RecyclerView list = list(page(0));
        // Keys 9 and 10 sort as numbers, so 9 comes first, where a text sort would put 10 first;
        // catnum shows the id in the form ( 9 ).
        assertEquals(List.of("محبت", "دوستی"), texts(list, R.id.catname));
        assertEquals(List.of("( 9 )", "( 10 )"), texts(list, R.id.catnum));
        assertEquals(List.of("New", "Old"), texts(list, R.id.catnew));
    }

    @Test
    public void englishPageListsNumberKeysBeforeText() throws Exception {
        start(DATA);
        RecyclerView list = list(page(1));
        // Key 1 is a whole number and sorts before the text key b, so Eid comes first; the count
        // column shows the id field 7, not the key.
        assertEquals(List.of("Eid", "Love"), texts(list, R.id.catname));
        assertEquals(List.of("( 1 )", "( 7 )"), texts(list, R.id.catnum));
        assertEquals(List.of("Old", "New"), texts(list, R.id.catnew));
    }

    @Test
    public void moreAppsPageShowsGridThreeAcross() throws Exception {
        start(DATA);
        RecyclerView grid = list(page(2));
        // Three columns are expected, with the cells in key order, 1 then 2.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(List.of("Poetry", "Quotes"), texts(grid, R.id.appname));
    }

    @Test
    public void pathsWithNothingStoredShowToasts() throws Exception {
        // Only Category/Urdu exists, and it is empty; English and MoreApps are absent. Once page 2
        // is reached all three pages exist, three messages are expected, and the empty Urdu path
        // lists no rows.
        start("{'Category':{'Urdu':{}}}".replace('\'', '"'));
        page(2);
        assertTrue(ShadowToast.showedToast("No data Available"));
        assertTrue(ShadowToast.showedToast("No Data Available"));
        assertTrue(ShadowToast.showedToast("Sorry!"));
        assertEquals(0, list(page(0)).getChildCount());
    }

    @Test
    public void pageLeftBeforeItsDataCameStopsListening() throws Exception {
        // The database is empty, and the pager leaves page 2 for page 0 before the looper runs, so
        // page 2's posted delivery is still pending; no Sorry! toast is expected, so the page has
        // to drop its listener as it goes.
        start("{}");
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(2);
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast("Sorry!"));
    }

    private void assertTapOpens(int position, Class<? extends Activity> screen, String url, String id, String name) {
        // Taps the image of the first row and expects the given screen with url, id and name
        // extras, then starts that screen on the same intent to check its title and the url its
        // WebView loaded.
        list(page(position)).getChildAt(0).findViewById(R.id.catimage).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(name, intent.getStringExtra("name"));

        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(name, opened.getTitle().toString());
        // The screen sets a WebView as its whole content, so the WebView is the first child of
        // android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) opened.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void tappingUrduRowOpensItInUrduActivity() throws Exception {
        start(DATA);
        assertTapOpens(0, UrduActivity.class, "http://localhost/u/9", "9", "محبت");
    }

    @Test
    public void tappingEnglishRowOpensItInEnglishActivity() throws Exception {
        start(DATA);
        assertTapOpens(1, EnglishActivity.class, "http://localhost/e/1", "1", "Eid");
    }

    @Test
    public void tappingMoreAppCellViewsItsUrl() throws Exception {
        start(DATA);
        // Taps the name of the second cell, key 2, and expects a view intent for that cell's url.
        list(page(2)).getChildAt(1).findViewById(R.id.appname).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/a/2", intent.getDataString());
    }
}
