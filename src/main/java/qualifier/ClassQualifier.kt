/*
 * Koin qualifier keyed by a class, whose value is the class's full name, so qualifiers built from
 * the same KClass compare equal.
 */
package qualifier

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import kotlin.reflect.KClass

data class ClassQualifier(val type : KClass<*>) : Qualifier {
    override val value: String = type.getFullName()

    override fun toString(): String {
        return "q:'$value'"
    }
}
