package registry

import definition.Definition
import org.koin.core.error.DefinitionOverrideException

inline fun HashSet<Definition<*>>.addDefinition(bean: Definition<*>) {
    val added = add(bean)
    val options = bean.options
    if (!added && !options.overrideAllowed) {
        throw DefinitionOverrideException("Definition '$bean' try to override existing definition. Please use override option to fix it")
    } else if (!added && options.overrideAllowed) {
        // HashSet.add keeps an existing equal element, so removing it first lets this bean replace
        // the stored one.
        remove(bean)
        add(bean)
    }
}
