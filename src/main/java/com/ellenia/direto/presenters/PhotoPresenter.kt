package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.PhotoFragment

/**
 * Presenter of the full-screen item photo; the fragment loads the image itself, so only the
 * presenter lifecycle is needed.
 */
class PhotoPresenter : SimplePresenter<PhotoFragment>()
