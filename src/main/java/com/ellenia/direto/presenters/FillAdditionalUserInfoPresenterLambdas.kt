package com.ellenia.direto.presenters

/**
 * The store observer of the additional-info update; `view` is the presenter it updates.
 */
class `FillAdditionalUserInfoPresenter$onProcessUpdateInfo$1`(@JvmField val view: FillAdditionalUserInfoPresenter)

/**
 * The request of the additional-info update, inside its store observer.
 */
class `FillAdditionalUserInfoPresenter$onProcessUpdateInfo$1$1`(@JvmField val parent: `FillAdditionalUserInfoPresenter$onProcessUpdateInfo$1`)
