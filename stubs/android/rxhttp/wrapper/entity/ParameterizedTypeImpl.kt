// Stand-in for RxHttp (rxhttp, not served): a generic type built at run time, e.g.
// ParameterizedTypeImpl[ApiResponse::class.java, type] for ApiResponse<type>.
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private val raw: Type, private val arguments: Array<Type>) : ParameterizedType {
    override fun getRawType(): Type = raw

    override fun getActualTypeArguments(): Array<Type> = arguments.clone()

    override fun getOwnerType(): Type? = null

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && other.rawType == raw && other.ownerType == null &&
            other.actualTypeArguments.contentEquals(arguments)

    override fun hashCode(): Int = raw.hashCode() xor arguments.contentHashCode()

    override fun toString(): String = raw.typeName + arguments.joinToString(", ", "<", ">") { it.typeName }

    companion object {
        @JvmStatic
        operator fun get(rawType: Type, vararg actualTypeArguments: Type) =
            ParameterizedTypeImpl(rawType, arrayOf(*actualTypeArguments))
    }
}
