package com.ralvevex.newapp12865.model.settings.deliveryprovider

/**
 * Empty model; AppConfig keeps an optional list of them.
 */
class DeliveryProvider
