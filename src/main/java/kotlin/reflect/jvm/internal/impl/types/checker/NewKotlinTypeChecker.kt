/*
 * Wraps AbstractTypeChecker for subtype and equality checks on unwrapped types, creating a fresh
 * ClassicTypeCheckerContext on each call (true for subtyping, false for equality).
 * transformToNewType rewrites three kinds of constructor into newer forms: captured, integer-value
 * and nullable intersection. For a flexible type, it transforms each bound separately.
 */
package kotlin.reflect.jvm.internal.impl.types.checker

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.inheritEnhancement
import kotlin.reflect.jvm.internal.impl.types.typeUtil.makeNullable

object NewKotlinTypeChecker : KotlinTypeChecker {
    override fun isSubtypeOf(subtype: KotlinType, supertype: KotlinType): Boolean =
        isSubtypeOf(ClassicTypeCheckerContext(true), subtype.unwrap(), supertype.unwrap())

    override fun equalTypes(a: KotlinType, b: KotlinType): Boolean =
        equalTypes(ClassicTypeCheckerContext(false), a.unwrap(), b.unwrap())

    fun equalTypes(context: ClassicTypeCheckerContext, a: UnwrappedType, b: UnwrappedType): Boolean =
        AbstractTypeChecker.equalTypes(context, a, b)

    fun isSubtypeOf(
        context: ClassicTypeCheckerContext,
        subType: UnwrappedType,
        superType: UnwrappedType
    ) =
        AbstractTypeChecker.isSubtypeOf(context, subType, superType)

    fun transformToNewType(type: SimpleType): SimpleType {
        val constructor = type.constructor

        if (constructor is CapturedTypeConstructorImpl) {
            // Only an `in` projection gives the captured type a lower bound (for `in X` it is X).
            // Every other projection kind leaves the lower bound null.
            val lowerType = if (constructor.projection.projectionKind == Variance.IN_VARIANCE)
                constructor.projection?.type?.unwrap()
            else null

            // The new constructor is cached on the old captured constructor. Repeated transforms
            // of the same captured type therefore reuse one NewCapturedTypeConstructor object.
            if (constructor.newTypeConstructor == null) {
                val projection = constructor.projection
                val newSupertypes = constructor.supertypes.map { it.unwrap() }

                constructor.newTypeConstructor = NewCapturedTypeConstructor(projection, newSupertypes)
            }

            return NewCapturedType(
                CaptureStatus.FOR_SUBTYPING, constructor.newTypeConstructor!!, lowerType,
                type.annotations, type.isMarkedNullable
            )
        } else if (constructor is IntegerValueTypeConstructor) {
            // The original nullability is pushed onto every supertype because the resulting
            // intersection is built as not marked nullable.
            val newTypes = constructor.supertypes.map { TypeUtils.makeNullableAsSpecified(it, type.isMarkedNullable) }

            val newConstructor =
                IntersectionTypeConstructor(newTypes)
            // The original member scope is kept rather than rebuilt from the intersection.
            return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(
                type.annotations, newConstructor, listOf(), false, type.memberScope
            )
        } else if (constructor is IntersectionTypeConstructor && type.isMarkedNullable) {
            var resultAllowOnlyNotNullableIntersection: IntersectionTypeConstructor = constructor

            // Nullability moves from the whole intersection onto each component, so (A & B)?
            // becomes A? & B?, and the result is not marked nullable.
            val newSupertypes = constructor.supertypes.map { it.makeNullable() }
            val transformed = newSupertypes.isNotEmpty()

            // With no supertypes, the original constructor is reused, but the result still loses
            // its nullable mark.
            if (transformed) {
                resultAllowOnlyNotNullableIntersection = IntersectionTypeConstructor(newSupertypes)
            }

            return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(
                type.annotations, resultAllowOnlyNotNullableIntersection, listOf(), false,
                resultAllowOnlyNotNullableIntersection.createScopeForKotlinType()
            )
        }

        // Any other constructor, and a non-nullable intersection, is returned as the same
        // instance.
        return type
    }

    fun transformToNewType(type: UnwrappedType): UnwrappedType {
        val result = when (type) {
            is SimpleType -> transformToNewType(type)
            is FlexibleType -> {
                val lower = transformToNewType(type.lowerBound)
                val upper = transformToNewType(type.upperBound)

                // The identity check returns the input unchanged when neither bound was rewritten,
                // avoiding a new flexible type.
                if (lower === type.lowerBound && upper === type.upperBound) type
                else KotlinTypeFactory.flexibleType(lower, upper)
            }
        }

        // Any enhancement on the input type is carried over to the result.
        return result.inheritEnhancement(type)
    }
}
