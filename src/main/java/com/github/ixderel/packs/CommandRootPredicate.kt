/*
 * Tests whether a Toggleable is a CommandRoot; null gives false, so CommandRootCast succeeds on
 * every value this accepts.
 */
package com.github.ixderel.packs

import com.gitlab.avelyn.architecture.base.Toggleable
import monotheistic.mongoose.core.components.commands.CommandRoot

object CommandRootPredicate : (Toggleable?) -> Boolean {
    override fun invoke(p1: Toggleable?): Boolean {
        return p1 is CommandRoot
    }
}
