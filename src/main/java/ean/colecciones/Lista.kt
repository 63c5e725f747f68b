/*
 * Wraps a private MutableList behind Spanish-named operations that delegate to Kotlin's standard
 * collection functions. The operations cover positional inserts and removals, indexed access,
 * destructuring of the first five elements, and searches, filters, folds, maps, sorts and sums.
 * Insert, remove, set and clear change this list in place. Filtering, trimming, copying, sorting
 * and mapping each fill the datos of a new Lista and leave the receiver untouched. The top-level
 * sumarTodo functions read through tam and get, while crearLista and listaVacia build instances.
 */
package ean.colecciones

class Lista<T> {
    private val datos = mutableListOf<T>()
    fun agregarAlPrincipio(elem:T){
        datos.add(0,elem)
    }
    fun agregarAlFinal(elem:T){
        datos.add(elem)
    }
    /**
     * A negative position fails the require with IllegalArgumentException. Any position at or past
     * tam appends instead, so agregar(x, 10) on a three-element list puts x at position 3.
     */
    fun agregar(elem:T, posicion:Int){
        require(posicion>=0)
        if(posicion>=datos.size){
            datos.add(elem)
        }
        else{
            datos.add(posicion,elem)
        }
    }
    fun eliminarPrimero():Boolean{
        // Checking the size first makes removal from an empty list return false, instead of the
        // NoSuchElementException that removeFirst would throw.
        if(datos.size>0){
            datos.removeFirst()
            return true
        }
        return false
    }
    fun eliminarUltimo():Boolean{
        if(datos.size>0){
            datos.removeLast()
            return true
        }
        return false
    }
    fun eliminar(posicion: Int):Boolean{
        // Out-of-range positions, negatives included, give false rather than an exception.
        return if (posicion in datos.indices){
            datos.removeAt(posicion)
            true
        }else{
            false
        }
    }
    operator fun get(posicion:Int):T{
        // Unlike agregar and eliminar, get and set do no range check, so a bad position throws
        // IndexOutOfBoundsException from the backing list.
        return datos.get(posicion)
    }
    operator fun set(posicion:Int,valor:T){
        datos[posicion] = valor
    }
    val tam:Int
        get() = datos.size
    val indices:IntRange
        get() = 0..tam-1
    // hasta = -1 copia hasta el final de la lista
    fun copiar(desde:Int=0,hasta:Int=-1):Lista<T>{
        val lista = Lista<T>()
        // hasta is exclusive, so copiar(1, 3) on [a, b, c, d] yields [b, c]. Bounds past tam are
        // not clamped and make get throw.
        val h = if(hasta == -1){tam}else{hasta}
        for (i in desde until h){
            lista.agregarAlFinal(get(i))
        }
        return lista
    }
    override fun toString(): String {
        val str = StringBuilder()
        str.append("Lista: [")
        for (i in datos.indices){
            str.append(datos[i])
            // The separator goes after every element but the last, so [1, 2] prints "Lista: [1,
            // 2]".
            if(i != datos.size-1){
                str.append(", ")
            }
        }
        str.append("]")
        return str.toString()
    }
    override fun equals(other: Any?): Boolean {
        if(this === other){
            return true
        }
        // Comparing runtime classes rejects null and non-Lista values before the cast. Because
        // generics are erased, two empty lists of different element types compare equal.
        if(this.javaClass != other?.javaClass){
            return false
        }
        other as Lista<*>
        if(tam != other.tam){
            return false
        }
        for (i in indices){
            if(this.get(i)!=other.get(i)){
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashing the backing list stays consistent with equals, which compares the same elements
        // in the same order.
        return datos.hashCode()
    }
    fun estaVacia():Boolean{
        return datos.isEmpty()
    }
    /**
     * first() and last() throw NoSuchElementException on an empty list.
     */
    val primero:T
        get() = datos.first()
    val ultimo:T
        get() = datos.last()
    fun limpiar(){
        datos.clear()
    }
    fun agregarLista(otraLista:Lista<T>){
        datos.addAll(otraLista.datos)
    }
    fun contiene(elem:T):Boolean{
        return datos.contains(elem)
    }
    fun contieneLista(otraLista: Lista<T>):Boolean{
        return datos.containsAll(otraLista.datos)
    }
    fun posicionDe(elemento: T):Int{
        return datos.indexOf(elemento)
    }
    fun ultimaPosicionDe(elemento:T):Int{
        return datos.lastIndexOf(elemento)
    }
    /**
     * This is -1 when the list is empty.
     */
    val posicionUltimo:Int
        get() = datos.lastIndex
    fun todosLosElementosCumplenCon(condicion:(T)->Boolean):Boolean{
        return datos.all(condicion)
    }
    fun algunElementoCumpleCon(condicion: (T) -> Boolean):Boolean{
        return datos.any(condicion)
    }
    /**
     * These allow val (a, b) = lista. Each throws IndexOutOfBoundsException if the list is shorter
     * than the position it reads.
     */
    operator fun component1():T{
        return datos.get(0)
    }
    operator fun component2():T{
        return datos.get(1)
    }
    operator fun component3():T{
        return datos.get(2)
    }
    operator fun component4():T{
        return datos.get(3)
    }
    operator fun component5():T{
        return datos.get(4)
    }
    fun contar(predicado: (T) -> Boolean):Int{
        return datos.count(predicado)
    }
    fun copiarLista():Lista<T>{
        // The copy gets its own backing list, so later inserts or removals in either list do not
        // affect the other. The elements themselves are shared.
        val lista = Lista<T>()
        lista.datos.addAll(this.datos)
        return lista
    }
    fun eliminarRepetidos():Lista<T>{
        // distinct keeps the first occurrence of each element in its order, so [1, 2, 1, 3]
        // becomes [1, 2, 3].
        val lista = Lista<T>()
        lista.datos.addAll(this.datos.distinct())
        return lista
    }
    fun eliminarPrimeros(n:Int):Lista<T>{
        // An n larger than tam gives an empty list, and a negative n makes drop throw
        // IllegalArgumentException.
        val lista = Lista<T>()
        lista.datos.addAll(this.datos.drop(n))
        return lista
    }
    fun eliminarUltimos(n:Int):Lista<T>{
        val lista = Lista<T>()
        lista.datos.addAll(this.datos.dropLast(n))
        return lista
    }
    fun filtrar(condicion: (T) -> Boolean):Lista<T>{
        val lista = Lista<T>()
        lista.datos.addAll(this.datos.filter(condicion))
        return lista
    }
    fun filtrarConPosicion(condicion:(Int,T)->Boolean):Lista<T>{
        val lista = Lista<T>()
        lista.datos.addAll(this.datos.filterIndexed(condicion))
        return lista
    }
    fun filtrarAquellosQueNoCumplen(condicion: (T)->Boolean):Lista<T>{
        val lista = Lista<T>()
        lista.datos.addAll(this.datos.filterNot(condicion))
        return lista
    }
    fun encontrarElPrimeroQueCumple(condicion: (T) -> Boolean):T?{
        return datos.firstOrNull(condicion)
    }
    fun <R> reducir(valorInicial: R, operacion: (R, T) -> R):R{
        return datos.fold(valorInicial,operacion)
    }
    fun <R>reducirDesdeLaDerecha(valorInicial: R, operacion: (T, R) -> R):R{
        // The fold starts from the last element and passes the accumulator as the second argument.
        // For [1, 2, 3] with (t, r) -> t - r and 0, the result is 1 - (2 - (3 - 0)) = 2.
        return datos.foldRight(valorInicial,operacion)
    }
    fun conCadaElemento(accion:(T)->Unit){
        datos.forEach(accion)
    }
    fun conCadaElementoConPosicion(accion:(Int,T)->Unit){
        datos.forEachIndexed(accion)
    }
    fun posicionDelPrimerElementoQueCumple(condicion:(T)->Boolean):Int{
        return datos.indexOfFirst(condicion)
    }
    fun posicionDelUltimoElementoQueCumple(condicion:(T)->Boolean):Int{
        return datos.indexOfLast(condicion)
    }
    fun ultimoElementoQueCumpleCon(condicion:(T)->Boolean):T{
        // Unlike encontrarElPrimeroQueCumple, this throws NoSuchElementException when nothing
        // matches.
        return datos.last(condicion)
    }
    fun <R> transformar(operacion:(T)->R):Lista<R>{
        val lista = Lista<R>()
        lista.datos.addAll(this.datos.map(operacion))
        return lista
    }
    fun <R> transformarConPosicion(operacion:(Int,T)->R):Lista<R>{
        val lista = Lista<R>()
        lista.datos.addAll(this.datos.mapIndexed(operacion))
        return lista
    }
    fun <R : Comparable<R>> encontrarMayor(selector:(T)->R):T?{
        // This returns null only for an empty list, and on ties the first maximal element is kept.
        return datos.maxByOrNull(selector)
    }
    fun <R : Comparable<R>> encontrarMenor(selector:(T)->R):T?{
        return datos.minByOrNull(selector)
    }
    fun invertir():Lista<T>{
        val lista = Lista<T>()
        lista.datos.addAll(this.datos.reversed())
        return lista
    }
    fun <R:Comparable<R>> ordenar(criterio:(T)->R):Lista<T>{
        // The sort is stable, so elements with equal keys keep their relative order.
        val lista = Lista<T>()
        lista.datos.addAll(this.datos.sortedBy(criterio))
        return lista
    }
    fun <R:Comparable<R>> ordenarDescendente(criterio:(T)->R):Lista<T>{
        val lista = Lista<T>()
        lista.datos.addAll(this.datos.sortedByDescending (criterio))
        return lista
    }
    /**
     * Int sums wrap silently on overflow. sumar and sumarEnteros compute the same result.
     */
    fun sumar(criterio:(T)->Int):Int{
        return datos.sumOf(criterio)
    }
    fun sumarLargos(criterio:(T)->Long):Long{
        return datos.sumOf(criterio)
    }
    fun sumarEnteros(criterio:(T)->Int):Int{
        return datos.sumOf(criterio)
    }
    fun sumarReales(criterio:(T)->Double):Double{
        return datos.sumOf(criterio)
    }

}

fun Lista<Int>.sumarTodo(): Int {
    var suma = 0;
    for (indice in 0 until tam){
        suma += this[indice]
    }
    return suma;
}

/**
 * Both sumarTodo extensions erase to the same JVM signature, so the Double one needs a distinct
 * JVM name.
 */
@JvmName("sumarTodoReales")
fun Lista<Double>.sumarTodo(): Double {
    var suma = 0.0;
    for (indice in 0 until tam){
        suma += this[indice]
    }
    return suma;
}

/**
 * Elements are appended in argument order, so crearLista(3, 1) has 3 at position 0.
 */
fun <T> crearLista(vararg elementos: T): Lista<T> {
    var respuesta = Lista<T>()

    for (elemento in elementos){
        respuesta.agregarAlFinal(elemento);
    }
    return respuesta;
}

/**
 * The element type comes from the call site, as in listaVacia<String>().
 */
fun <T> listaVacia(): Lista<T> {
    return Lista();
}
