package com.ellenia.direto.interfaces.presenters

/**
 * Marker interface with no members, so implementing it adds no obligations.
 */
interface ReviewOrderPresenterInterface
