package crashreporting

/**
 * A crash reporter the app can hold under one type (the native crash reporter is one); nothing is
 * called through the type itself.
 */
interface CrashReporter
