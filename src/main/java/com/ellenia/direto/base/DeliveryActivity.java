/*
 * One activity class shows many screens. onCreate adds the main fragment into android.R.id.content
 * on a fresh start and finds it again by tag after recreation. Icepick saves and restores
 * subclasses' annotated fields around the state Bundle, and subclasses hook in through
 * onInitialize, getFragmentName and createMainFragment.
 */
package com.ellenia.direto.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import icepick.Icepick;

/**
 * Hosts one main fragment: the one {@link #createMainFragment()} returns, by default the fragment
 * class named by {@link #getFragmentName()} (the "fragment_name" extra unless a subclass names
 * one), with the launch extras as its arguments.
 */
public class DeliveryActivity extends AppCompatActivity {
    public static final String FRAGMENT_NAME = "fragment_name";
    private static final String MAIN_FRAGMENT_TAG = "main_fragment";

    private Fragment mainFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onInitialize();
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);

        // Only on a fresh start: after recreation the fragment manager has already restored the
        // fragment, and adding it again would show two copies.
        if (savedInstanceState == null) {
            mainFragment = createMainFragment();
            // commitNow adds the fragment synchronously, so getMainFragment returns it as soon as
            // onCreate ends.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, mainFragment, MAIN_FRAGMENT_TAG)
                    .commitNow();
        } else {
            mainFragment = getSupportFragmentManager().findFragmentByTag(MAIN_FRAGMENT_TAG);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    /**
     * Runs first in onCreate, before the window is set up, so a theme set here applies.
     */
    public void onInitialize() {
    }

    public String getFragmentName() {
        return getIntent().getStringExtra(FRAGMENT_NAME);
    }

    public Fragment createMainFragment() {
        Bundle arguments = getIntent().getExtras();
        // Missing extras become an empty Bundle, so the fragment always receives arguments.
        return Fragment.instantiate(this, getFragmentName(), arguments != null ? arguments : new Bundle());
    }

    public Fragment getMainFragment() {
        return mainFragment;
    }
}
