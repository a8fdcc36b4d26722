/*
 * PagerAdapter over a fixed list. Each page is inflated, bound through binder, added to the
 * pager's container and remembered in viewCache until it is destroyed.
 */
package com.ellenia.direto.utils

import android.support.v4.view.PagerAdapter
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * One page per item, inflated from layoutRes and filled in by binder.
 */
open class SimplePagerAdapter<T>(private val items: List<T>, private val layoutRes: Int, private val binder: (T, View) -> Unit) : PagerAdapter() {

    /**
     * The pages now inflated, by position, held weakly.
     */
    val viewCache = SparseArray<WeakReference<View>>()

    override fun getCount() = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false so that binder can fill the view before it is added to the
        // container by hand.
        val view = LayoutInflater.from(container.context).inflate(layoutRes, container, false)
        binder(items[position], view)
        container.addView(view)
        viewCache.put(position, WeakReference(view))
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
        // Drops the position so that viewCache holds only pages still in the container; a weak
        // entry may also turn null sooner.
        viewCache.remove(position)
    }

    override fun isViewFromObject(view: View, item: Any) = view === item
}
