package ean.colecciones

fun Lista<Int>.sumarTodo(): Int {
    var suma = 0;
    for (indice in 0 until getTam()){
        suma += (this[indice] as Int)
    }
    return suma;
}

fun Lista<Double>.sumarTodo_2(): Double {
    var suma = 0.0;
    for (indice in 0 until getTam()){
        suma += (this[indice] as Double)
    }
    return suma;
}

fun <T> crearLista(vararg elementos: T): Lista<T> {
    var respuesta = Lista<T>()

    for (elemento in elementos){
        respuesta.agregarAlFinal(elemento);
    }
    return respuesta;
}

fun <T> listaVacia(): Lista<T> {
    return Lista();
}
