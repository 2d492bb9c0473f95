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
        // A null submissionId hashes to zero, matching equals for two null ids.
        return submissionId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SubmissionResponseDTO(submissionId=$submissionId)"
    }
}
