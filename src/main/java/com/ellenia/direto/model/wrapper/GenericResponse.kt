/*
 * Abstract base that makes subclasses expose message() and status(), and defines three shared
 * status strings.
 */
package com.ellenia.direto.model.wrapper

abstract class GenericResponse {
  abstract fun message(): String?
  abstract fun status(): String?

  companion object {
    // status() values can be compared against these constants.
    const val STATUS_SUCCESS = "success"
    const val STATUS_ERROR   = "error"
    const val STATUS_FAIL    = "fail"
  }
}
