/*
 * A process-wide scope on Dispatchers.Default whose SupervisorJob keeps one failed child from
 * cancelling the rest; startJob launches a block on a given dispatcher, such as io(), passing it
 * the new coroutine's scope.
 */
package do_

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object CoroutineScopeProvider {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

object DispatcherProvider {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}

fun CoroutineScope.startJob(dispatcher: CoroutineDispatcher, block: suspend (CoroutineScope) -> Unit): Job =
    launch(dispatcher) { block(this) }
