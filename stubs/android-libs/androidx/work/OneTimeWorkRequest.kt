// Stand-in for androidx.work:work-runtime-ktx (its Kotlin extension for OneTimeWorkRequest), which no
// registry serves; it holds only the member the app calls. work-runtime itself is the real library.
package androidx.work

/**
 * Creates a [OneTimeWorkRequest.Builder] for the worker class [W].
 */
inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
