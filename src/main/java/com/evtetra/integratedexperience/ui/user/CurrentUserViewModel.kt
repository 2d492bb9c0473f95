/*
 * Turns results published by the user store into one UI state flow, and turns UI calls into store
 * actions. The init block starts six collectors in viewModelScope: five read one field from a
 * store subscription and one watches the login state. Each drops repeated values with
 * distinctUntilChanged and writes into _uiState through update. Every public method reads the
 * customer id from the profile and returns without dispatching when it is blank. Results then
 * chain: a successful user load or block triggers a blocked-users fetch, and a successful profile
 * save replaces the current user.
 */
package com.evtetra.integratedexperience.ui.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.IEFeatureManager
import com.evtetra.integratedexperience.network.models.exception.InvalidInputException
import com.evtetra.integratedexperience.network.models.exception.TooLongInputException
import com.evtetra.integratedexperience.store.UserAction
import com.evtetra.integratedexperience.store.UserStore
import com.evtetra.nextGen.store.EventHubStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toImmutableList

/**
 * ViewModel responsible for managing the current user's data.
 *
 * Handles:
 * - user data retrieval and processing
 * - user reporting and blocking
 * - display name updates and validation
 *
 * All state is exposed through a single [CurrentUserUiState].
 *
 * @property nicknameRegex Pattern for validating display names.
 * @property nicknameMaxLength Maximum length for display names.
 *
 * @see UserAction.ResolveUserProfile
 * @see UserAction.SaveProfile
 * @see CurrentUserUiState
 */
