package com.ralvevex.newapp12865.model.settings.appbrand

/**
 * Empty model stored as AppConfig's brand.
 */
class AppBrand
