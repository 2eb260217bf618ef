package cyvatix.common.navigation

/**
 * KEEP IT SIMPLE ! STUPID !
 * DO NOT LET OBJECTS THAT CAN NOT BE OR ARE NOT ACCESSIBLE VIA CONSTRUCTOR.
 */
interface Savable {
    /**
     * Returns a value that restoreState must accept back unchanged.
     */
    fun saveState(): Any
    fun restoreState(state: Any)
}
