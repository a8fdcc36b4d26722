/*
 * Menu callback that hides the About Us item, if the menu has one.
 */
package com.ellenia.direto.fragments

import android.view.Menu
import com.ellenia.atilioSushiPrime0.R

object StoreFragmentHideNavigationAboutUs1 : (Menu) -> Unit {
    override fun invoke(menu: Menu) {
        val aboutUs = menu.findItem(R.id.about_us)
        if (aboutUs != null) aboutUs.isVisible = false
    }
}
