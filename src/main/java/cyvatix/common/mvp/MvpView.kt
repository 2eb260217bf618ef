package cyvatix.common.mvp

/**
 * Marker interface for MVP View.
 */
interface MvpView
