/*
 * Wraps a lambda as a Callable returning the lambda's result.
 */
package com.ellenia.direto.extensions

import java.util.concurrent.Callable

class CallableAdapter(private val function: () -> Any) : Callable<Any> {
    override fun call(): Any {
        return function.invoke()
    }
}
