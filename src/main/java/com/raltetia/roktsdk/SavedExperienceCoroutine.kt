/*
 * Delegates a saved experience straight to handleSavedExperience without other processing.
 */
package com.raltetia.roktsdk

import network.model.ExperienceResponse

private suspend fun RoktViewModel.savedExperienceCoroutine(experience: ExperienceResponse) {
    handleSavedExperience(experience)
}
