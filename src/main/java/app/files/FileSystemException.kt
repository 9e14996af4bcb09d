/*
 * IOException whose message joins the file, " -> other" and ": reason", giving for example "a.txt
 * -> b.txt: exists".
 */
package app.files

import java.io.File
import java.io.IOException

open class FileSystemException(
    file: File,
    other: File?,
    reason: String?
) : IOException(
    buildString {
        append(file)
        if (other != null) {
            append(" -> ").append(other)
        }
        if (reason != null) {
            append(": ").append(reason)
        }
    }
)
