/*
 * Shows the onboarding screen and, when its start button is pressed, records onboarding as
 * complete and opens the home page. The interactor comes from a subcomponent builder that the
 * application supplies, and it is injected before the button handler can use it.
 */
package com.evtetra.v2.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evtetra.Home.HomePageActivity
import com.evtetra.common.di.SubcomponentBuilderProvider
import app.binding3.ContentBinding
import javax.inject.Inject
import app.onboarding.OnboardingInteractor
import app.onboarding4.OnboardingComponent

class OnboardingActivity : AppCompatActivity() {

    @Inject
    lateinit var onboardingInteractor: OnboardingInteractor

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the interactor field is already set before any later step
        // can reach it.
        injectDependencies()
        super.onCreate(savedInstanceState)

        val binding = ContentBinding.inflate(layoutInflater)
        // The start button completes onboarding and opens the home page
        binding.setViewModel { navigateToHome() }
        setContentView(binding.root)
    }

    private fun injectDependencies() {
        // Casting the application throws ClassCastException if it does not implement
        // SubcomponentBuilderProvider.
        val builder: OnboardingComponent.OnboardingComponentBuilder = (application as SubcomponentBuilderProvider).builderFor(OnboardingComponent.OnboardingComponentBuilder::class.java) as OnboardingComponent.OnboardingComponentBuilder
        builder.build().inject(this)
    }

    private fun navigateToHome() {
        // Mark onboarding as complete
        onboardingInteractor.markOnboardingComplete()
        // Navigating to Home Page
        Intent(this, HomePageActivity::class.java).apply {
            // If the home page is already in the task, the activities above it are removed.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.also { intent ->
            startActivity(intent)
        }
        // Conclude with finish call
        finish()
    }
}
