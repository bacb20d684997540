/*
 * Class with no members; the launch test passes an instance to injector.inject.
 */
package com.ralvevex.newapp12865

class UserLocationService