class CurrentUserViewModel(
    private val customerProfile: CustomerProfile,
    private val store: UserStore,
    private val featureManager: IEFeatureManager,
    private val eventHubStore: EventHubStore,
) : ViewModel() {

    /**
     * The whole nickname must match because this uses matches, not a partial search. A single
     * space or accented letter anywhere fails, and an empty string fails because of the +.
     */
    private val nicknameRegex = "[A-Za-z0-9_-]+".toRegex()
    /**
     * This limit is checked only after the regex passes. A 30-character name of valid characters
     * gets TooLongInputException, while a 30-character name containing a space gets
     * InvalidInputException.
     */
    private val nicknameMaxLength = 25

    /**
     * This is the only writable copy of the screen state. Every write goes through update, so
     * collectors running at the same time each change only their own fields without overwriting
     * the others.
     */
    private val _uiState = MutableStateFlow(CurrentUserUiState())
    val uiState: StateFlow<CurrentUserUiState> = _uiState.asStateFlow()

    /**
     * All six collectors share viewModelScope and stop when it is cleared. observeLoginState
     * starts the first user fetch once the customer is logged in.
     */
    init {
        observeUserData()
        observeDisplayNameUpdate()
        observeUserReports()
        observeUserBlocking()
        observeBlockedUsers()
        observeLoginState()
    }

    /**
     * The feature flag chooses the action. When it is on, the token comes from a successful
     * access-params state, then the profile token, then an empty string. The dispatch is skipped
     * only when both the id and the token are blank, so an empty id with a token present still
     * resolves the profile. When the flag is off, a blank id alone stops the fetch.
     */
    fun fetchCurrentUserData() {
        // This work runs in viewModelScope, so the launched work is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            val customerId = customerProfile.customerId ?: ""
            if (featureManager.isFeatureEnabled(IEFeature.NextGenExperience)) {
                val jwtToken = (eventHubStore.state().accessParams as? Result.Success)?.data?.jwtToken
                    ?: customerProfile.customerToken ?: ""
                if (customerId.isBlank() && jwtToken.isBlank()) return@launch
                val localyticsId = customerProfile.getLocalyticsId()
                store.dispatch(
                    action = UserAction.ResolveUserProfile(
                        userId = customerId,
                        recommendationToken = jwtToken,
                        deviceId = localyticsId
                    )
                )
            } else {
                if (customerId.isBlank()) return@launch
                store.dispatch(
                    action = UserAction.FetchCurrentUser(
                        userId = customerId
                    )
                )
            }
        }
    }

    /**
     * The loading flag is set before the dispatch. observeBlockedUsers clears it only on Success,
     * so an Error result leaves isLoadingBlockedUsers true.
     */
    private fun fetchBlockedUsers() {
        _uiState.update { it.copy(isLoadingBlockedUsers = true) }
        store.dispatch(action = UserAction.FetchBlockedUsers())
    }

    /**
     * The new name is sent with the bio of the last loaded user so the save keeps it. If no user
     * has loaded yet, the bio is null. This method does not run validateNickname itself.
     */
    fun updateDisplayName(displayName: String) {
        val customerId = customerProfile.customerId ?: ""
        if (customerId.isBlank()) return

        val state = uiState.value.currentUser

        store.dispatch(action = UserAction.SaveProfile(
            displayName = displayName,
            bio = state?.bio
        ))
    }

    /**
     * The outcome comes back only through the store's report subscription and does not change
     * uiState.
     */
    fun reportUser(userId: String) {
        val customerId = customerProfile.customerId ?: ""
        if (customerId.isBlank()) return

        store.dispatch(action = UserAction.ReportUser(userId))
    }

    /**
     * A Success on the block subscription makes observeUserBlocking reload the blocked-users list.
     */
    fun blockUser(userId: String) {
        val customerId = customerProfile.customerId ?: ""
        if (customerId.isBlank()) return

        store.dispatch(action = UserAction.BlockUser(userId))
    }

    /**
     * At most one error is written. "ab_1" passes both checks, "ab 1" fails the regex, and a valid
     * name clears an earlier error. The != null check avoids emitting a new state when there is
     * nothing to clear.
     */
    fun validateNickname(nickname: String) {
        val customerId = customerProfile.customerId ?: ""
        if (customerId.isBlank()) return

        when {
            !nicknameRegex.matches(nickname) -> _uiState.update {
                it.copy(
                    nicknameError = InvalidInputException(
                        message = "Invalid characters",
                        input = nickname
                    )
                )
            }

            nickname.length > nicknameMaxLength -> _uiState.update {
                it.copy(
                    nicknameError = TooLongInputException(
                        message = "Too long nickname",
                        maxLength = nicknameMaxLength,
                        input = nickname
                    )
                )
            }

            _uiState.value.nicknameError != null -> _uiState.update { it.copy(nicknameError = null) }
        }
    }

    /**
     * Repeated true values do not refetch; only a change from false to true (or the first true)
     * does.
     */
    private fun observeLoginState() {
        // Fetches whenever the customer's login state turns to logged in.
        customerProfile.isCustomerLoggedIn()
            .distinctUntilChanged()
            .onEach { isLoggedIn ->
                when (isLoggedIn) {
                    true -> fetchCurrentUserData()
                    false -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loading and Error results are ignored, so the previous blockedUsers list stays in the state.
     * A new list is stored as an immutable list.
     */
    private fun observeBlockedUsers() {
        store.blockedUsersSubscription.statePublisher
            .map { it.blockedUsers }
            .distinctUntilChanged()
            .onEach { blockedUsersResult ->
                if (blockedUsersResult is Result.Success) {
                    _uiState.update {
                        it.copy(
                            isLoadingBlockedUsers = false,
                            blockedUsers = blockedUsersResult.data.toImmutableList()
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun observeUserBlocking() {
        store.blockResultSubscription.statePublisher
            .map { it.blockUserResult }
            .distinctUntilChanged()
            .onEach { blockUserResult ->
                if (blockUserResult is Result.Success) {
                    fetchBlockedUsers()
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeDisplayNameUpdate() {
        store.saveProfileSubscription.statePublisher
            .map { it.saveProfileResult }
            .distinctUntilChanged()
            .onEach(::processUpdateDisplayNameResult)
            .launchIn(viewModelScope)
    }

    private fun observeUserData() {
        store.currentUserSubscription.statePublisher
            .map { it.currentUser }
            .distinctUntilChanged()
            .onEach(::processUserDataResult)
            .launchIn(viewModelScope)
    }

    private fun observeUserReports() {
        store.reportResultSubscription.statePublisher
            .map { it.reportUserResult }
            .distinctUntilChanged()
            .onEach { result: Result<Unit> -> }
            .launchIn(viewModelScope)
    }

    /**
     * Loading and Pending clear nicknameError, so an error set earlier by validation disappears
     * once a save starts or resets. Success goes through setUser, which also turns off
     * isUpdatingProfile.
     */
    private fun processUpdateDisplayNameResult(saveResult: Result<User>) {
        when (saveResult) {
            is Result.Success -> setUser(data = saveResult.data)
            is Result.Error -> _uiState.update { it.copy(isUpdatingProfile = false, nicknameError = saveResult.exception) }
            is Result.Loading -> _uiState.update { it.copy(isUpdatingProfile = true, nicknameError = null) }
            is Result.Pending -> _uiState.update { it.copy(isUpdatingProfile = false, nicknameError = null) }
        }
    }

    /**
     * A successful load first starts a blocked-users fetch and then stores the user. Pending
     * resets both flags, leaving a state that shows neither loading nor an error.
     */
    private fun processUserDataResult(currentUserResult: Result<User>) {
        when (currentUserResult) {
            is Result.Success -> {
                fetchBlockedUsers()
                setUser(data = currentUserResult.data)
            }
            is Result.Error -> _uiState.update { it.copy(dataLoadHasError = true, isLoadingData = false) }
            is Result.Loading -> _uiState.update { it.copy(dataLoadHasError = false, isLoadingData = true) }
            is Result.Pending -> _uiState.update { it.copy(dataLoadHasError = false, isLoadingData = false) }
        }
    }


    /**
     * Both the load and save success paths use this, so either one clears every loading and error
     * flag in a single update.
     */
    private fun setUser(data: User) {
        _uiState.update {
            it.copy(
                currentUser = data,
                dataLoadHasError = false,
                isLoadingData = false,
                isUpdatingProfile = false,
                nicknameError = null
            )
        }
    }
}
