/*
 * Keeps a graph of converters between color value classes and chains them so a value of one class
 * becomes another. convert looks up or computes the chain with findConversionPath, caches it per
 * class pair, and then applies it in order.
 */
package app.torritor.convert

import colors.ColorValue
import kotlin.reflect.KClass

object ConversionRegistry {
    private val conversionGraph = mutableMapOf<KClass<*>, MutableSet<ConversionEdge>>()
    private val pathCache = HashMap<Pair<KClass<*>, KClass<*>>, List<Converter>>()

    init {
        registerDefaultConverters()
    }

    @JvmStatic
    fun registerConverter(from: KClass<*>, to: KClass<*>, converter: Converter) {
        val edge = ConversionEdge(from, to, converter)
        // Each edge is stored under both of its classes, so a class's set holds edges that arrive
        // at it as well as edges that leave it.
        conversionGraph.getOrPut(from) { hashSetOf() }.add(edge)
        conversionGraph.getOrPut(to) { hashSetOf() }.add(edge)
    }

    @JvmStatic
    fun convert(input: ColorValue, targetType: KClass<*>): ColorValue? {
        val key = input::class to targetType
        val path = pathCache.getOrPut(key) {
            // The return inside getOrPut exits convert before anything is stored, so a pair with
            // no path is searched again on every call.
            findConversionPath(input::class, targetType) ?: return null
        }
        return path.fold(input) { result, converter ->
            converter.convert(result)
        }
    }

    // Breadth-first search over registered edges for the shortest chain of converters.
    fun findConversionPath(
        start: KClass<*>,
        end: KClass<*>,
    ): List<Converter>? {
        val visited = hashSetOf<ConversionEdge>()
        // Seeded with an identity edge from start to start so the loop treats the start like any
        // reached class; drop(1) strips it, so start equal to end yields an empty chain and
        // convert returns input unchanged.
        val queue = ArrayDeque(listOf(listOf(ConversionEdge(start, start, { it }))))

        while (queue.isNotEmpty()) {
            val path = queue.removeFirst()
            val lastEdge = path.last()
            if (lastEdge.to == end) {
                return path.drop(1).map { it.converter }
            }
            if (visited.contains(lastEdge)) continue
            visited.add(lastEdge)
            val edges = conversionGraph[lastEdge.to] ?: continue
            for (edge in edges) {
                queue.add(path + edge)
            }
        }
        return null
    }

    data class ConversionEdge(
        val from: KClass<*>,
        val to: KClass<*>,
        val converter: Converter,
    )
}
