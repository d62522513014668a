/*
 * Builds the main screen: inflates activity_main, makes its toolbar the action bar, and fills the
 * pager from an inline FragmentPagerAdapter whose page count and tab titles both come from titles.
 * A page's fragment is created only when the pager asks for that position. Any options selection
 * starts more_app.
 */
package com.fenvevia.wallpaper.ronaldo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Main screen: a toolbar with the app's name over three swipeable pages, the grid, the list and
 * the more-app list. The menu's one item opens the more_app screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The array length is the page count and each index is that page's title, so a title added
     * here without a new case in getItem gets a moreApp page.
     */
    private final String[] titles = {"Grid", "List", "More App"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is grid and 1 is list; every other position, 2 included, falls to
                // default and gets a new moreApp.
                switch (position) {
                    case 0:
                        return new grid();
                    case 1:
                        return new list();
                    default:
                        return new moreApp();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("More App");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is never inspected, so any options selection starts more_app, whatever was
        // chosen.
        startActivity(new Intent(this, more_app.class));
        return true;
    }
}
