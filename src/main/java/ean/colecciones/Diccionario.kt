package ean.colecciones

import kotlin.Pair

// Colección Diccionario: Es un <K,V> tipo un map con llaves para acceder
// en orden de inserción, se toma un mutableMap con otro nombre.
class Diccionario <K,V> {
    /**
     * mutableMapOf keeps insertion order, so iteration follows first insertion and overwriting a
     * key keeps its place.
     */
    private val mapa: MutableMap<K,V> = mutableMapOf()
    // Tamaño
    val tam get() = mapa.size
    // Estoy vacio
    val estaVacio get() = mapa.isEmpty()
    // Contiene
    fun contieneLlave(llave: K): Boolean {
        return mapa.containsKey(llave)
    }
    // Obtiene un elemento a partir de una llave
    operator fun get(llave: K): V ?{
        return mapa[llave]
    }
    // Asigna
    operator fun set(llave: K, valor: V): V?{
        // Returns the previous value, or null if the key was new.
        return mapa.put(llave, valor)
    }
    // Llaves del dicc
    val llaves = mapa.keys
    // Agrega
    fun agregar(llave: K, valor: V) {
        mapa.put(llave, valor)
    }
    // Elimina
    fun eliminar(llave: K): V? { // retorna el valor removido, o null si la llave no estaba presente
        return mapa.remove(llave)
    }
    // Limpia todo
    fun limpiar() {
        mapa.clear()
    }
    // Representación
    override fun toString(): String {
        return "Diccionario(mapa=$mapa)"
    }
}
// Auxiliares

// Constructores de diccionarios
fun <K, V> diccionarioVacio(): Diccionario<K, V> {
    return Diccionario()
}

fun <K,V> crearDiccionario(vararg pares: Pair<K,V>): Diccionario<K,V> {
    val dicc = diccionarioVacio<K, V>()
    // With repeated keys the last pair's value wins, but the key stays where it first appeared.
    for ((k, v) in pares) {
        dicc.agregar(k, v)
    }
    return dicc
}
