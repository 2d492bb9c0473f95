/*
 * Lists the outcomes of creating a nickname: success, already in use, or a network error that
 * carries its throwable.
 */
package com.evtetra.questionsandanswers.model

sealed class CreateNickNameResults{
    data class GenericNetworkError(val throwable: Throwable): CreateNickNameResults()
    object SUCCESS: CreateNickNameResults()
    object INUSE: CreateNickNameResults()


}
