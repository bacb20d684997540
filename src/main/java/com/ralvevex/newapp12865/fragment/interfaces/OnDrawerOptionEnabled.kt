package com.ralvevex.newapp12865.fragment.interfaces

/**
 * Marker interface with no members.
 */
interface OnDrawerOptionEnabled
