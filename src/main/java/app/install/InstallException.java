/*
 * Builds an ApiException whose Status carries the install error code and a formatted message, such
 * as "Install Error(5): <text> (<reference link>)" when both lookup tables know code 5.
 */
package app.install;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

import com.google.android.gms.common.api.ApiException;
import installerror.InstallErrorMessages;

/** An {@link ApiException} for failed install operations. */
public final class InstallException extends ApiException {
  public InstallException(int errorCode) {
    super(new Status(errorCode, errorMessage(errorCode)));
    // The check runs after super, so the Status is built before a zero code is rejected; the
    // caller gets an IllegalArgumentException.
    if (errorCode == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
  }

  private static String errorMessage(int errorCode) {
    return String.format(
        Locale.getDefault(), "Install Error(%d): %s", errorCode, getLinkedMessage(errorCode));
  }

  private static String getLinkedMessage(int errorCode) {
    // If either map lacks the code, the text after the colon is empty, as in "Install Error(5): ".
    return InstallErrorMessages.messages.containsKey(errorCode)
            && InstallErrorMessages.urls.containsKey(errorCode)
        ? InstallErrorMessages.messages.get(errorCode)
            + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
            + InstallErrorMessages.urls.get(errorCode)
            + ")"
        : "";
  }
}
