package com.ellenia.direto.presenters

/**
 * The card-brand subscriber of onCardNumberChanged; it is CardBrandSubscriber.
 */
typealias `CardDetailsPresenter$onCardNumberChanged$1` = CardBrandSubscriber
