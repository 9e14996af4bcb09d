/*
 * Interface for a job's active flag and the handle that links it to a parent.
 */
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines.context

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.InternalCoroutinesApi

interface CoroutineJob {
    val isActive: Boolean
    val parentHandle: ChildHandle?
}
