/*
 * Builds the launcher screen: a ViewPager whose adapter makes the Urdu page at position 0, the
 * English page at 1 and the More Apps page at any other position, each titled from TITLES.
 */
package com.dranenor.urdusms.Activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranenor.urdusms.Fragments.EnglishFragment;
import com.dranenor.urdusms.Fragments.SupportFragment;
import com.dranenor.urdusms.Fragments.UrduFragment;
import com.dranenor.urdusms.R;

/**
 * The launcher screen: the Urdu, English and More Apps pages in a ViewPager.
 */
public class MainActivity extends FragmentActivity {
    private static final int[] TITLES={R.string.urdu,R.string.english,R.string.more_apps};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager=findViewById(R.id.viewpager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page in view reaches the resumed
        // state, and the pages kept beside it stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position){
                    case 0: return new UrduFragment();
                    case 1: return new EnglishFragment();
                    default: return new SupportFragment();
                }
            }

            @Override
            public int getCount() {
                // The page count comes from TITLES, so adding a fourth title would add a page that
                // getItem also fills with a SupportFragment.
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
    }
}
