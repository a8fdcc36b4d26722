/*
 * Wraps a lambda as a Runnable and discards its return value.
 */
package com.ellenia.direto.extensions

class RunnableAdapter(private val function: () -> Any) : Runnable {
    override fun run() {
        function.invoke()
    }
}
