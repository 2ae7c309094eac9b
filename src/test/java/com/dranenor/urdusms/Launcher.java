/*
 * Starts the app from its launcher intent under Robolectric, then visits each pager page in turn
 * and prints its title, its banner view's class and height, and the text of each list row. Each
 * page is found by the tag FragmentPagerAdapter gives it, after the main looper is idled so that
 * posted data reaches it.
 */
package com.dranenor.urdusms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the Android launcher does, on the data in stubs/database.json, and prints what
 * each page shows. The README's start command runs it; Surefire leaves it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is looked up from the manifest rather than named here, and cast to
        // FragmentActivity so its fragment manager can be reached; setup() runs create, start and
        // resume.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(Class.forName(
                launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        for (int position = 0; position < pager.getAdapter().getCount(); position++) {
            pager.setCurrentItem(position);
            // Runs the work posted to the main thread, database deliveries included, so the page's
            // list is filled before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            View page = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).requireView();
            View banner = ((ViewGroup) page.findViewById(R.id.adcontainer1)).getChildAt(0);
            System.out.println("== " + pager.getAdapter().getPageTitle(position) + " (banner: "
                    + banner.getClass().getName() + ", " + banner.getHeight() + " px high)");
            ViewGroup list = page.findViewById(R.id.recyclerview);
            for (int row = 0; row < list.getChildCount(); row++) {
                StringBuilder texts = new StringBuilder();
                ViewGroup item = (ViewGroup) list.getChildAt(row);
                // Only the row's direct TextView children are read, each after two spaces; a row
                // that is not a ViewGroup throws ClassCastException.
                for (int i = 0; i < item.getChildCount(); i++) {
                    if (item.getChildAt(i) instanceof TextView) {
                        texts.append("  ").append(((TextView) item.getChildAt(i)).getText());
                    }
                }
                System.out.println(texts);
            }
        }
    }
}
