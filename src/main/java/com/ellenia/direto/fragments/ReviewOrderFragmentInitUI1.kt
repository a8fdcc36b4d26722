package com.ellenia.direto.fragments

import com.ellenia.direto.interfaces.DeliveryScrollListener

/**
 * The review screen's scroll listener; DeliveryScrollView marks the fragment as scrolled to the
 * bottom through it.
 */
class ReviewOrderFragmentInitUI1(val reviewOrderFragment: ReviewOrderFragment) : DeliveryScrollListener
