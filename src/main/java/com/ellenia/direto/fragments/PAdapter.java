/*
 * Fragment pager adapter that forwards each of its four overridden queries (count, page creation,
 * item id, item position) to a function supplied at construction. Count, id and position results
 * are unboxed through Number, so a provider that returns null throws NullPointerException.
 */
package com.ellenia.direto.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import eu.inloop.pager.UpdatableFragmentPagerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PAdapter extends UpdatableFragmentPagerAdapter {

    public final Function0<Integer> pageCountProvider;

    public final Function1<Integer, Fragment> fragmentFactory;

    public final Function1<Object, Integer> itemPositionProvider;

    public final Function1<Integer, Long> itemIdProvider;

    @Override
    public int getCount() {
        return ((Number) pageCountProvider.invoke()).intValue();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentFactory.invoke(position);
    }

    @Override
    public long getItemId(int position) {
        // Replaces the default position-based id with the provider's Long, widened to a primitive
        // long.
        return ((Number) itemIdProvider.invoke(position)).longValue();
    }

    @Override
    public int getItemPosition(Object object) {
        // The provider's answer is returned unchanged, so it must follow the PagerAdapter
        // contract: a position, POSITION_UNCHANGED or POSITION_NONE.
        return ((Number) itemPositionProvider.invoke(object)).intValue();
    }

    public PAdapter(
            FragmentManager fm,
            Function0<Integer> pageCountProvider,
            Function1<? super Integer, ? extends Fragment> fragmentFactory,
            Function1<Object, Integer> itemPositionProvider,
            Function1<? super Integer, Long> itemIdProvider
    ) {
        super(fm);
        this.pageCountProvider = pageCountProvider;
        // Unchecked casts narrow the wildcard function types to the exact Integer-to-Fragment and
        // Integer-to-Long forms the fields hold. This holds because these functions are only ever
        // called with Integer positions.
        this.fragmentFactory = (Function1<Integer, Fragment>) fragmentFactory;
        this.itemPositionProvider = itemPositionProvider;
        this.itemIdProvider = (Function1<Integer, Long>) itemIdProvider;
    }
}
