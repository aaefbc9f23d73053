package app.billing.purchase.purchase;

import app.core.purchase.shared.app.logging.ResponseCodeName;

/**
 * Represents the result of a billing operation.
 */
public final class HelpDialog {
  /**
   * The Response code of this result.
   */
    public int responseCode;

  /**
   * Debug message of this result.
   */
    public String debugMessage;

  @Override
  public String toString() {
    // Boxing to Integer matches the key type of BY_CODE, so the lookup finds the entry.
    Integer code = responseCode;
    // Codes missing from the lookup table are reported as unspecified.
    ResponseCodeName codeName = !ResponseCodeName.BY_CODE.containsKey(code)
        ? ResponseCodeName.RESPONSE_CODE_UNSPECIFIED
        : (ResponseCodeName) ResponseCodeName.BY_CODE.get(code);
    // A null debugMessage is appended as the text "null".
    return (new StringBuilder()).append("Response Code: ").append(codeName.toString()).append(", Debug Message: ").append(debugMessage).toString();
  }
}
