package app.coroutines.context

interface CoroutineJob {
    val isActive: Boolean
    val parentHandle: ParentHandle?
}
