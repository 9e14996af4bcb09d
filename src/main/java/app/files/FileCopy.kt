/*
 * Copies a file to a new path. For a directory source it only creates the target directory,
 * without copying its contents.
 */
package app.files

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

fun File.copyFile(target: File): File {
    when {
        !exists() -> throw SourceNotFoundException(this)
        // Any existing target is refused, even a directory, so nothing is overwritten.
        target.exists() -> throw DestinationExistsException(
            this, target, "The destination file already exists."
        )
        !isDirectory -> {
            // The mkdirs result is ignored; if the parents can't be created, opening
            // FileOutputStream throws.
            target.parentFile?.mkdirs()
            FileInputStream(this).use { input ->
                FileOutputStream(target).use { output ->
                    input.copyTo(output, DEFAULT_BUFFER_SIZE)
                }
            }
        }
        !target.mkdirs() -> throw FileSystemException(
            this, target, "Failed to create target directory."
        )
    }
    return target
}
