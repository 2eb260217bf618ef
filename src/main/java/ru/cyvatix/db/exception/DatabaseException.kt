package ru.cyvatix.db.exception

/**
 * A database operation failed; the cause is the driver's exception.
 */
class DatabaseException : RuntimeException {
    constructor(cause: Throwable) : super(cause)
    /**
     * For failures with no driver exception behind them. This form carries no cause.
     */
    constructor(message: String) : super(message)
}
