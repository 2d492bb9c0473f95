package app.contracts

/**
 * The service contract that app.di.ServiceAdapter hands out; its implementation is
 * app.checkout9.ServiceApiImpl.
 */
interface ServiceApi
