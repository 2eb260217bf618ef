/*
 * A runtime-retained javax.inject scope annotation that marks bindings to share within its own
 * scoped component.
 */
package cyvatix.common.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
public annotation class ScreenScope
