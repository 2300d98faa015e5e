// Small replacement of the Mongoose library (stubs/), written from its callers in Packs.
package monotheistic.mongoose.core.files

import java.nio.file.Files
import java.nio.file.Path
import org.bukkit.configuration.file.YamlConfiguration

object Configuration {
    /** Copies the resource [name] into [folder] unless it is there, then reads it. */
    fun loadConfiguration(loader: ClassLoader, folder: Path, name: String): YamlConfiguration {
        val file = folder.resolve(name)
        if (Files.notExists(file)) loader.getResourceAsStream(name).use {
            Files.createDirectories(folder)
            Files.copy(it, file)
        }
        return YamlConfiguration.loadConfiguration(file.toFile())
    }
}
