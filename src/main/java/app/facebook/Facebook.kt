/*
 * Aliases of Facebook SDK login types, so code here need not import com.facebook.
 */
package app.facebook

/** The Facebook SDK's login callback types under the names the login page's callback imports. */
typealias FacebookCallback<T> = com.facebook.FacebookCallback<T>
typealias FacebookException = com.facebook.FacebookException
typealias LoginResult = com.facebook.login.LoginResult
