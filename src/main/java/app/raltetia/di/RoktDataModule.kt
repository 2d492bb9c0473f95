/*
 * Registers the data layer's object graph in a dependency module. Repositories, a session manager,
 * a cache, a mapper and an application coroutine scope are built from a Context and a tag id, and
 * each public interface is bound by fetching its concrete implementation. Plain get() calls are
 * resolved by type, while get("IO"), get("MAIN") and get("DIAGNOSTIC") resolve qualified entries
 * that this module does not register. Because each interface lambda calls get on the concrete
 * type, callers of the interface and callers of the implementation receive whatever the concrete
 * registration yields.
 */
package app.raltetia.di

import android.content.Context
import app.analytics.experience.DiagnosticsPoster
import app.analytics.experience.ExperienceEventPoster
import app.analytics.experience.ExperienceInitializer
import app.analytics.experience.ExperienceMarker
import app.analytics.experience.ExperienceModelMapper
import app.analytics.experience.ExperienceSession
import app.analytics.experience.ExperienceViewRepository
import app.di4.Module
import app.raltetia.support.Clock
import app.raltetia.support.SharedPreferencesStore
import app.raltetia.mapping.ExperienceMapper
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.data.impl.repository.RoktCoroutineApplicationScope as CoroutineApplicationScope
import com.raltetia.data.impl.repository.RoktDiagnosticRepositoryImpl as DiagnosticRepositoryImpl
import com.raltetia.data.impl.repository.EventCache
import com.raltetia.data.impl.repository.EventRepositoryImpl
import com.raltetia.data.impl.repository.RoktEventRepositoryImpl as ExperienceEventRepositoryImpl
import com.raltetia.data.impl.repository.RoktInitRepositoryImpl as ExperienceRepositoryImpl
import com.raltetia.data.impl.repository.RoktFontRepositoryImpl as FontRepositoryImpl
import com.raltetia.data.impl.repository.RoktLayoutRepositoryImpl as LayoutRepositoryImpl
import com.raltetia.data.impl.repository.RoktSessionManager as SessionManager
import com.raltetia.data.impl.repository.RoktTimingsRepositoryImpl as TimingsRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/**
 * roktTagId is not stored as a property; it is only captured by the SessionManager lambda.
 */
internal class RoktDataModule(
    private val context: Context,
    roktTagId: String
) : Module() {

    /**
     * All registrations are made in init, but the bodies of the lambdas run only when an entry is
     * requested, so their get calls resolve at that point.
     */
    init {
        provideModuleScoped<SharedPreferencesStore> { SharedPreferencesStore(context) }

        provideModuleScoped<Clock> { Clock() }

        provideModuleScoped<SessionManager> {
            // roktTagId is passed positionally as the fourth argument, and the other three
            // arguments are resolved by type.
            SessionManager(get(), get(), get(), roktTagId)
        }

        provideModuleScoped<EventCache> {
            EventCache(get())
        }

        provideModuleScoped<ExperienceMapper> {
            ExperienceMapper()
        }

        // Binds the model-mapper interface to the module-scoped ExperienceMapper instead of
        // constructing a separate mapper.
        provide<ExperienceModelMapper> { get<ExperienceMapper>() }

        provide<ExperienceInitializer> {
            get<ExperienceRepositoryImpl>()
        }

        provideModuleScoped<ExperienceRepositoryImpl> {
            // The "IO"-qualified entry fills the first parameter, so reordering the arguments
            // would change which parameter receives the qualified value.
            ExperienceRepositoryImpl(get("IO"), get(), get())
        }

        provide<ExperienceViewRepository> {
            get<LayoutRepositoryImpl>()
        }

        provideModuleScoped<LayoutRepositoryImpl> {
            // There are nine arguments and all but the first are resolved by type, so every one of
            // those types must be registered somewhere in the graph.
            LayoutRepositoryImpl(
                get("IO"),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        provide<ExperienceMarker> {
            get<EventRepositoryImpl>()
        }

        provideModuleScoped<EventRepositoryImpl> {
            EventRepositoryImpl(get("IO"), get())
        }

        provide<DiagnosticsPoster> {
            get<DiagnosticRepositoryImpl>()
        }

        provideModuleScoped<DiagnosticRepositoryImpl> {
            DiagnosticRepositoryImpl(get("IO"), get(), get(), get())
        }

        provide<ExperienceSession> {
            get<TimingsRepositoryImpl>()
        }

        provideModuleScoped<TimingsRepositoryImpl> {
            TimingsRepositoryImpl(get("IO"), get(), get(), get())
        }

        provide<RoktFontRepository> {
            get<FontRepositoryImpl>()
        }

        provideModuleScoped<FontRepositoryImpl> {
            FontRepositoryImpl(get())
        }

        // A request for a plain CoroutineScope resolves to the application scope registered below.
        provide<CoroutineScope> {
            get<CoroutineApplicationScope>()
        }

        provideModuleScoped<CoroutineApplicationScope> {
            // The "MAIN" and "DIAGNOSTIC" qualified entries and two by-type lookups are passed by
            // position, so their order must match the constructor's parameters.
            CoroutineApplicationScope(
                get("MAIN"),
                get(),
                get("DIAGNOSTIC"),
                get()
            )
        }

        provide<ExperienceEventPoster> {
            get<ExperienceEventRepositoryImpl>()
        }

        provideModuleScoped<ExperienceEventRepositoryImpl> {
            // Here the "IO"-qualified entry is the second argument, unlike the other repositories,
            // which take it first.
            ExperienceEventRepositoryImpl(get(), get("IO"), get(), get(), get(), get(), get(), get())
        }
    }
}
