// Stand-in for RxHttp's ParameterizedTypeImpl: a generic type built at run time for a parser.
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private val owner: Type?, private val raw: Type, vararg args: Type) : ParameterizedType {
    private val args: Array<Type> = arrayOf(*args)

    constructor(raw: Type, arg: Type) : this(null, raw, arg)

    override fun getRawType(): Type = raw
    override fun getOwnerType(): Type? = owner
    override fun getActualTypeArguments(): Array<Type> = args.clone()
}
