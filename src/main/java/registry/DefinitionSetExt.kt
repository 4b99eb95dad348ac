/*
 * Adds a Koin bean definition to a set and throws DefinitionOverrideException on a duplicate
 * unless the new definition's options allow override.
 */
package registry

import org.koin.core.definition.BeanDefinition
import org.koin.core.error.DefinitionOverrideException

inline fun HashSet<BeanDefinition<*>>.addDefinition(bean: BeanDefinition<*>) {
    val added = add(bean)
    val options = bean.options
    if (!added && !options.override) {
        throw DefinitionOverrideException("Definition '$bean' try to override existing definition. Please use override option to fix it")
    } else if (!added && options.override) {
        remove(bean)
        add(bean)
    }
}
