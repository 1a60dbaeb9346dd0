// Stand-in for kotlinx.coroutines' SafeFlow, which the library keeps private: collectSafely runs the block with a collector.
package coroutines

import kotlinx.coroutines.flow.FlowCollector

class SafeFlow(val block: suspend (FlowCollector<Any?>) -> Unit) {
    suspend fun collectSafely(collector: FlowCollector<Any?>) = block(collector)
}
