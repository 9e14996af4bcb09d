/*
 * Raised by copyFile when the source file does not exist.
 */
package app.files

import java.io.File

class SourceNotFoundException(file: File) : FileSystemException(
    file, null, "The source file doesn't exist.",
)
