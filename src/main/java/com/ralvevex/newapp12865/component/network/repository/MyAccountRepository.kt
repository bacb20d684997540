package com.ralvevex.newapp12865.component.network.repository

/**
 * Empty class; the injector hands out one instance through RepositoryModule.
 */
class MyAccountRepository
