// Small replacement of the Mongoose library (stubs/), written from its callers in Packs: a command whose first
// argument selects one of its parts.
package monotheistic.mongoose.core.components.commands

import com.gitlab.avelyn.architecture.base.Component
import java.util.stream.Stream
import org.bukkit.ChatColor
import org.bukkit.command.CommandExecutor
import org.bukkit.command.CommandSender
import org.bukkit.command.PluginCommand

class PluginInfo(val name: String, val tag: String, primary: ChatColor, secondary: ChatColor) {
    val displayName = "$secondary<$primary$name$secondary>"
}

fun interface ExecutableCommand {
    fun execute(sender: CommandSender, command: PluginCommand, args: Array<String>, info: PluginInfo, extras: List<Any>): Boolean
}

interface CommandRoot

open class CommandPart(val name: String, val description: String, val executable: ExecutableCommand) : Component()

class CommandSelector(private val info: PluginInfo, private val default: ExecutableCommand) : Component(), CommandExecutor {
    val commandPartChildren: Stream<CommandPart>
        get() = children.stream().filter { it is CommandPart }.map { it as CommandPart }

    override fun onCommand(sender: CommandSender, command: PluginCommand, label: String, args: Array<String>): Boolean {
        val part = commandPartChildren.filter { it.name.equals(args.firstOrNull(), true) }.findFirst()
        return if (part.isPresent) part.get().executable.execute(sender, command, args.drop(1).toTypedArray(), info, emptyList())
        else default.execute(sender, command, args, info, emptyList())
    }
}
