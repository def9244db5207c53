package io.bidmachine

/** A suspending block run with its scope (j1_2.b0 takes it as well as a compiled Function2). */
fun interface SuspendBlock {
    suspend fun invoke(scope: Any?): Any?
}
