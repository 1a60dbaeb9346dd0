// Stand-in for kotlinx.coroutines' SafeCollector: hands values on until it is released.
package u6

import kotlin.coroutines.CoroutineContext

class m_2(collector: t6.e_2, val context: CoroutineContext) : t6.e_2 {
    var collector: t6.e_2? = collector

    override suspend fun a(value: Any?) {
        (collector ?: throw IllegalStateException("Flow collector was released")).a(value)
    }

    fun l() {
        collector = null
    }
}
