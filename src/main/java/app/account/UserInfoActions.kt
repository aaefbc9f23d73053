/*
 * Gives the user-info page's gender and avatar handlers the names its pieces use.
 */
package app.account

/** The user-info page's handlers under the names its pieces use. */
typealias GenderUpdateBlock = AutoUnlockErrorHandler
typealias GenderSelectedHandler = ValueChangeLambda

/** The compressed avatar's handler: it uploads the file. */
typealias PhotoCompressCallback = PhotoUploadHandler
