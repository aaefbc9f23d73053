/*
 * Checked exception whose message names the unsupported user verification requirement string it
 * was given.
 */
package app.fido.creators;

public final class UnsupportedUserVerificationRequirementException extends Exception {
    public UnsupportedUserVerificationRequirementException(String str) {
        super(String.format("User verification requirement %s not supported", new Object[]{str}));
    }
}
