package app.checkout9

import app.contracts.ServiceApi

/**
 * The implementation of ServiceApi that ServiceAdapter upcasts.
 */
class ServiceApiImpl : ServiceApi
