/*
 * View action that treats the given view as a PromotionsFragment and hides its loading indicator.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PromotionsFragment
import com.ellenia.direto.interfaces.views.BaseView

object HideLoadingAction : Function1<BaseView, Unit> {
    override fun invoke(view: BaseView) {
        (view as PromotionsFragment).hideLoading()
    }
}
