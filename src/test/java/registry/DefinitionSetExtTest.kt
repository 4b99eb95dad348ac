/*
 * Checks that adding a definition which matches one already in the set throws
 * DefinitionOverrideException, unless the new one's options allow override, in which case it
 * replaces the old one.
 */
package registry

import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.error.DefinitionOverrideException
import qualifier.ClassQualifier

class DefinitionSetExtTest {
    /**
     * Each call uses the same qualifiers, type and kind, so the beans differ only in the value
     * their factory returns and the override flag.
     */
    private fun bean(override: Boolean, value: String) = BeanDefinition(
        ClassQualifier(Any::class), String::class, ClassQualifier(Int::class), { value }, Kind.Single,
        options = Options(override = override)
    )

    @Test
    fun addDefinitionRefusesAnEqualDefinitionUnlessItMayOverride() {
        val set = HashSet<BeanDefinition<*>>()
        set.addDefinition(bean(false, "first"))
        assertThrows(DefinitionOverrideException::class.java) { set.addDefinition(bean(false, "second")) }
        val replacement = bean(true, "third")
        set.addDefinition(replacement)
        // single() also checks that the replacement took the first bean's place rather than being
        // added next to it.
        assertSame(replacement, set.single())
    }
}
