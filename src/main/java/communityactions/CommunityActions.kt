package communityactions

/**
 * What a user can do in the questions and answers community.
 */
object CommunityActions {
    enum class ActionType {
        ASK_A_QUESTION,
        ANSWER_A_QUESTION,
        PROVIDE_ANSWER_FEEDBACK
    }
}
