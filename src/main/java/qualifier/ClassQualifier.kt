package qualifier

import kclass.KClassNames
import kotlin.reflect.KClass

data class ClassQualifier(val type : KClass<*>) : KeyQualifier {
    /**
     * Equality comes from type alone, and value is computed from it once.
     */
    override val value: String = KClassNames.fullName(type)

    override fun toString(): String {
        return "q:'$value'"
    }
}
