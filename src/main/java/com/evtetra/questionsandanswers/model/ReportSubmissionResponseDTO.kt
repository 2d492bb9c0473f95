/*
 * Report response with a private optional submission id; NO_OP is a shared default-built instance.
 */
package com.evtetra.questionsandanswers.model

data class ReportSubmissionResponseDTO(private val submissionId: String? = "") {

    companion object {
        @JvmField
        val NO_OP = ReportSubmissionResponseDTO()
    }
}
