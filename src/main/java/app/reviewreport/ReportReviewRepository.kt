package app.reviewreport

/**
 * Handles reports of product reviews; its users call no members of it.
 */
interface ReportReviewRepository
