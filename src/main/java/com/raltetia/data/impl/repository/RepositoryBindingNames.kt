package com.raltetia.data.impl.repository

// The data module (app.raltetia.di.RoktDataModule) binds the repositories under these names; each
// is the same class as the Rokt-prefixed implementation here (same constructor, same interface).

/** The session store: [RoktSessionManager]. */
internal typealias SessionManager = RoktSessionManager

/** The init repository behind ExperienceInitializer: [RoktInitRepositoryImpl]. */
internal typealias ExperienceRepositoryImpl = RoktInitRepositoryImpl

/** The experience (layout) repository behind ExperienceViewRepository: [RoktLayoutRepositoryImpl]. */
internal typealias LayoutRepositoryImpl = RoktLayoutRepositoryImpl

/** The event repository behind ExperienceEventPoster: [RoktEventRepositoryImpl]. */
internal typealias ExperienceEventRepositoryImpl = RoktEventRepositoryImpl

/** The diagnostics repository behind DiagnosticsPoster: [RoktDiagnosticRepositoryImpl]. */
internal typealias DiagnosticRepositoryImpl = RoktDiagnosticRepositoryImpl

/** The timings repository behind ExperienceSession: [RoktTimingsRepositoryImpl]. */
internal typealias TimingsRepositoryImpl = RoktTimingsRepositoryImpl

/** The font repository behind RoktFontRepository: [RoktFontRepositoryImpl]. */
internal typealias FontRepositoryImpl = RoktFontRepositoryImpl

/** The application coroutine scope: [RoktCoroutineApplicationScope]. */
typealias CoroutineApplicationScope = RoktCoroutineApplicationScope
