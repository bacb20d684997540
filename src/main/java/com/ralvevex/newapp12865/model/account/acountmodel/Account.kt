package com.ralvevex.newapp12865.model.account.acountmodel

/**
 * Mutable account record with private nullable fields and only setters. Because it has no getters,
 * the tests compare accounts through their Gson JSON.
 */
class Account {
    private var firstName: String? = null
    private var lastName: String? = null
    private var email: String? = null
    private var phoneNumber: String? = null

    fun setFirstName(firstName: String) {
        this.firstName = firstName
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
    }

    fun setEmail(email: String) {
        this.email = email
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }
}
