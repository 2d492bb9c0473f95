/*
 * Models a load state as one of three cases: idle, loading or failure.
 */
package app.outcome

sealed class Result2 {
    object Idle : Result2()
    object Loading : Result2()
    class Failure protected constructor() : Result2(){
        fun getLoadingState():OutcomeException {
            throw NullPointerException()
        }
    }
}
