package app.viewmodel.provision

import app.reviews.report.ReportReviewRepository

/**
 * Supplies no members of its own.
 */
class NoOpProductReviewsHandler : ReportReviewRepository
