// Stand-in for eu.inloop's UpdatableFragmentPagerAdapter (not served here): a
// FragmentPagerAdapter whose pages are kept by item id, and whose page is removed, not just
// detached, when getItemPosition says it is gone (POSITION_NONE), so an updated item gets a new
// fragment.
package eu.inloop.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

public abstract class UpdatableFragmentPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public UpdatableFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (getItemPosition(object) == POSITION_NONE) {
            fragmentManager.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
        } else {
            super.destroyItem(container, position, object);
        }
    }
}
