/*
 * Loading a layout experience here only refreshes the timings repository session.
 */
package com.raltetia.roktsdk

private suspend fun RoktViewModel.loadLayoutExperienceCoroutine() {
    timingsRepository.refreshSession()
}
