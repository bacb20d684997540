package com.ralvevex.newapp12865.model.settings

/**
 * Empty model; AppConfig keeps an optional list of these.
 */
class AppPopup
