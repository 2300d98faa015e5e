/*
 * Adapts a Kotlin (Event) -> Unit function to a Java Consumer, passing each event straight
 * through.
 */
package com.github.ixderel.packs

import java.util.function.Consumer

import org.bukkit.event.Event

class MyListenConsumer<T>(private val cons: (Event) -> Unit) : Consumer<Event> {
    override fun accept(event: Event) {
        cons(event)
    }
}
