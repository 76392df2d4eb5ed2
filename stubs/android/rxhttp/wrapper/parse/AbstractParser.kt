// Stand-in for RxHttp (rxhttp, not served): a parser whose result type mType is the given Type, or
// the type argument its subclass gives (object : SomeParser<List<Item>>() {}).
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class AbstractParser<T> : Parser<T> {
    @JvmField
    protected val mType: Type

    protected constructor() {
        mType = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.first()
            ?.takeIf { it !is java.lang.reflect.TypeVariable<*> }
            ?: throw IllegalStateException("${javaClass.name} must give its result type as a type argument")
    }

    constructor(type: Type) {
        mType = type
    }
}
