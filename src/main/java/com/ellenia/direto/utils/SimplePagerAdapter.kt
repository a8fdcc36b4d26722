package com.ellenia.direto.utils

import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * One page per item, inflated from layoutRes and filled in by binder.
 */
open class SimplePagerAdapter<T>(private val items: List<T>, private val layoutRes: Int, private val binder: (T, View) -> Unit) : PagerAdapter() {

    override fun getCount() = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(layoutRes, container, false)
        binder(items[position], view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun isViewFromObject(view: View, item: Any) = view === item
}
