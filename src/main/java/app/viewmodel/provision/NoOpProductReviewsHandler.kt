/*
 * Implements the report-review repository without adding or overriding any member.
 */
package app.viewmodel.provision

import app.reviewreport.ReportReviewRepository

class NoOpProductReviewsHandler : ReportReviewRepository
