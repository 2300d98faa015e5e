/*
 * Function object casting a Toggleable to CommandRoot; null or any other type makes the cast
 * throw.
 */
package com.github.ixderel.packs

import com.gitlab.avelyn.architecture.base.Toggleable
import monotheistic.mongoose.core.components.commands.CommandRoot

object CommandRootCast : (Toggleable?) -> CommandRoot {
    override fun invoke(p1: Toggleable?): CommandRoot {
        return p1 as CommandRoot
    }
}
