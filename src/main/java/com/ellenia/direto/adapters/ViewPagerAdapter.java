/*
 * Pages through fragments kept in two parallel lists filled by addFragment, with each title at the
 * same index as its fragment. The ViewPager drives it: startUpdate checks the container id,
 * instantiateItem and destroyItem queue add, attach and detach steps in one lazily opened
 * transaction, and finishUpdate commits it. Fragments are tagged by container id and position, so
 * one already in the FragmentManager is reattached, not added again. The adapter saves no page
 * state.
 */
package com.ellenia.direto.adapters;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Parecido ao {@code android.support.v4.app.FragmentPagerAdapter}, mas guarda o título de cada fragmento.
 */
public class ViewPagerAdapter extends PagerAdapter {

  public final FragmentManager fragmentManager;
  public final List<Fragment> fragments;
  public final List<String> fragmentTitles;
  public FragmentTransaction currentTransaction = null;
  /**
   * The page last marked primary; only it has menu visibility and the user-visible hint set to
   * true.
   */
  public Fragment currentPrimaryItem = null;

  public ViewPagerAdapter(FragmentManager fm) {
    super();
    fragmentManager = fm;
    fragments = new ArrayList<>();
    fragmentTitles = new ArrayList<>();
  }

  @Override public int getCount() {
    return fragments.size();
  }

  @Override public void startUpdate(ViewGroup container) {
    // The id is needed for the fragment tags and as the target of the add below.
    if (container.getId() == View.NO_ID) {
      throw new IllegalStateException(
          "ViewPager with adapter " + this + " requires a view id");
    }
  }

  /**
   * Adds a {@link Fragment} to the pager
   */
  public void addFragment(Fragment fragment, String title) {
    fragments.add(fragment);
    fragmentTitles.add(title);
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment) object;
    if (fragment != currentPrimaryItem) {
      if (currentPrimaryItem != null) {
        currentPrimaryItem.setMenuVisibility(false);
        currentPrimaryItem.setUserVisibleHint(false);
      }
      fragment.setMenuVisibility(true);
      fragment.setUserVisibleHint(true);
      currentPrimaryItem = fragment;
    }
  }

  @Override public CharSequence getPageTitle(int position) {
    return fragmentTitles.get(position);
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    if (currentTransaction == null) {
      currentTransaction = fragmentManager.beginTransaction();
    }

    final long itemId = position;

    // Do we already have this fragment?
    String name = makeFragmentName(container.getId(), itemId);
    Fragment fragment = fragmentManager.findFragmentByTag(name);
    // A tagged fragment found here, for example one the FragmentManager restored, is used instead
    // of the list entry at this position.
    if (fragment != null) {
      currentTransaction.attach(fragment);
    } else {
      fragment = fragments.get(position);
      // Example: container id 7 and position 2 give the tag android:switcher:7:2.
      currentTransaction.add(container.getId(), fragment,
          makeFragmentName(container.getId(), itemId));
    }
    if (fragment != currentPrimaryItem) {
      fragment.setMenuVisibility(false);
      fragment.setUserVisibleHint(false);
    }

    return fragment;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    if (currentTransaction == null) {
      currentTransaction = fragmentManager.beginTransaction();
    }
    // Detach keeps the fragment in the manager under its tag, so the next instantiateItem finds it
    // and reattaches it.
    currentTransaction.detach((Fragment) object);
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    if (currentTransaction != null) {
      // Runs all queued changes synchronously, even after state was saved; clearing the field
      // makes the next update open a new transaction.
      currentTransaction.commitNowAllowingStateLoss();
      currentTransaction = null;
    }
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return ((Fragment) object).getView() == view;
  }

  @Override public Parcelable saveState() {
    return null;
  }

  @SuppressWarnings("EmptyMethod") @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
  }

  public static String makeFragmentName(int viewId, long id) {
    return "android:switcher:" + viewId + ":" + id;
  }
}
