package com.ralvevex.newapp12865.model.about.shopschedule

/**
 * Empty model held in AppConfig's non-null shopSchedule field.
 */
class ShopSchedule
