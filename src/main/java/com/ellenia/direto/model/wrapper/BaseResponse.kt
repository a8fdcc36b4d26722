/*
 * Base for responses whose subclasses supply a message and a raw status string, which statusType
 * maps to a Status.
 */
package com.ellenia.direto.model.wrapper

abstract class BaseResponse {

    enum class Status(val rawValue: String)  {
        Success("success"),
        Error("error"),
        Fail("fail"),
        Other("")
    }

    abstract val message: String?
    abstract val statusString: String?

    var statusType: Status = Status.Other
        get() = when(this.statusString) {
            // Recomputed on each read; null or any other string gives Other.
            Status.Success.rawValue -> Status.Success
            Status.Error.rawValue -> Status.Error
            Status.Fail.rawValue -> Status.Fail
            else -> { Status.Other }
        }
}
