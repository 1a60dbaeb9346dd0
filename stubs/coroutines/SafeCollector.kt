// Stand-in for kotlinx.coroutines' SafeCollector, which the library keeps internal: hands values on until it is released.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector(collector: FlowCollector<Any?>, val context: CoroutineContext) : FlowCollector<Any?> {
    var collector: FlowCollector<Any?>? = collector

    override suspend fun emit(value: Any?) {
        (collector ?: throw IllegalStateException("Flow collector was released")).emit(value)
    }

    fun releaseIntercepted() {
        collector = null
    }
}
