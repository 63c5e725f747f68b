/*
 * Checks a key-value collection built from pairs. It covers insertion, replacement that returns
 * the old value, lookup, removal, clearing and text form.
 */
package ean.colecciones

import kotlin.test.*

class DiccionarioTest {
    @Test
    fun diccionario() {
        val d = crearDiccionario("b" to 2, "a" to 1)
        d.agregar("c", 3)
        assertEquals(2, d.set("b", 20))
        assertEquals(20, d["b"])
        assertNull(d["x"])
        assertTrue(d.contieneLlave("a"))
        assertFalse(d.contieneLlave("x"))
        // Keys are expected in insertion order, not sorted order.
        assertEquals(listOf("b", "a", "c"), d.llaves.toList())
        assertEquals(1, d.eliminar("a"))
        assertNull(d.eliminar("a"))
        assertEquals(2, d.tam)
        assertEquals("Diccionario(mapa={b=20, c=3})", d.toString())
        d.limpiar()
        assertTrue(d.estaVacio)
        assertTrue(diccionarioVacio<String, Int>().estaVacio)
    }
}
