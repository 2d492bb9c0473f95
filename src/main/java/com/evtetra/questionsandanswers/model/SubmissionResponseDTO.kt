package com.evtetra.questionsandanswers.model

class SubmissionResponseDTO {
    private var submissionId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmissionResponseDTO) return false

        if (submissionId != other.submissionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Throws when submissionId is null, although equals accepts two null ids.
        return submissionId!!.hashCode()
    }

    override fun toString(): String {
        return "SubmissionResponseDTO(submissionId=$submissionId)"
    }
}
