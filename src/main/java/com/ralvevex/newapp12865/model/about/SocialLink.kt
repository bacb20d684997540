package com.ralvevex.newapp12865.model.about

/**
 * Empty model class; AppConfig holds a list of these.
 */
class SocialLink
