/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry.
 */
package obbedor.intelligentfactory.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

// The pages of a ViewPager; each page gets its index in its arguments ("position").
public class WorkFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public WorkFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // This is the list's own instance. FragmentPagerAdapter calls getItem only when its
        // manager holds no fragment for that position, and each call replaces the arguments with a
        // new Bundle.
        Fragment fragment = fragments.get(position);
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
