package com.ellenia.direto.utils

/**
 * A server answer the app cannot use.
 */
class UnexpectedResponse : Exception("Unexpected response")
