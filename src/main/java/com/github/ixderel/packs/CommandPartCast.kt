/*
 * Function object casting a Toggleable to CommandPart; null or any other type makes the cast
 * throw.
 */
package com.github.ixderel.packs

import com.gitlab.avelyn.architecture.base.Toggleable
import monotheistic.mongoose.core.components.commands.CommandPart

object CommandPartCast : (Toggleable?) -> CommandPart {
    override fun invoke(p1: Toggleable?): CommandPart {
        return p1 as CommandPart
    }
}
