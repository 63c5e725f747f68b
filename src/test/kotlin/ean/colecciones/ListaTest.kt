/*
 * Checks the list type and its helpers, with one test per group of operations: building,
 * inserting, removing, positional access, copying, searching, predicates, sublists, mapping,
 * folding, summing, extremes, sorting and equality. Each test builds fresh lists, so no state is
 * shared between tests, and several tests confirm that the source list is left unchanged.
 */
package ean.colecciones

import kotlin.test.*

class ListaTest {
    @Test
    fun crearListas() {
        assertEquals("Lista: [1, 2, 3]", crearLista(1, 2, 3).toString())
        assertEquals("Lista: []", listaVacia<Int>().toString())
        assertTrue(listaVacia<Int>().estaVacia())
    }

    @Test
    fun agregar() {
        val l = crearLista(2, 4)
        l.agregarAlPrincipio(1)
        l.agregarAlFinal(5)
        l.agregar(3, 2)
        // A position past the end (10 on a five-element list) is expected to append. A negative
        // position must throw.
        l.agregar(6, 10)
        l.agregarLista(crearLista(7, 8))
        assertEquals(crearLista(1, 2, 3, 4, 5, 6, 7, 8), l)
        assertFailsWith<IllegalArgumentException> { l.agregar(0, -1) }
    }

    @Test
    fun eliminar() {
        val l = crearLista(1, 2, 3, 4, 5)
        assertTrue(l.eliminarPrimero())
        assertTrue(l.eliminarUltimo())
        // After both ends are removed the list is [2, 3, 4]. eliminar takes a position, so 1 drops
        // the 3.
        assertTrue(l.eliminar(1))
        assertEquals(crearLista(2, 4), l)
        // Position 2 is out of range for the two-element list, and so is -1. Both calls return
        // false and leave the list untouched.
        assertFalse(l.eliminar(2))
        assertFalse(l.eliminar(-1))
        assertEquals(crearLista(2, 4), l)
        l.limpiar()
        assertFalse(l.eliminarPrimero())
        assertFalse(l.eliminarUltimo())
        assertEquals(listaVacia(), l)
    }

    @Test
    fun accesoPorPosicion() {
        val l = crearLista(1, 2, 3, 4, 5)
        l[1] = 7
        assertEquals(7, l[1])
        assertEquals(1, l.primero)
        assertEquals(5, l.ultimo)
        assertEquals(4, l.posicionUltimo)
        assertEquals(0..4, l.indices)
        val (a, b, c, d, e) = l
        assertEquals(listOf(1, 7, 3, 4, 5), listOf(a, b, c, d, e))
    }

    @Test
    fun copiar() {
        val l = crearLista(1, 2, 3, 4)
        // copiar takes a start position and an optional exclusive end, so (1, 3) yields the
        // elements at positions 1 and 2.
        assertEquals(crearLista(2, 3, 4), l.copiar(1))
        assertEquals(crearLista(2, 3), l.copiar(1, 3))
        val copia = l.copiarLista()
        l.agregarAlFinal(5)
        // The copy must be independent: appending to the source afterwards leaves it as it was.
        assertEquals(crearLista(1, 2, 3, 4), copia)
    }

    @Test
    fun buscar() {
        val l = crearLista(1, 2, 3, 2)
        assertTrue(l.contiene(3))
        assertFalse(l.contiene(7))
        // Containment ignores order: [3, 1] counts as contained even though it is not a contiguous
        // run.
        assertTrue(l.contieneLista(crearLista(3, 1)))
        assertFalse(l.contieneLista(crearLista(1, 7)))
        assertEquals(1, l.posicionDe(2))
        assertEquals(3, l.ultimaPosicionDe(2))
        assertEquals(-1, l.posicionDe(7))
        assertEquals(-1, l.ultimaPosicionDe(7))
        assertEquals(2, l.encontrarElPrimeroQueCumple { it > 1 })
        assertNull(l.encontrarElPrimeroQueCumple { it > 5 })
        assertEquals(1, l.posicionDelPrimerElementoQueCumple { it % 2 == 0 })
        assertEquals(3, l.posicionDelUltimoElementoQueCumple { it % 2 == 0 })
        assertEquals(3, l.ultimoElementoQueCumpleCon { it % 2 == 1 })
    }

