/*
 * Tests the File.copyFile extension. A file is copied into parent directories that are created as
 * needed, and the target is returned. A directory is recreated as an empty directory, without its
 * contents. Three kinds of failure raise their own exception types, with messages that name the
 * paths involved.
 */
package app.files

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileCopyTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun copiesFileIntoNewParentsAndDirectoryAsEmptyDirectory() {
        val src = tmp.newFile("a.txt").apply { writeText("hello") }
        val target = File(tmp.root, "x/y/b.txt")
        // Both the target and its parents x/y are missing beforehand.
        assertSame(target, src.copyFile(target))
        assertEquals("hello", target.readText())

        val dir = tmp.newFolder("d").apply { File(this, "inner.txt").writeText("i") }
        val dirTarget = File(tmp.root, "e/f")
        dir.copyFile(dirTarget)
        assertTrue(dirTarget.isDirectory)
        // inner.txt is not carried over.
        assertEquals(0, dirTarget.list()!!.size)
    }

    /**
     * Requires the exact class rather than a subclass, so thrown<FileSystemException> fails if a
     * more specific type is thrown; any other throwable propagates.
     */
    private inline fun <reified E : Throwable> thrown(block: () -> Unit): E {
        try { block() } catch (e: Throwable) {
            if (e.javaClass == E::class.java) return e as E
            throw e
        }
        // fail always throws; the extra throw only gives the function its return type.
        fail("nothing thrown"); throw AssertionError()
    }

    @Test fun threeErrorsWithTheirMessages() {
        val missing = File(tmp.root, "missing.txt")
        val other = File(tmp.root, "o.txt")
        assertEquals("$missing: The source file doesn't exist.",
            thrown<SourceNotFoundException> { missing.copyFile(other) }.message)

        val src = tmp.newFile("s.txt").apply { writeText("new") }
        val existing = tmp.newFile("t.txt").apply { writeText("old") }
        assertEquals("$src -> $existing: The destination file already exists.",
            thrown<DestinationExistsException> { src.copyFile(existing) }.message)
        // An existing target is left untouched rather than overwritten.
        assertEquals("old", existing.readText())

        // A directory whose target lies under a plain file can't be made.
        val dir = tmp.newFolder("dir")
        // The parent is a plain file, so the directory cannot be created under it.
        val blocked = File(existing, "sub")
        assertEquals("$dir -> $blocked: Failed to create target directory.",
            thrown<FileSystemException> { dir.copyFile(blocked) }.message)
        assertFalse(blocked.exists())
    }
}
