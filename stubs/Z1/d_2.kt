// Stand-in for kotlinx.coroutines' flow builder: h runs the block with a collector.
package Z1

class d_2(val block: suspend (t6.e_2) -> Unit) {
    suspend fun h(collector: t6.e_2) = block(collector)
}