    @Test
    fun condiciones() {
        val l = crearLista(2, 4, 5)
        assertTrue(l.todosLosElementosCumplenCon { it > 1 })
        assertFalse(l.todosLosElementosCumplenCon { it % 2 == 0 })
        assertTrue(l.algunElementoCumpleCon { it == 5 })
        assertFalse(l.algunElementoCumpleCon { it > 5 })
        assertEquals(2, l.contar { it % 2 == 0 })
    }

    @Test
    fun sublistas() {
        val l = crearLista(1, 2, 2, 3, 4)
        assertEquals(crearLista(1, 2, 3, 4), l.eliminarRepetidos())
        assertEquals(crearLista(2, 3, 4), l.eliminarPrimeros(2))
        assertEquals(crearLista(1, 2, 2), l.eliminarUltimos(2))
        assertEquals(crearLista(2, 2, 4), l.filtrar { it % 2 == 0 })
        // The predicate tests the position, not the value: positions 0, 2 and 4 hold 1, 2 and 4.
        assertEquals(crearLista(1, 2, 4), l.filtrarConPosicion { i, _ -> i % 2 == 0 })
        assertEquals(crearLista(1, 3), l.filtrarAquellosQueNoCumplen { it % 2 == 0 })
        assertEquals(crearLista(4, 3, 2, 2, 1), l.invertir())
        // None of the derived operations above may modify l.
        assertEquals(crearLista(1, 2, 2, 3, 4), l)
    }

    @Test
    fun transformarYRecorrer() {
        val l = crearLista("a", "b")
        assertEquals(crearLista("A", "B"), l.transformar { it.uppercase() })
        assertEquals(crearLista("0a", "1b"), l.transformarConPosicion { i, e -> "$i$e" })
        val vistos = mutableListOf<String>()
        l.conCadaElemento { vistos.add(it) }
        l.conCadaElementoConPosicion { i, e -> vistos.add("$i$e") }
        assertEquals(listOf("a", "b", "0a", "1b"), vistos)
    }

    @Test
    fun reducirYSumar() {
        val l = crearLista("a", "b", "c")
        // reducir folds left from the seed, so x comes first. The right fold passes each element
        // before the accumulator, which leaves x last.
        assertEquals("xabc", l.reducir("x") { acc, e -> acc + e })
        assertEquals("abcx", l.reducirDesdeLaDerecha("x") { e, acc -> e + acc })
        val n = crearLista(1, 2, 3)
        assertEquals(12, n.sumar { it * 2 })
        assertEquals(6, n.sumarEnteros { it })
        assertEquals(3.0, n.sumarReales { it / 2.0 })
        // The total exceeds Int's range, so the selector returns Long and the sum stays Long: 1e9
        // + 2e9 + 3e9 = 6e9.
        assertEquals(6_000_000_000L, n.sumarLargos { it * 1_000_000_000L })
        assertEquals(6, n.sumarTodo())
        assertEquals(0.75, crearLista(0.5, 0.25).sumarTodo())
    }

    @Test
    fun mayorYMenor() {
        val l = crearLista("b", "aaa", "cc")
        // Elements are compared by the selector's value (string length), not by natural order.
        // Empty lists give null.
        assertEquals("aaa", l.encontrarMayor { it.length })
        assertEquals("b", l.encontrarMenor { it.length })
        assertNull(listaVacia<String>().encontrarMayor { it.length })
        assertNull(listaVacia<String>().encontrarMenor { it.length })
    }

    @Test
    fun ordenar() {
        val l = crearLista("c", "aaa", "bb")
        assertEquals(crearLista("c", "bb", "aaa"), l.ordenar { it.length })
        assertEquals(crearLista("aaa", "bb", "c"), l.ordenarDescendente { it.length })
        assertEquals(crearLista("c", "aaa", "bb"), l)
        val comparador = ComparadorDescendente<String> { it.length }
        // The comparator orders elements by the selector's value from largest to smallest, and it
        // works with the standard sortedWith.
        assertEquals(listOf("aaa", "bb", "c"), listOf("c", "aaa", "bb").sortedWith(comparador))
    }

    @Test
    fun igualdad() {
        assertTrue(crearLista(1, 2) == crearLista(1, 2))
        assertEquals(crearLista(1, 2).hashCode(), crearLista(1, 2).hashCode())
        assertFalse(crearLista(1, 2) == crearLista(2, 1))
        assertFalse(crearLista(1, 2) == crearLista(1, 2, 3))
        // The custom list is not expected to equal a standard List that holds the same elements.
        assertFalse(crearLista(1, 2).equals(listOf(1, 2)))
    }
}
