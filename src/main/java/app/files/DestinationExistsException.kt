/*
 * Raised by copyFile when the target path already exists.
 */
package app.files

import java.io.File

class DestinationExistsException(
    file: File,
    target: File?,
    reason: String?
) : FileSystemException(file, target, reason)
