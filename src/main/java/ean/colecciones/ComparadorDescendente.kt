package ean.colecciones

// Compara los argumentos invertidos para obtener un orden descendente
class ComparadorDescendente<T>(private val selector: (T) -> Comparable<*>?): Comparator<T> {
    /**
     * Swapping the arguments also sends null keys to the end.
     */
    override fun compare(a: T, b: T): Int = compareValues(selector(b), selector(a))
}
