package com.elvivan.freedomnetwork.dashboard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvivan.freedomnetwork.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager, each a fragment with the title shown on its tab. Only the page on screen
 * is resumed, so a page's onResume fetch runs when it is shown.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    /**
     * Parallel to mFragmentTitleList: index i of each list belongs to the same page, and only
     * addFragment keeps the two in step.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public TabAdapter(Context context, FragmentManager fm) {
        // Pages other than the current one are held at STARTED and never reach RESUMED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mContext = context;
    }

    /**
     * Pages are shown in the order they are added.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The adapter returns the stored instance itself; a position outside 0 to getCount()-1
        // throws IndexOutOfBoundsException.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    /**
     * The tab's custom view: the page title, centred.
     */
    public View getTabView(int position) {
        // Builds a fresh view on each call from the adapter's context; the title list must already
        // hold this position.
        TextView tab = new TextView(mContext);
        tab.setText(mFragmentTitleList.get(position));
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        return tab;
    }
}
